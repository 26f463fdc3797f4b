/*
 * Runs the launch sequence: it forces light mode, finishes a duplicate launcher instance, resets
 * ad and session state and logs the open event. It then either connects billing or, when offline,
 * waits 3.5 seconds before a posted task continues. startSplashFlow is guarded by
 * navigationStarted, so only its first call does anything. It reads remote config flags to set up
 * app-open ads, then acts on REMOTE_SPLASH_0810: "0" opens the language screen, "1" loads a splash
 * app-open ad with a timeout coroutine, and "2" loads an interstitial and an app-open ad. Last, it
 * preloads native and interstitial ads when their flags are "1".
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import com.google.android.gms.ads.AdRequest;

import app.ads2.AdsHelper;


import app.ads.AdHelper;
import ads.AdLoadCallback;
import app.ads.SplashAdHolder;
import app.ads.TimeoutCoroutine;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.billing.BillingHelper;
import app.billing.ComponentDispatcher;

import app.binding.ActivitySplashBinding;


import app.splash.ActivityRef;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.android.billingclient.api.BillingClient;

import app.ui.CastCallbackHandler;
import androidx.appcompat.app.AppCompatActivity;
import com.zalretec.control.remote.tv.universal.R;
import androidx.appcompat.app.AppCompatDelegate;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.Dispatchers;

import app.tasks.AdHolder;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import purchase.ProductCallback;

import app.remote.RemoteSocket;
import app.remote.RemoteConnection;

import repository.AppRepository;

import state.RemoteFlags;

import tasks.DelayedTask;

import common.AppHelper;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public ActivitySplashBinding binding;
    // Makes startSplashFlow do its work once, even if it is called again.
    public final AtomicBoolean navigationStarted = new AtomicBoolean(false);
    public boolean isFirstLaunch = true;
    // Cleared in onCreate. When it is true, onResume sends the user to the language screen.
    public boolean shouldOpenLanguage;

    @Override
    public final void onBackPressed() {
        // Ends the whole process rather than just finishing, so back on the splash leaves the app
        // entirely.
        System.exit(0);
    }

    public final void openLanguageScreen() {
        Intent intent = new Intent(this, LanguageActivity.class);
        // Passes fromOpen=true to LanguageActivity. finish() then drops the splash, so back from
        // there does not return here.
        intent.putExtra("fromOpen", true);
        startActivity(intent);
        finish();
    }

    public final void startSplashFlow() {
        AtomicBoolean navigationStarted = this.navigationStarted;
        if (navigationStarted.get()) {
            return;
        }
        navigationStarted.set(true);
        int sdkInt = Build.VERSION.SDK_INT;
        String splashMode = RemoteFlags.readConfig(this, "REMOTE_SPLASH_0810", "1");
        AdHelper.initializeAds(this, true);
        String onResumeFlag = RemoteFlags.readConfig(this, "ONRESUME_0810", "1");
        // App-open on resume is set up only when ONRESUME_0810 is "1" (its default) and the device
        // is not on Android 9 (API 28). Within that branch, the splash itself is excluded from
        // app-resume ads.
        if (onResumeFlag.equals("1") && sdkInt != Build.VERSION_CODES.P) {
            AppOpenManager appOpenManager = AppOpenManager.getInstance();
            Application application = getApplication();
            String appOpenAdUnitId = AdsHelper.interstitialAdUnitId;
            appOpenManager.init(application, appOpenAdUnitId);
            // A fetch is requested only when no ad is already held and an ad unit id exists.
            if (!appOpenManager.isAdAvailable() && appOpenAdUnitId != null) {
                appOpenManager.fetchAd();
            }
            AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        }
        // Any value other than "0", "1" or "2" falls to default, and this switch then starts
        // nothing.
        switch (splashMode) {
            case "0":
                openLanguageScreen();
                break;
            case "1": {
                String adUnitId = AdsHelper.bannerAdUnitId;
                ActivityRef activityRef = new ActivityRef((Object) this);
                SplashAdHolder splashAdHolder = new SplashAdHolder(this, adUnitId, activityRef);
                Log.d("===Load", "id1");
                // With ads disabled, the flow completes at once with a reason string instead of
                // waiting for an ad.
                if (!AdHelper.adsEnabled) {
                    activityRef.complete("isShowAds false");
                    break;
                } else {
                    // The timeout coroutine runs on the main dispatcher, and its job is handed to
                    // the load callback below.
                    Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeoutCoroutine(splashAdHolder));
                    // If an ad is already held there is nothing to wait for: the timeout is
                    // cancelled and the flow completes immediately.
                    if (splashAdHolder.ad != null) {
                        job.cancel(null);
                        activityRef.complete("isAdAvailable true");
                        break;
                    } else {
                        Log.d("====Timeout", "fetching... ");
                        splashAdHolder.timedOut = false;
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        AppOpenAd.load(this, adUnitId, requestBuilder.build(), new AdLoadCallback(splashAdHolder, job));
                        break;
                    }
                }
            }
            case "2": {
                AdHolder adHolder = AdsHelper.appOpenHolderB;
                AdsHelper.loadInterstitialAd(this, adHolder);
                AdsHelper.loadAppOpenAd(this, adHolder, new CastCallbackHandler(9, this));
                break;
            }
            default:
                break;
        }
        // The native preloads default to on ("1"), while the interstitial preload below defaults
        // to off ("0").
        String nativeLanguageFlag = RemoteFlags.readConfig(this, "NATIVE_LANGUAGE_0810", "1");
        if (nativeLanguageFlag.equals("1")) {
            AdsHelper.loadNativeAd(this, AdsHelper.nativeHolderDetail);
            AdsHelper.loadNativeAd(this, AdsHelper.nativeHolderExit);
        }
        String interLanguageFlag = RemoteFlags.readConfig(this, "INTER_LANGUAGE_0810", "0");
        if (interLanguageFlag.equals("1")) {
            AdsHelper.loadInterstitialAd(this, AdsHelper.appOpenHolderC);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Force light mode and re-apply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        ActivitySplashBinding inflated = (ActivitySplashBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_splash, null, false, null);
        this.binding = inflated;
        setContentView(inflated.mRoot);
        // These are the same flags as in onWindowFocusChanged, applied once at creation.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        // Setup continues for a task root, or for any intent that is not a plain launcher MAIN
        // launch. A launcher launch that lands on top of an existing task finishes this copy at
        // once.
        if (isTaskRoot() || !getIntent().hasCategory("android.intent.category.LAUNCHER") || getIntent().getAction() == null || !getIntent().getAction().equals("android.intent.action.MAIN")) {
            AppHelper.applyLanguage(this, "en");
            this.shouldOpenLanguage = false;
            // Ad state is reset on every launch: ads are turned on and the retry count goes back
            // to zero.
            AdsHelper.adsEnabled = true;
            AdsHelper.adRetryCount = 0;
            Realm.getDefaultInstance().executeTransaction(new ComponentDispatcher(9));
            RemoteSocket remoteSocket = RemoteConnection.current;
            // A socket still open from earlier is disconnected, and CastCallbackHandler is told
            // that the connection changed.
            if (remoteSocket != null ? remoteSocket.hasState(RemoteSocket.OPEN) : false) {
                RemoteConnection.disconnect();
                CastCallbackHandler.getInstance().onConnectionChanged(1);
            }
            // KEY_OPEN_EVENT defaults to true, so the first launch logs first_open and sets it to
            // false. Every later launch logs open_app.
            if (getSharedPreferences(getPackageName(), MODE_MULTI_PROCESS).getBoolean("KEY_OPEN_EVENT", true)) {
                AdsHelper.logEvent(this, "first_open");
                getSharedPreferences(getPackageName(), MODE_MULTI_PROCESS).edit().putBoolean("KEY_OPEN_EVENT", false).apply();
            } else {
                AdsHelper.logEvent(this, "open_app");
            }
            // The online path hands control to the billing connection callback and returns. The
            // delayed path below runs only without a network.
            if (AdHelper.isNetworkAvailable(this)) {
                ProductCallback productCallback = new ProductCallback(this);
                app.player.LogListener purchasesLogger = BillingHelper.purchasesLogger;
                // The client is stored in BillingHelper.billingClient before startConnection, so
                // the field is already set when the AppRepository callback runs.
                BillingClient commandDispatcher = BillingClient.newBuilder(this).setListener(purchasesLogger).enablePendingPurchases().build();
                BillingHelper.billingClient = commandDispatcher;
                commandDispatcher.startConnection(new AppRepository(this, 1, productCallback));
                return;
            }
            // Offline, the stored KEY_BOUGHT value (false if absent) goes into
            // BillingHelper.connecting in place of a billing query.
            BillingHelper.connecting = getSharedPreferences(getPackageName(), 0).getBoolean("KEY_BOUGHT", false);
            ActivitySplashBinding splashBinding = this.binding;
            // INVISIBLE hides the splash view but keeps its layout space.
            splashBinding.splashView.setVisibility(View.INVISIBLE);
            // DelayedTask runs on the main looper 3500 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(11, this), 3500L);
            return;
        }
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.shouldOpenLanguage) {
            openLanguageScreen();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are reapplied on each focus change, since the system can clear them while the
        // window is out of focus.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
