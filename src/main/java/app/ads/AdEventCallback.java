package app.ads;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;

import app.rewarded.RequestBuilder;
import app.splash.ActivityRef;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.cr;
import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback type whose behaviour is chosen by type: 0 drives a SplashAdHolder, 1 the rewarded
 * flow through AdHelper statics, 2 an AppOpenManager, and any other value forwards to an a3.q_2.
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

    /**
     * The adapter is not kept. This constructor always gives type 3, so every method takes its
     * default branch.
     */
    public AdEventCallback(AbstractAdViewAdapter adapter, a3.q_2 listener) {
        this.type = 3;
        this.target = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object obj = this.target;
        switch (type) {
            case 0:
                SplashAdHolder holder = (SplashAdHolder) obj;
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
                // The flag is cleared before navigating, so openNextScreen runs at most once
                // across onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent().
                if (holder.navigatePending) {
                    holder.navigatePending = false;
                    ActivityRef callback = holder.callback;
                    int state = SplashActivity.INITIAL_STATE;
                    ((SplashActivity) callback.activity).openNextScreen();
                }
                // App resume is turned back on only when the manager reports it is initialized.
                // Both paths return, so nothing follows.
                if (AppOpenManager.getInstance().isInitialized()) {
                    AppOpenManager.getInstance().isAppResumeEnabled = true;
                    return;
                }
                return;
            case 1:
                // The statics are cleared before build() runs, so anything reached from build()
                // sees no ad in progress.
                AdHelper.nativeAd = null;
                AdHelper.adShowing = false;
                RequestBuilder holder2 = (RequestBuilder) obj;
                holder2.build();
                if (AppOpenManager.getInstance().isInitialized()) {
                    AppOpenManager.getInstance().isAppResumeEnabled = true;
                    return;
                }
                return;
            case 2:
                // new Handler() binds to the calling thread's Looper, so this branch must run on a
                // thread that has one. The task runs 200 ms later.
                new Handler().postDelayed(new F.a_2(2, this), 200L);
                System.currentTimeMillis();
                AppOpenManager holder3 = (AppOpenManager) obj;
                holder3.getClass();
                holder3.isLoading = false;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Dismiss");
                try {
                    // If dialog is null, the exception is swallowed here, and appOpenAd and
                    // isShowingAd below are still reset.
                    holder3.dialog.dismiss();
                    holder3.dialog = null;
                } catch (Exception ignored2) {
                }
                holder3.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                // The new fetch starts only after isLoading is false and no ad is held.
                holder3.fetchAd();
                return;
            default:
                ((cr) ((a3.q_2) obj)).k();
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
                    AdHelper.nativeAd = null;
                    AdHelper.dismissLoadingDialog();
                }
                if (AppOpenManager.getInstance().isInitialized()) {
                    AppOpenManager.getInstance().isAppResumeEnabled = true;
                }
                Log.e("Admodfail", "onAdFailedToLoad" + adError.getMessage());
                Log.e("Admodfail", "errorCodeAds" + adError.getCause());
                return;
            case 2:
                AppOpenManager holder3 = (AppOpenManager) this.target;
                holder3.getClass();
                holder3.isLoading = false;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Show false");
                try {
                    holder3.dialog.dismiss();
                    holder3.dialog = null;
                } catch (Exception ignored2) {
                }
                // A failed attempt triggers a new fetch with isLoading already false.
                holder3.fetchAd();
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
            case 2:
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Show");
                // The manager drops its reference once the ad is shown. The dismissed callback then
                // fetches a replacement.
                AppOpenManager.isShowingAd = true;
                ((AppOpenManager) this.target).appOpenAd = null;
                return;
            default:
                ((cr) ((a3.q_2) this.target)).u();
                return;
        }
    }
}
