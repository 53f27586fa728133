package dev.brasano.twfollower.network.response;

import java.util.List;

import unnamed.JsonField;

/**
 * Items are untyped Objects, so callers must cast or inspect each one.
 */
public class ListPromoteItemResponse extends BaseResponse {
    @JsonField("items")
    public List<Object> items;
}
