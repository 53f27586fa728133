package com.android.billingclient.api;

import java.util.List;

import unnamed.io;

/** Stand-in for Play billing's SkuDetailsResponseListener (not served). */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(io billingResult, List<SkuDetails> skuDetailsList);
}
