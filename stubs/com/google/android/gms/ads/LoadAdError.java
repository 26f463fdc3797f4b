// Stand-in for Google Mobile Ads' LoadAdError: the error of a failed load (the stand-in loads
// always fail with AdRequest.ERROR_CODE_NO_FILL).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Lacks the SDK's getResponseInfo, so the error carries only code, message and domain.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * A stand-in helper, not in the SDK: reports a no-fill failure to the given load callback on
     * the main looper, as the SDK reports a failed load. Every stand-in load ends here.
     */
    public static void postNoFill(Consumer<LoadAdError> to) {
        new Handler(Looper.getMainLooper()).post(() -> to.accept(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN)));
    }
}
