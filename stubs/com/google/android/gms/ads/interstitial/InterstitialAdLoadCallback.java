// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback. The stand-in load only ever calls
// onAdFailedToLoad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
