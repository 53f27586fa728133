package com.android.billingclient.api;

/** Stand-in for Play billing's SkuDetails (not served): a product's details as the store's JSON. */
public class SkuDetails {
    public final String a;

    public SkuDetails(String jsonSkuDetails) {
        this.a = jsonSkuDetails;
    }
}
