package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * Extends BaseResponse although used as a list item, so each item also has error fields.
 */
public class PaymentHistoryItemResponse extends BaseResponse  {
    @JsonField("time")
    public String time;
    @JsonField("point")
    public String point;
}
