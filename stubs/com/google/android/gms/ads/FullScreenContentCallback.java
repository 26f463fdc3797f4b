// Stand-in for Google Mobile Ads' FullScreenContentCallback (app-open, interstitial and rewarded
// ads). The stand-in ads never load, so nothing calls it.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdClicked and onAdImpression callbacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
