package com.android.billingclient.api;

/** Stand-in for Play billing's SkuDetails (not served): the store's details of one product, which the app only keeps. */
public class SkuDetails {
}
