// Stand-in for Google Mobile Ads' RewardItem. Never created: no rewarded ad loads.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the SDK's getAmount and getType.
 */
public interface RewardItem {
}
