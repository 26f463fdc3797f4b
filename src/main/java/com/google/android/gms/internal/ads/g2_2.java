package com.google.android.gms.internal.ads;

/**
 * The app's player content type names (not an ads class): player type 0 is audio, 1 photo, any
 * other video.
 */
public final class g2_2 {
    public static String r(int playerType) {
        switch (playerType) {
            case 0:
                return "audio";
            case 1:
                return "photo";
            default:
                return "video";
        }
    }
}
