/*
 * Purchase screen that logs an analytics event, clears the shared showAds flag, builds a fresh
 * billing client and starts a query for two product ids. It then wires seven views to numbered
 * IapInClickListener actions. The same ProductCallback instance handles both purchase updates and
 * the query result. If BillingHelper.productDetails was filled earlier, the lifetime price and the
 * sentence that quotes it are shown at once. Otherwise the layout's own text stays.
 */
package com.zalretec.control.remote.tv.universal.iap;

import results.ResultCallback;


import state.AppState;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zalretec.control.remote.tv.universal.utils.LazyInitializer;

import app.ads2.AdsHelper;
import app.billing.BillingHelper;
import app.billing.IapInClickListener;
import app.binding.ConstraintFormBinding;

import com.zalretec.control.remote.tv.universal.R;

import requests.QueryRequest;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;

import listeners.ProductCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import kotlin.LazyKt;

public final class IAPActivityIn extends AppCompatActivity {
    // Never changes from zero, read into unused locals by the purchase listeners.
    public static final int defaultValue = 0;
    /**
     * The binding is built on the first getBinding call, which is the setContentView in onCreate,
     * and is reused after that.
     */
    public final Lazy viewBindingLazy = LazyKt.lazy(new LazyInitializer(this, 1));
    public final ArrayList items = new ArrayList();
    public boolean firstLaunch = true;

    public final ConstraintFormBinding getBinding() {
        return (ConstraintFormBinding) this.viewBindingLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        // Closes the screen directly instead of using the default back handling.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        getIntent().getBooleanExtra("screen_main", true);
        AdsHelper.logEvent(this, "iap_screen");
        // Set before the billing query starts, so ads are off as soon as this screen opens,
        // whatever the purchase result.
        AppState.showAds = false;
        ArrayList productIds = new ArrayList();
        // Both ids come from string resources and are queried together in one request.
        productIds.add(getString(R.string.premium_lifetime_product));
        productIds.add(getString(R.string.purchase_reorder));
        // One listener instance is passed to both the purchase listener and the query request.
        ProductCallback listener = new ProductCallback(this);
        // This replaces the shared static client every time the screen is created. It must be
        // assigned before the startConnection call on the next line.
        BillingHelper.billingClient = BillingClient.newBuilder(this).setListener(new ResultCallback(this, 16, listener)).enablePendingPurchases().build();
        BillingHelper.billingClient.startConnection(new QueryRequest(listener, false, productIds));
        // Each view gets its own action index from 0 to 6, in the order close, panelA, panelC,
        // panelB, terms, restore, policy.
        getBinding().closeButton.setOnClickListener(new IapInClickListener(this, 0));
        getBinding().panelA.setOnClickListener(new IapInClickListener(this, 1));
        getBinding().panelC.setOnClickListener(new IapInClickListener(this, 2));
        getBinding().panelB.setOnClickListener(new IapInClickListener(this, 3));
        getBinding().tvTerms.setOnClickListener(new IapInClickListener(this, 4));
        getBinding().tvRestore.setOnClickListener(new IapInClickListener(this, 5));
        getBinding().tvPolicy.setOnClickListener(new IapInClickListener(this, 6));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.animate_main);
        getBinding().panelB.startAnimation(animation);
        // Uses details cached in the static helper by an earlier query. On a first visit this may
        // still be null, and then the block is skipped.
        if (BillingHelper.productDetails != null) {
            TextView priceView = getBinding().tvPriceLifetime;
            ProductDetails details = BillingHelper.productDetails;
            ProductDetails.OneTimePurchaseOfferDetails offer = details != null ? details.getOneTimePurchaseOfferDetails() : null;
            String price = offer != null ? offer.getFormattedPrice() : null;
            // A product without a one-time offer yields null, which TextView shows as empty text.
            priceView.setText(price != null ? BillingHelper.currencyFirst(price) : null);
            // This reads the price back from tvPriceLifetime, so it must follow the line above. An empty
            // price leaves a gap in the sentence.
            getBinding().tvLifetimeInfo.setText("Alternatively, users can purchase the full app (Lifetime) for a one-time payment of " + getBinding().tvPriceLifetime.getText() + " to access all features without ads or limitations and enjoy lifetime access to updates");
        }
    }


}
