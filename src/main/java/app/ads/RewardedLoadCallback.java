package app.ads;

import app.rewarded.RequestBuilder;

import U2.R0_2;

import android.os.RemoteException;
import android.util.Log;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.I_2;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.internal.ads.Ic;
import com.google.android.gms.internal.ads.Rc;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadCallback extends R2.a_2 {
    public final FragmentActivity fragment;
    public final RequestBuilder rewardedHolder;

    public RewardedLoadCallback(RequestBuilder rewardedHolder, FragmentActivity fragment) {
        this.rewardedHolder = rewardedHolder;
        this.fragment = fragment;
    }

    @Override
    public final void b(P2.k adError) {
        // A failure undoes the loading state: the ad is dropped, the dialog dismissed, and app
        // resume turned back on if the manager is initialized.
        AdHelper.nativeAd = null;
        AdHelper.dismissLoadingDialog();
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true;
        }
        AdHelper.adShowing = false;
        Log.e("Admodfail", "onAdFailedToLoad" + adError.b);
        Log.e("Admodfail", "errorCodeAds" + adError.d);
    }

    @Override
    public final void d(Object data) {
        Rc rewardedAd = (Rc) data;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        AdHelper.nativeAd = rewardedAd;
        RequestBuilder requestBuilder = this.rewardedHolder;
        D0.n_2 paidListener = new D0.n_2(requestBuilder, 20);
        // Failing to attach the paid listener is only logged; loading and showing continue.
        try {
            Ic service = rewardedAd.a;
            if (service != null) {
                service.r0(new R0_2(paidListener));
            }
        } catch (RemoteException e1) {
            Y2.j.k("#007 Could not call remote method.", e1);
        }
        Rc loadedAd = AdHelper.nativeAd;
        if (loadedAd != null) {
            // Type 1 callbacks clear these statics and call build() when the ad closes.
            AdEventCallback callback = new AdEventCallback(1, requestBuilder);
            loadedAd.c.a = callback;
        }
        // Only show the ad while the app process is in the foreground.
        if (I_2.i.f.d.compareTo(androidx.lifecycle.o_2.RESUMED) >= 0) {
            if (AppOpenManager.getInstance().isInitialized()) {
                AppOpenManager.getInstance().isAppResumeEnabled = false;
            }
            // Re-read from the static, which is null if another path cleared it meanwhile.
            Rc loaded = AdHelper.nativeAd;
            if (loaded != null) {
                D0.n_2 rewardListener = new D0.n_2(requestBuilder, 21);
                loaded.b(this.fragment, rewardListener);
            }
            AdHelper.adShowing = true;
            return;
        }
        // When not in the foreground, the loaded ad is discarded rather than kept for later, and
        // the flow is reset as on failure.
        AdHelper.nativeAd = null;
        AdHelper.dismissLoadingDialog();
        AdHelper.adShowing = false;
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true;
        }
    }
}
