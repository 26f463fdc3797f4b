/*
 * Handles a rewarded ad load for a RequestBuilder through AdHelper statics. On success it stores
 * the ad and attaches paid-event and full-screen callbacks. If the process is resumed, it shows
 * the ad at once with app resume turned off; otherwise it drops the ad. On failure it clears the
 * ad, dismisses the loading dialog and turns app resume back on.
 */
package app.ads;

import app.rewarded.RequestBuilder;

import android.util.Log;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final FragmentActivity activity;
    public final RequestBuilder rewardedHolder;

    public RewardedLoadCallback(RequestBuilder rewardedHolder, FragmentActivity activity) {
        this.rewardedHolder = rewardedHolder;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Failure resets the same statics that a dismissed ad does, so no ad is left marked as
        // showing.
        AdHelper.rewardedAd = null;
        AdHelper.dismissLoadingDialog();
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true;
        }
        AdHelper.adShowing = false;
        Log.e("Admodfail", "onAdFailedToLoad" + adError.getMessage());
        Log.e("Admodfail", "errorCodeAds" + adError.getCause());
    }

    @Override
    public final void onAdLoaded(RewardedAd data) {
        RewardedAd rewardedAd = (RewardedAd) data;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        AdHelper.rewardedAd = rewardedAd;
        RequestBuilder requestBuilder = this.rewardedHolder;
        RewardedAdListener paidListener = new RewardedAdListener(requestBuilder, 20);
        rewardedAd.setOnPaidEventListener(paidListener);
        RewardedAd loadedAd = AdHelper.rewardedAd;
        if (loadedAd != null) {
            // Type 1 callbacks clear these statics and call run() when the ad closes.
            AdEventCallback callback = new AdEventCallback(1, requestBuilder);
            loadedAd.setFullScreenContentCallback(callback);
        }
        // Only show the ad while the app process is in the foreground.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            // RESUMED is the highest Lifecycle.State, so only a RESUMED process passes the test
            // above. A STARTED process takes the path below that drops the ad.
            if (AppOpenManager.getInstance().isInitialized()) {
                AppOpenManager.getInstance().isAppResumeEnabled = false;
            }
            RewardedAd loaded = AdHelper.rewardedAd;
            if (loaded != null) {
                RewardedAdListener rewardListener = new RewardedAdListener(requestBuilder, 21);
                loaded.show(this.activity, rewardListener);
            }
            // adShowing is set true even when the static was null and show() was skipped.
            AdHelper.adShowing = true;
            return;
        }
        // Background path: the loaded ad is discarded and the statics are put back as after a
        // failed load.
        AdHelper.rewardedAd = null;
        AdHelper.dismissLoadingDialog();
        AdHelper.adShowing = false;
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true;
        }
    }
}
