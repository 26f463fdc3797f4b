// Stand-in for Google Mobile Ads' NativeAd. Never created: every native load fails with no fill
// (see AdLoader).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Has none of the SDK's asset getters, such as getHeadline.
 */
public abstract class NativeAd {
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
