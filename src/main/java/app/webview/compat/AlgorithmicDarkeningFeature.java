package app.webview.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import webmessage.WebViewSupport;

/**
 * Needs API 33 on the framework side; on the WebView side the answer depends on the platform
 * level.
 */
public final class AlgorithmicDarkeningFeature extends PlatformFeature {
    public final Pattern mVersionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // Matches only leading digits, e.g. "105.0.5195.136" gives 105.
        this.mVersionPattern = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isSupportedByFramework() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isSupportedByWebView() {
        if (super.isSupportedByWebView()) {
            // Below API 29 the WebView package must report major version 105 or higher; with no
            // package info the answer is false. From 29 up, the base check alone decides.
            if (Build.VERSION.SDK_INT < 29) {
                int state = WebViewSupport.loadState;
                PackageInfo info = WebViewPackages.currentPackage();
                if (info == null) {
                    return false;
                }
                // the leading number of the WebView version name is its major version
                Matcher matcher = this.mVersionPattern.matcher(info.versionName);
                return matcher.find() && Integer.parseInt(info.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
            return true;
        }
        return false;
    }
}
