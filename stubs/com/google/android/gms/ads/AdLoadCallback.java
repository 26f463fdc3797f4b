// Stand-in for Google Mobile Ads' AdLoadCallback, the base of the app-open, interstitial and
// rewarded load callbacks. The stand-in loads only ever call onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
