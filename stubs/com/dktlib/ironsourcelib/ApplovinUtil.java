// Stand-in for the ad helper library's ApplovinUtil object (com.dktlib.ironsourcelib): only the
// "an ad was clicked" flag that the banner listeners set. No AppLovin ad is ever loaded.
package com.dktlib.ironsourcelib;

public final class ApplovinUtil {
    public static final ApplovinUtil INSTANCE = new ApplovinUtil();

    public static boolean adClicked;

    private ApplovinUtil() {
    }
}
