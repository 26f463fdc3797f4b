// Stand-in for Google Mobile Ads' OnPaidEventListener. No stand-in ad is shown, so none is paid.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
