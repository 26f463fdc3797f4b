/*
 * Implements three listener interfaces with bodies that only write to the Android log. One object
 * can therefore be passed wherever an error, connect or purchase-update listener is required.
 */
package app.player;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Log-only listeners: the TV players' error and connect listeners, and kind 29,
 * the purchase-update listener of the billing client made at the splash, which buys nothing
 * itself.
 */
public final class LogListener implements ErrorListener, Action, PurchasesUpdatedListener {
    public final int kind;

    public LogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onError(ErrorResult errorResult) {
        Log.e("MediaPlayer", "player error " + errorResult.code + ": " + errorResult.message);
    }

    @Override
    public final void onConnected() {
        // The connect callback logs "player completed" at debug level, while errors go to error
        // level with their code and message.
        Log.d("MediaPlayer", "player completed");
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("BillingHelper", "purchases updated: " + billingResult.getResponseCode());
    }
}
