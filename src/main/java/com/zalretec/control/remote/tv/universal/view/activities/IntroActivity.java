/*
 * Runs the intro pager. onCreate picks the theme from KEY_MODE_LIGHT, inflates the layout through
 * data binding, starts a billing query for the premium product when no product details are cached,
 * fills the ViewPager2 from an IntroPagerAdapter and loads an interstitial ad unless the
 * INTER_SELECT_TV_0810 preference is 0. Back steps to the previous page and leaves the screen only
 * from the first page. Any throwable raised in onCreate is rethrown unchanged through sneakyThrow.
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import photo.PhotoPlayerListener;

import results.ResultCallback;

import requests.QueryRequest;

import com.android.billingclient.api.BillingClient;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ads2.AdsHelper;
import app.billing.BillingHelper;
import app.binding.PagerBaseBinding;
import handlers.IntroPagerAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;
import com.zalretec.control.remote.tv.universal.R;

import java.util.ArrayList;

public final class IntroActivity extends AppCompatActivity {
    public PagerBaseBinding binding;
    public static boolean isFirstLaunch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            if (this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getBoolean("KEY_MODE_LIGHT", true)) {
                this.setTheme(R.style.LightMode);
            } else {
                this.setTheme(R.style.DarkMode);
            }

            LayoutInflater layoutInflater = this.getLayoutInflater();
            PagerBaseBinding inflatedBinding = (PagerBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_intro, null, false, null);
            this.binding = inflatedBinding;
            if (inflatedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            this.setContentView(inflatedBinding.mRoot);
            // The query runs only while productDetails is null, so a return after details are
            // cached does not repeat it. The new client replaces any earlier
            // BillingHelper.billingClient; it queries once connected.
            if (BillingHelper.productDetails == null) {
                ArrayList list = new ArrayList<>();
                // The query covers one product, whose id comes from a string resource;
                // ResultCallback and QueryRequest share one PhotoPlayerListener.
                list.add(getString(R.string.premium_subscription_product));
                PhotoPlayerListener playerListener = new PhotoPlayerListener();
                ResultCallback resultCallback = new ResultCallback(this, 16, playerListener);
                (BillingHelper.billingClient = BillingClient.newBuilder(this).setListener(resultCallback).enablePendingPurchases().build()).startConnection(new QueryRequest(playerListener, true, list));
            }

            IntroPagerAdapter pagerAdapter = new IntroPagerAdapter(this);
            inflatedBinding = this.binding;
            if (inflatedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            inflatedBinding.pager.setAdapter(pagerAdapter);
            inflatedBinding = this.binding;
            if (inflatedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // ViewPager2 keeps up to three pages on each side of the current one created, so
            // moving between nearby pages does not rebuild them.
            inflatedBinding.pager.setOffscreenPageLimit(3);
            // A missing key uses the default 1 and String.valueOf turns a null value into the text
            // null, so the ad loads in every case but the exact text 0.
            if (!String.valueOf(this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getString("INTER_SELECT_TV_0810", "1")).equals("0")) {
                AdsHelper.loadInterstitialAd(this, AdsHelper.appOpenHolderA);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onBackPressed() {
        PagerBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // On page 2 back moves to page 1; on page 0 the default handling runs, which finishes the
        // activity.
        if (currentBinding.pager.getCurrentItem() > 0) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ViewPager2 pager = currentBinding.pager;
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        isFirstLaunch = true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable leaves as it is,
        // checked or not; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

    static {
        isFirstLaunch = true;
    }
}
