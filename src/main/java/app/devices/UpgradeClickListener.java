/*
 * Handles the two buttons of ImmersiveDialog, chosen by action. Action 0 opens IAPActivityIn.
 * Every other action tries to load a rewarded ad, but only with network access and when the
 * "KEY_BOUGHT" flag in the package-named preferences is false. When ads are disabled or the
 * network drops before loading, a RequestBuilder(29, activity) fallback runs at once instead. The
 * dialog is dismissed on every path.
 */
package app.devices;

import androidx.lifecycle.MutableLiveData;

import app.ads.AdHelper;
import app.ads.RewardedLoadCallback;
import app.ads2.AdsHelper;
import app.rewarded.RequestBuilder;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The dialog whose activity starts screens and loads ads, and which each click dismisses.
     */
    public final ImmersiveDialog host;

    public UpgradeClickListener(ImmersiveDialog immersiveDialog, int action) {
        this.action = action;
        this.host = immersiveDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ImmersiveDialog immersiveDialog = this.host;
        switch (action) {
            case 0:
                Intent intent = new Intent(immersiveDialog.activity, (Class<?>) IAPActivityIn.class);
                immersiveDialog.activity.startActivity(intent);
                immersiveDialog.dismiss();
                return;
            default:
                MutableLiveData lock = AdsHelper.adStateLock;
                FragmentActivity activity = immersiveDialog.activity;
                // The rewarded load uses AdsHelper.nativeAdUnitId as its unit id.
                String id = AdsHelper.nativeAdUnitId;
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(id, "idReward");
                // When there is no network or KEY_BOUGHT is true, nothing is loaded and the dialog
                // just closes below.
                if (AdHelper.isNetworkAvailable(activity) && !activity.getSharedPreferences(activity.getPackageName(), 0).getBoolean("KEY_BOUGHT", false)) {
                    // The same fallback is passed to RewardedLoadCallback and run directly in the
                    // else branch.
                    RequestBuilder onSystemFailed = new RequestBuilder(29, activity);
                    AdHelper.adShowing = false;
                    if (AdHelper.adsEnabled && AdHelper.isNetworkAvailable(activity)) {
                        // Runs only when no AdRequest exists yet. The assertion before
                        // RewardedAd.load throws if it is still null afterwards.
                        if (AdHelper.adRequest == null) {
                            AdHelper.configureTimeout(AdHelper.INSTANCE.getInitTimeoutMs());
                        }
                        AdHelper.showLoadingDialog(activity);
                        AdHelper.adShowing = false;
                        if (AppOpenManager.getInstance().isInitialized()) {
                            // App-resume handling is turned off while the rewarded ad loads, but
                            // only if AppOpenManager is initialized.
                            AppOpenManager.getInstance().isAppResumeEnabled = false;
                        }
                        AdRequest adRequest = AdHelper.adRequest;
                        Intrinsics.checkNotNull(adRequest);
                        RewardedAd.load(activity, id, adRequest, new RewardedLoadCallback(onSystemFailed, activity));
                    } else {
                        // The network is checked again here, so a connection lost since the first
                        // check skips the load and runs the fallback.
                        onSystemFailed.run();
                    }
                }
                // Dismissed right after the load starts, without waiting for the ad or the
                // fallback to finish.
                immersiveDialog.dismiss();
                return;
        }
    }
}
