/*
 * Mirrors the WebView's load progress, a value from 0 to 100, onto the policy screen's seek bar:
 * at 40 the bar shows 40 and stays visible, and at 100 it hides.
 */
package com.zalretec.control.remote.tv.universal.iap;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The policy page's loading bar: it follows the page's progress and goes away once the page has
 * loaded.
 */
public final class PolicyProgressClient extends WebChromeClient {
    public final PolicyActivity activity;

    public PolicyProgressClient(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        activity.getBinding().seekBar.setProgress(newProgress);
        activity.getBinding().seekBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
