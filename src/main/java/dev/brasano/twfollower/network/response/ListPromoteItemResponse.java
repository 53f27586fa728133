/*
 * Base fields plus items, an untyped list that Gson fills with maps, lists, strings, doubles or
 * booleans.
 */
package dev.brasano.twfollower.network.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ListPromoteItemResponse extends BaseResponse {
    @SerializedName("items")
    public List<Object> items;
}
