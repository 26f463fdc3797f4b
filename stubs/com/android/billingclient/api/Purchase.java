// Stand-in for Play Billing's Purchase: a purchase read from its JSON. The stand-in client makes
// one only when a test armed a purchase (BillingClient.armPurchaseForTest).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    final String originalJson;
    private final JSONObject parsedJson;

    /**
     * The signature is dropped, and with no equals or hashCode two purchases compare by identity,
     * unlike the library's Purchase, which compares the JSON and signature.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
    }

    // The store marks a pending purchase with the raw state 4; any other state is a purchase.
    public int getPurchaseState() {
        return parsedJson.optInt("purchaseState", 1) != 4 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
    }

    public boolean isAcknowledged() {
        return parsedJson.optBoolean("acknowledged", true);
    }

    public String getPurchaseToken() {
        return parsedJson.optString("token", parsedJson.optString("purchaseToken"));
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
