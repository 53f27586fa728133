/*
 * Gson model for payment history: a list of PaymentHistoryItemResponse entries plus a lastIndex
 * string.
 */
package dev.brasano.twfollower.network.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentHistoryResponse extends BaseResponse {
    @SerializedName("items")
    public List<PaymentHistoryItemResponse> items;
    @SerializedName("lastIndex")
    public String lastIndex;
}
