/*
 * Receives a loaded native ad, stores it in the AdHolder, clears loading and publishes it through
 * the holder's LiveData. It then registers a second instance of itself as the ad's paid-event
 * listener, whose onPaidEvent only checks that its fields are non-null.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;
import app.ads2.ContinueListener;
import app.tasks.AdHolder;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final AdHolder nativeHolder;
    public final ContinueListener adCallback;

    public NativeAdLoadListener(AdHolder nativeHolder, ContinueListener adCallback) {
        this.nativeHolder = nativeHolder;
        this.adCallback = adCallback;
    }

    /**
     * Same fields as the other constructor with the arguments swapped. onNativeAdLoaded uses this
     * one for the paid-event listener.
     */
    public NativeAdLoadListener(ContinueListener adCallback, AdHolder nativeHolder) {
        this.adCallback = adCallback;
        this.nativeHolder = nativeHolder;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Intrinsics.checkNotNullParameter(adCallback, "$adCallback");
        Intrinsics.checkNotNullParameter(nativeHolder, "$nativeHolder");
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        AdHolder holder = nativeHolder;
        Intrinsics.checkNotNullParameter(holder, "$nativeHolder");
        ContinueListener callback = this.adCallback;
        holder.ad = ad;
        holder.loading = false;
        MutableLiveData liveData = (MutableLiveData) holder.liveData;
        // setValue must run on the main thread. The ad is published only after holder.ad and
        // loading are set.
        liveData.setValue(ad);
        ad.setOnPaidEventListener(new NativeAdLoadListener(callback, holder));
    }
}
