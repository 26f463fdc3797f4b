/*
 * Shows either the privacy policy or the terms of use in a WebView, chosen by the isPolicy extra.
 * onCreate binds its three child views by hand. If any is absent, it throws a NullPointerException
 * naming the first missing id, checked in the order seekBar, toolbar, webView. Once bound, it sets
 * the toolbar as the action bar, loads the chosen page and configures the WebView clients and
 * settings.
 */
package com.zalretec.control.remote.tv.universal.iap;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.NonBlockingWebViewClient;
import app.binding.PolicyBinding;

import com.zalretec.control.remote.tv.universal.iap.PolicyProgressClient;
import com.zalretec.control.remote.tv.universal.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

public final class PolicyActivity extends AppCompatActivity {
    public PolicyBinding binding;

    public final PolicyBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_policy, null, false);
        // Tracks the id of the view being looked up, to report it if missing.
        int missingId = R.id.seekBar;
        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(root, R.id.seekBar);
        if (seekBar != null) {
            // missingId moves ahead before each lookup, so a failure reports the view that was
            // just searched for.
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar != null) {
                missingId = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.webView);
                if (webView != null) {
                    // The cast requires the layout's root to be a ConstraintLayout.
                    this.binding = new PolicyBinding((ConstraintLayout) root, seekBar, toolbar, webView);
                    setContentView(getBinding().root);
                    setSupportActionBar(getBinding().toolbar);
                    getBinding().toolbar.setNavigationOnClickListener(new com.zalretec.control.remote.tv.universal.utils.AppClickListener(7, this));
                    // Defaults to false, so an intent without the extra shows the terms of use.
                    if (getIntent().getBooleanExtra("isPolicy", false)) {
                        setTitle("Privacy policy");
                        getBinding().webView.loadUrl("http://apps.example/privacy-policy.html?app=Remote%20for%20Samsung%20TV%20&store=Sample%20Apps");
                    } else {
                        setTitle(R.string.term_of_use);
                        getBinding().webView.loadUrl("http://apps.example/termofuse.html?app=Remote%20for%20Samsung%20TV%20&store=Sample%20Apps");
                    }
                    getBinding().webView.setWebViewClient(new NonBlockingWebViewClient());
                    getBinding().webView.setWebChromeClient(new PolicyProgressClient(this));
                    WebSettings settings = getBinding().webView.getSettings();
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    // Scripts in pages loaded from file URLs may not access content from other
                    // origins.
                    settings.setAllowUniversalAccessFromFileURLs(false);
                    settings.setJavaScriptEnabled(true);
                    // -1 is WebSettings.LOAD_DEFAULT, the normal cache behaviour.
                    settings.setCacheMode(-1);
                    settings.setDomStorageEnabled(true);
                    // Pinch zoom works while the on-screen zoom buttons stay hidden.
                    settings.setBuiltInZoomControls(true);
                    settings.setDisplayZoomControls(false);
                    settings.setLoadWithOverviewMode(true);
                    // Returning here skips the throw below, which is reached only when a lookup
                    // failed.
                    return;
                }
            }
        }
        // Turns the numeric id into its resource name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
