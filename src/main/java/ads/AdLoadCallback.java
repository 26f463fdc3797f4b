/*
 * Handles the outcome of loading the splash's app-open ad and writes into the shared
 * SplashAdHolder. On success the ad is stored and shown over the holder's activity. On failure the
 * splash is ended through the holder's callback.
 */
package ads;

import android.util.Log;

import app.ads.AdEventCallback;
import app.ads.SplashAdHolder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlinx.coroutines.Job;

/**
 * Load result of the splash's app-open ad. A loaded ad is shown with AdEventCallback type 0; a
 * failure stops the timeout job and ends the splash flow at once.
 */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashAdHolder holder;
    public final Job job;

    public AdLoadCallback(SplashAdHolder holder, Job job) {
        this.holder = holder;
        this.job = job;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        holder.ad = ad;
        ad.setFullScreenContentCallback(new AdEventCallback(0, holder));
        ad.show(holder.activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("====Timeout", "load failed: " + error.getMessage());
        job.cancel(null);
        if (holder.navigatePending) {
            // The flag is cleared before complete, so any other path that reads navigatePending
            // will not complete the splash a second time.
            holder.navigatePending = false;
            holder.callback.complete(error.getMessage());
        }
    }
}
