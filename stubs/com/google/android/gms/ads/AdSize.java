// Stand-in for Google Mobile Ads' AdSize: a banner size in dp (no banner is shown, so nothing reads it).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    /**
     * Width and height are dropped; the SDK's AdSize keeps them.
     */
    public AdSize(int width, int height) {
    }
}
