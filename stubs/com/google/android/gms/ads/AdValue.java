// Stand-in for Google Mobile Ads' AdValue (the paid amount of a shown ad). Never created: no
// stand-in ad is shown.
package com.google.android.gms.ads;

public final class AdValue {
    /**
     * Has none of the SDK's getters for the value and currency.
     */
    private AdValue() {
    }
}
