package com.android.billingclient.api;

/** Stand-in for Play billing's SkuDetails (not served): the store's details of one product, which the app keeps and buys by its SKU. */
public class SkuDetails {
    private final String sku;

    /**
     * Takes the SKU itself; Play billing's SkuDetails takes the store's JSON and reads the SKU
     * from its productId.
     */
    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
