// Stand-in for the ad helper library's AppOpenManager (com.dktlib.ironsourcelib): it keeps the
// library's flags and fetches its resume ad through the stand-in AppOpenAd, whose load always fails
// with no fill, so no resume ad is ever available or shown (and the per-screen switches have
// nothing to switch).
package com.dktlib.ironsourcelib;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager {
    private static AppOpenManager instance;

    public boolean isAppResumeEnabled = true;

    private boolean isInitialized;
    private boolean isLoading;
    private Application application;
    private String appResumeAdId;
    private AppOpenAd appResumeAd;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void init(Application application, String appOpenAdId) {
        isInitialized = true;
        this.application = application;
        this.appResumeAdId = appOpenAdId;
        if (!isAdAvailable() && appOpenAdId != null) {
            fetchAd();
        }
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public boolean isAdAvailable() {
        return appResumeAd != null;
    }

    public void fetchAd() {
        if (isLoading || isAdAvailable() || appResumeAdId == null) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(application, appResumeAdId, new AdRequest.Builder().setHttpTimeoutMillis(5000).build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoading = false;
                        appResumeAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoading = false;
                    }
                });
    }

    public void disableAppResumeWithActivity(Class activityClass) {
    }

    public void enableAppResumeWithActivity(Class activityClass) {
    }
}
