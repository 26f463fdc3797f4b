package app.webview.compat;

import webmessage.WebViewSupport;

public final class MultiProcessFeature extends CompatFeature {
    public MultiProcessFeature(String name, String internalName, int level) {
        super(name, internalName, level);
    }

    /**
     * Needs base support and the MULTI_PROCESS flag before the provider's statics are asked.
     */
    @Override
    public final boolean isSupportedByWebView() {
        if (!super.isSupportedByWebView()) {
            return false;
        }
        if (com.bumptech.glide.c_2.i("MULTI_PROCESS")) {
            int state = WebViewSupport.loadState;
            // Throws rather than returning false when the registry reports no support.
            if (!FeatureRegistry.multiProcess.isSupportedByWebView()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return WebViewProviderHolder.provider.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
