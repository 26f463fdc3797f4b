// Stand-in for Google Mobile Ads' AdListener (banner and native ads). The stand-in loads only ever
// call onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
