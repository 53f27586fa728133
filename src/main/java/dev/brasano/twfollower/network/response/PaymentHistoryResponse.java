package dev.brasano.twfollower.network.response;

import java.util.List;

import unnamed.JsonField;

/**
 * lastIndex arrives as a string alongside the page of payment items.
 */
public class PaymentHistoryResponse extends BaseResponse {
    @JsonField("items")
    public List<PaymentHistoryItemResponse> items;
    @JsonField("lastIndex")
    public String lastIndex;
}
