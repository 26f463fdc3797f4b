package app.ads;

import android.app.Dialog;
import android.util.Log;

import app.rewarded.RequestBuilder;
import app.splash.ActivityRef;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback type whose behaviour is chosen by type: 0 drives a SplashAdHolder, 1 the rewarded
 * flow through AdHelper statics.
 * The target must be of the matching class, or the cast in each method throws ClassCastException.
 */
public final class AdEventCallback extends FullScreenContentCallback {

    // Selects which of the callback behaviours below this instance runs.
    public final int type;
    public final Object target;

    public AdEventCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object target = this.target;
        switch (type) {
            case 0:
                SplashAdHolder holder = (SplashAdHolder) target;
                // The dismiss is wrapped so that a failing dialog never stops the state reset
                // below.
                try {
                    Dialog dialog = holder.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                holder.ad = null;
                holder.timedOut = true;
                Log.d("====Timeout", "Dismiss... ");
                // The flag is cleared before navigating, so openLanguageScreen runs at most once
                // across onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent().
                if (holder.navigatePending) {
                    holder.navigatePending = false;
                    ActivityRef callback = holder.callback;
                    int state = SplashActivity.INITIAL_STATE;
                    ((SplashActivity) callback.activity).openLanguageScreen();
                }
                // App resume is turned back on only when the manager reports it is initialized.
                // Both paths return, so nothing follows.
                if (AppOpenManager.getInstance().isInitialized()) {
                    AppOpenManager.getInstance().isAppResumeEnabled = true;
                    return;
                }
                return;
            case 1:
                // The statics are cleared before run() runs, so anything reached from run()
                // sees no ad in progress.
                AdHelper.rewardedAd = null;
                AdHelper.adShowing = false;
                RequestBuilder reward = (RequestBuilder) target;
                reward.run();
                if (AppOpenManager.getInstance().isInitialized()) {
                    AppOpenManager.getInstance().isAppResumeEnabled = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (type) {
            case 0:
                SplashAdHolder holder = (SplashAdHolder) this.target;
                try {
                    Dialog dialog = holder.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                holder.timedOut = true;
                // On failure the pending navigation is replaced by showing the error text. Unlike
                // onAdDismissedFullScreenContent(), holder.ad is left as it is.
                if (holder.navigatePending) {
                    holder.navigatePending = false;
                    ActivityRef activityRef = holder.callback;
                    String message = adError.getMessage();
                    Intrinsics.checkNotNullExpressionValue(message, "p0.message");
                    activityRef.showMessage(message);
                    Log.d("====Timeout", "Failed... " + adError);
                }
                if (AppOpenManager.getInstance().isInitialized()) {
                    AppOpenManager.getInstance().isAppResumeEnabled = true;
                    return;
                }
                return;
            case 1:
                // Error code 1 keeps the ad state and the loading dialog. Every other code clears
                // them.
                if (adError.getCode() != 1) {
                    AdHelper.adShowing = false;
                    AdHelper.rewardedAd = null;
                    AdHelper.dismissLoadingDialog();
                }
                if (AppOpenManager.getInstance().isInitialized()) {
                    AppOpenManager.getInstance().isAppResumeEnabled = true;
                }
                Log.e("Admodfail", "onAdFailedToLoad" + adError.getMessage());
                Log.e("Admodfail", "errorCodeAds" + adError.getCause());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (type) {
            case 0:
                ((SplashAdHolder) this.target).timedOut = true;
                return;
            case 1:
                // App resume stays off while the ad is up. It is turned back on by the dismissed or failed-to-show
                // callback of this type.
                AdHelper.adShowing = true;
                if (AppOpenManager.getInstance().isInitialized()) {
                    AppOpenManager.getInstance().isAppResumeEnabled = false;
                    return;
                }
                return;
            default:
                return;
        }
    }
}
