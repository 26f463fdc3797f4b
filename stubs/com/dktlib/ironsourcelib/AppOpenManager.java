// Stand-in for the ad helper library's AppOpenManager (com.dktlib.ironsourcelib): it keeps the
// library's flags and fetches its resume ad through the stand-in AppOpenAd with the app's load
// callback (app.ads.AppOpenLoadCallback); the load always fails with no fill, so no resume ad is
// ever available or shown (and the per-screen switches have nothing to switch).
package com.dktlib.ironsourcelib;

import android.app.Application;

import app.ads.AppOpenLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager {
    private static AppOpenManager instance;

    public boolean isAppResumeEnabled = true;

    // Written by AppOpenLoadCallback: a load running, the loaded ad and when it loaded.
    public boolean isLoading;
    public AppOpenAd appOpenAd;
    public long loadTime;

    private boolean isInitialized;
    private Application application;
    private String appResumeAdId;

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
        return appOpenAd != null;
    }

    public void fetchAd() {
        if (isLoading || isAdAvailable() || appResumeAdId == null) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(application, appResumeAdId, new AdRequest.Builder().setHttpTimeoutMillis(5000).build(),
                new AppOpenLoadCallback(this));
    }

    public void disableAppResumeWithActivity(Class activityClass) {
    }

    public void enableAppResumeWithActivity(Class activityClass) {
    }
}
