package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.io;

/**
 * Stand-in for Play billing's Purchase (not served), under the member names the app uses: the
 * purchase's JSON as the store gives it (field c) and its signature (field b); a() = developer
 * payload, b() = order id, c() = package name, d() = purchase state (1 purchased, 2 pending),
 * e() = purchase time, f() = purchase token, g() = the products bought.
 */
public class Purchase {
    public final String b;
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.b = signature;
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    public String a() {
        return c.optString("developerPayload");
    }

    public String b() {
        return c.optString("orderId");
    }

    public String c() {
        return c.optString("packageName");
    }

    public int d() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public long e() {
        return c.optLong("purchaseTime");
    }

    public String f() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public ArrayList<String> g() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray productIds = c.optJSONArray("productIds");
        if (productIds != null) {
            for (int i = 0; i < productIds.length(); i++) {
                skus.add(productIds.optString(i));
            }
        } else if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }

    /** Stand-in for Purchase.PurchasesResult: a = the purchases. */
    public static class a {
        public final List<Purchase> a;

        /**
         * The first argument is dropped here; Play billing's PurchasesResult keeps it and gives it
         * back with the list.
         */
        public a(io billingResult, List<Purchase> purchases) {
            this.a = purchases;
        }
    }
}
