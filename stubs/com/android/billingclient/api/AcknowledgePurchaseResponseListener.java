package com.android.billingclient.api;

import unnamed.io;

/** Stand-in for Play billing's AcknowledgePurchaseResponseListener (not served). */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(io billingResult);
}
