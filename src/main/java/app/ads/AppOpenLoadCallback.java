package app.ads;

import android.util.Log;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.internal.ads.a6_2;

import java.util.Date;

public final class AppOpenLoadCallback extends R2.a_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void b(P2.k adError) {
        // Clearing isLoading on failure means the manager no longer reports a load in progress.
        this.appOpenManager.isLoading = false;
        Log.d("AppOpenManager", "AppOpenManager: onAdFailedToLoad");
    }

    @Override
    public final void d(Object data) {
        a6_2 ad = (a6_2) data;
        Log.d("AppOpenManager", "AppOpenManager: Loaded");
        AppOpenManager appOpenManager = this.appOpenManager;
        appOpenManager.appOpenAd = ad;
        // loadTime is the load moment in milliseconds since the epoch, as Date.getTime returns it.
        appOpenManager.loadTime = new Date().getTime();
    }
}
