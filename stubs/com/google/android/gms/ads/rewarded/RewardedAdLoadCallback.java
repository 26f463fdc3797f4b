// Stand-in for Google Mobile Ads' RewardedAdLoadCallback. The stand-in load only ever calls
// onAdFailedToLoad.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
