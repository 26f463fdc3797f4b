package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import webkit.WebViewFeatureSupport;
import app.webview.compat.WebViewProviderHolder;

import webkitcompat.WebMessageCallback;
import webkitcompat.WebMessageSupport;

public class i_2 {
    /**
     * Forwards directly to WebMessageSupport and does not make the feature check that the removal
     * method below makes.
     */
    public void a(WebView webView, String name, Set<String> legitimateOrigins, WebMessageCallback listener) {
        WebMessageSupport.addListener(webView, name, legitimateOrigins, listener);
    }

    public void a(WebView webView, String name) {
        // Throws instead of doing nothing when the installed WebView lacks web message listener
        // support.
        if (!WebViewFeatureSupport.WEB_MESSAGE_LISTENER.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        WebViewProviderHolder.provider.createWebView(webView).removeWebMessageListener(name);
    }
}
