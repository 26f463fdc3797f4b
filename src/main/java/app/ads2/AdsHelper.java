/*
 * Static entry points for the interstitial, app-open, native and banner ads the screens use, plus
 * Firebase Analytics logging. Each loader first asks adsOff, which is true while
 * BillingHelper.connecting is set or AdHelper.adsEnabled is false, and in that case goes straight
 * to the caller's callback or hides the ad's views. Interstitial and native ads are preloaded into
 * shared static AdHolder objects, whose ad and loading fields guard against double loads. Showing
 * an interstitial takes the ad out of its holder and preloads the next one once it is dismissed.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.ads.AdDismissCallback;
import app.ads.AdHelper;
import app.ads.FailedLoadListener;
import app.ads.InterstitialLoadCallback;
import app.ads.NativeAdLoadListener;
import app.billing.BillingHelper;
import app.tasks.AdHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import events.CompletionListener;

/**
 * The screens' ads and analytics. Every flow ends in its continue callback, whether the ad showed,
 * failed to load or was skipped (no ads for a premium user or after ads were switched off).
 */
public final class AdsHelper {

    // Clicks that start an ad flow are allowed; a flow clears it and the screen sets it back.
    public static boolean adsEnabled = true;
    public static boolean adsReady;
    public static int adLoadCount;
    public static int adRetryCount;
    public static int adShowCount;
    // The ad state that the screens read before an ad-gated action.
    public static final MutableLiveData adStateLock = new MutableLiveData();

    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    // The collapsible position asked for the search screen's banner.
    public static String adsEnumCollapsible = "bottom";

    /**
     * Shared holders, one per ad slot; each keeps one ad reference plus the loading flag that the
     * load methods check and set.
     */
    public static final AdHolder appOpenHolderA = new AdHolder(interstitialAdUnitId);
    public static final AdHolder appOpenHolderB = new AdHolder(interstitialAdUnitId);
    public static final AdHolder appOpenHolderC = new AdHolder(interstitialAdUnitId);
    public static final AdHolder interHolderSplash = new AdHolder(nativeAdUnitId);
    public static final AdHolder interHolderLevel = new AdHolder(nativeAdUnitId);
    public static final AdHolder nativeHolderHome = new AdHolder(nativeAdUnitId);
    public static final AdHolder nativeHolderDetail = new AdHolder(nativeAdUnitId);
    public static final AdHolder nativeHolderExit = new AdHolder(nativeAdUnitId);

    /**
     * Logs the event with an empty parameter bundle.
     */
    public static void logEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
    }

    // The free heap the app can still use, in bytes.
    public static long getAvailableMemory(Context context) {
        Runtime runtime = Runtime.getRuntime();
        // Used heap is totalMemory minus freeMemory; for example, a 256 MB max with 100 MB total
        // and 40 MB free gives 256 - 60 = 196 MB.
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }

    private static boolean adsOff() {
        return BillingHelper.connecting || !AdHelper.adsEnabled;
    }

    public static void loadInterstitialAd(Activity activity, AdHolder holder) {
        // Returns early when an ad is already cached or a load is in flight, so this method starts
        // at most one interstitial load per holder at a time.
        if (adsOff() || holder.ad != null || holder.loading) {
            return;
        }
        // Set before the asynchronous load starts, so a second call made while it runs is turned
        // away by the guard above.
        holder.loading = true;
        InterstitialAd.load(activity, holder.adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(holder, null));
    }

    /**
     * Shows the holder's preloaded interstitial and goes on when it closes. Without one, it goes
     * on at once and preloads the next.
     */
    public static void loadInterstitialWithCallback(Activity activity, AdHolder holder, ContinueListener callback) {
        // Anything but a loaded InterstitialAd, null included, takes the no-ad path: the screen
        // goes on first, and only then is a preload started.
        if (adsOff() || !(holder.ad instanceof InterstitialAd)) {
            callback.onContinue();
            loadInterstitialAd(activity, holder);
            return;
        }
        InterstitialAd ad = (InterstitialAd) holder.ad;
        // The ad is taken out of the holder before it is shown, so the same ad is never shown
        // twice, and the reload in the dismiss action is not blocked by the holder.ad guard in
        // loadInterstitialAd.
        holder.ad = null;
        ad.setFullScreenContentCallback(new AdDismissCallback(holder, activity, () -> {
            callback.onContinue();
            loadInterstitialAd(activity, holder);
        }, new Handler(Looper.getMainLooper())));
        ad.show(activity);
    }

    // The splash's app-open ad; the listener completes the splash once the ad is over or failed.
    public static void loadAppOpenAd(Activity activity, AdHolder holder, CompletionListener handler) {
        if (adsOff()) {
            handler.onComplete();
            return;
        }
        // Only the holder's ad unit id is used and nothing is stored back, so every call starts a
        // fresh load and nothing is cached for a later splash.
        AppOpenAd.load(activity, holder.adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(new AdDismissCallback(holder, activity, handler::onComplete, new Handler(Looper.getMainLooper())));
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("AdsHelper", "app open failed: " + error.getMessage());
                handler.onComplete();
            }
        });
    }

    public static void loadNativeAd(AppCompatActivity activity, AdHolder holder) {
        loadNative(activity, holder, null);
    }

    /**
     * Loads a native ad into the holder. The container (if any) stays shown while the ad loads and
     * is hidden when none comes: a failed load publishes null to the holder's LiveData.
     */
    public static void loadNative(AppCompatActivity activity, AdHolder holder, FrameLayout container) {
        // With ads off, the container is hidden at once instead of waiting for a load.
        if (adsOff()) {
            hide(container, null);
            return;
        }
        // A preload already running is not repeated, but a container gets its own load so that it
        // is hidden on failure.
        if (holder.ad != null || (holder.loading && container == null)) {
            return;
        }
        if (container != null) {
            // The observer is tied to the activity's lifecycle; only a null value hides the
            // container, and any other value leaves it shown.
            holder.liveData.observe(activity, ad -> {
                if (ad == null) {
                    hide(container, null);
                }
            });
        }
        // Worked case: with loading already true and a container given, the guard lets the call
        // through, so a second load starts for the same holder.
        holder.loading = true;
        new AdLoader.Builder(activity, holder.adUnitId).forNativeAd(new NativeAdLoadListener(holder, null))
                .withAdListener(new FailedLoadListener(holder, null)).build().loadAd(new AdRequest.Builder().build());
    }

    public static void showNativeAdInto(AppCompatActivity activity, FrameLayout container, AdHolder holder) {
        // A holder that already has an ad is left untouched here; only an empty holder triggers a
        // load bound to the container.
        if (holder.ad == null) {
            loadNative(activity, holder, container);
        }
    }

    public static void loadBannerAd(AppCompatActivity activity, String collapsible, FrameLayout container, View divider) {
        if (adsOff()) {
            hide(container, divider);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(bannerAdUnitId);
        adView.setAdSize(AdHelper.getAdSize(activity));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("AdsHelper", "banner (" + collapsible + ") failed: " + error.getMessage());
                // On failure the AdView is removed and both the container and the divider are
                // hidden, so no empty banner slot stays on screen.
                container.removeView(adView);
                hide(container, divider);
            }
        });
        // Clearing first means a repeated call replaces the previous banner instead of stacking a
        // second AdView in the container.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    // Nothing to release: no banner is kept beyond the activity that shows it.
    public static void releaseAds(Activity activity) {
    }

    private static void hide(View container, View divider) {
        // Either view may be null; each one is hidden only when it is present.
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
    }
}
