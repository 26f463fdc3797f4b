package com.google.android.gms.internal.ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zalretec.control.remote.tv.universal.iap.PolicyActivity;

/**
 * The policy page's loading bar (the app's, not Google's): it follows the page's progress and
 * goes away once the page has loaded.
 */
public final class Re extends WebChromeClient {
    public final PolicyActivity activity;

    public Re(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        activity.getBinding().seekBar.setProgress(newProgress);
        activity.getBinding().seekBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
