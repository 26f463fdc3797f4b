/*
 * Purchase screen that logs an analytics event, replaces the shared billing client, queries two
 * products and maps seven views to numbered IapOutClickListener actions. A single ResponseCallback
 * serves as both the purchase listener and the query listener. When product details are already
 * cached in BillingHelper, the formatted lifetime price and a sentence quoting it are filled in
 * during onCreate.
 */
package com.zalretec.control.remote.tv.universal.iap;

import results.ResultCallback;


import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zalretec.control.remote.tv.universal.utils.LazyInitializer;

import app.ads2.AdsHelper;
import app.billing.BillingHelper;
import app.billing.IapOutClickListener;
import app.binding.ConstraintFormBinding;

import com.zalretec.control.remote.tv.universal.R;

import requests.QueryRequest;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;

import listeners.ResponseCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import kotlin.LazyKt;

/**
 * Same flow as IAPActivityIn, except that AppState.showAds is left unchanged and results go to
 * ResponseCallback.
 */
public final class IAPActivityOut extends AppCompatActivity {
    // Never changes from zero, read into unused locals by the purchase listeners.
    public static final int defaultValue = 0;
    /**
     * Created lazily on first access from getBinding and reused afterwards.
     */
    public final Lazy viewBindingLazy = LazyKt.lazy(new LazyInitializer(this, 2));
    public final ArrayList items = new ArrayList();
    public boolean firstLaunch = true;

    public final ConstraintFormBinding getBinding() {
        return (ConstraintFormBinding) this.viewBindingLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        // Finishes at once rather than going through the default back handling.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        getIntent().getBooleanExtra("screen_main", true);
        AdsHelper.logEvent(this, "iap_screen");
        // The lifetime product and the second id are requested together.
        ArrayList productIds = new ArrayList();
        productIds.add(getString(R.string.premium_lifetime_product));
        productIds.add(getString(R.string.purchase_reorder));
        // Shared by the billing client's purchase listener and the connection's query.
        ResponseCallback listener = new ResponseCallback(3, this);
        // This replaces the shared static client on every creation and must be set before the
        // startConnection call below.
        BillingHelper.billingClient = BillingClient.newBuilder(this).setListener(new ResultCallback(this, 16, listener)).enablePendingPurchases().build();
        BillingHelper.billingClient.startConnection(new QueryRequest(listener, false, productIds));
        // Action indices 0 to 6 select what IapOutClickListener does for each view.
        getBinding().closeButton.setOnClickListener(new IapOutClickListener(this, 0));
        getBinding().panelA.setOnClickListener(new IapOutClickListener(this, 1));
        getBinding().panelC.setOnClickListener(new IapOutClickListener(this, 2));
        getBinding().panelB.setOnClickListener(new IapOutClickListener(this, 3));
        getBinding().tvTerms.setOnClickListener(new IapOutClickListener(this, 4));
        getBinding().tvRestore.setOnClickListener(new IapOutClickListener(this, 5));
        getBinding().tvPolicy.setOnClickListener(new IapOutClickListener(this, 6));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.animate_main);
        // Only panelB is animated.
        getBinding().panelB.startAnimation(animation);
        // Skipped when no earlier query has stored product details, in which case the layout text
        // stays.
        if (BillingHelper.productDetails != null) {
            TextView priceView = getBinding().tvPriceLifetime;
            ProductDetails details = BillingHelper.productDetails;
            ProductDetails.OneTimePurchaseOfferDetails offer = details != null ? details.getOneTimePurchaseOfferDetails() : null;
            String price = offer != null ? offer.getFormattedPrice() : null;
            // A null price clears the field, since TextView shows null as empty.
            priceView.setText(price != null ? BillingHelper.currencyFirst(price) : null);
            // This reads tvPriceLifetime back, so it must run after the price is set.
            getBinding().tvLifetimeInfo.setText("Alternatively, users can purchase the full app (Lifetime) for a one-time payment of " + getBinding().tvPriceLifetime.getText() + " to access all features without ads or limitations and enjoy lifetime access to updates");
        }
    }

}
