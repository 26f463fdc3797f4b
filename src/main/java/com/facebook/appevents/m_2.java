package com.facebook.appevents;

import android.util.Log;

import app.player.Action;
import app.player.ErrorListener;
import app.player.ErrorResult;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The app's log-only listeners (not Facebook's): the TV players' error and completion listeners, and kind 29,
 * the purchase-update listener of the billing client made at the splash, which buys nothing
 * itself.
 */
public final class m_2 implements ErrorListener, Action, PurchasesUpdatedListener {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onError(ErrorResult errorResult) {
        Log.e("MediaPlayer", "player error " + errorResult.code + ": " + errorResult.message);
    }

    @Override
    public final void execute() {
        Log.d("MediaPlayer", "player completed");
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("BillingHelper", "purchases updated: " + billingResult.getResponseCode());
    }
}
