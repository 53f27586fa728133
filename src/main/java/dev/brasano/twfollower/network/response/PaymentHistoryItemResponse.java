/*
 * One payment history entry with time and point strings; it also inherits the base fields.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class PaymentHistoryItemResponse extends BaseResponse  {
    @SerializedName("time")
    public String time;
    @SerializedName("point")
    public String point;
}
