/*
 * Reports app-open ad load results back to an AppOpenManager by writing its fields directly.
 * Failure clears isLoading, and success stores the ad and the time it arrived.
 */
package app.ads;

import android.util.Log;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.appOpenManager.isLoading = false;
        Log.d("AppOpenManager", "AppOpenManager: onAdFailedToLoad");
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Log.d("AppOpenManager", "AppOpenManager: Loaded");
        AppOpenManager appOpenManager = this.appOpenManager;
        appOpenManager.appOpenAd = ad;
        // The load time is in milliseconds since the epoch, as returned by Date.getTime().
        appOpenManager.loadTime = new Date().getTime();
    }
}
