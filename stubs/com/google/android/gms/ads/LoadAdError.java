// Stand-in for Google Mobile Ads' LoadAdError: the error of a failed load (the stand-in loads
// always fail with AdRequest.ERROR_CODE_NO_FILL).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
