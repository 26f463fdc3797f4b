/*
 * Stores an interstitial load result in an AdHolder. Only while AdHelper.adRequested is true does
 * it also publish the result through the holder's LiveData, with null on failure.
 */
package app.ads;

import app.ads2.ContinueListener;
import app.tasks.AdHolder;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdHolder holder;

    /**
     * completionHandler is not stored.
     */
    public InterstitialLoadCallback(AdHolder holder, ContinueListener completionHandler) {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdHelper.adShowing = false;
        this.holder.loading = false;
        // With no pending request the failure is not published, but adShowing and loading are
        // reset either way.
        if (AdHelper.adRequested) {
            ((MutableLiveData) this.holder.liveData).setValue(null);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd data) {
        InterstitialAd interstitialAd = (InterstitialAd) data;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        boolean requested = AdHelper.adRequested;
        if (requested) {
            ((MutableLiveData) this.holder.liveData).setValue(interstitialAd);
        }
        // The ad is stored in holder.ad whether or not adRequested let it be published.
        this.holder.ad = interstitialAd;
        this.holder.loading = false;
        Log.i("adLog", "onAdLoaded");
    }
}
