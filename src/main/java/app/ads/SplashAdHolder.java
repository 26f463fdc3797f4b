/*
 * Mutable state shared by the splash screen's app-open callbacks, with all three flags starting
 * true.
 */
package app.ads;

import android.app.Dialog;

import app.splash.ActivityRef;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdHolder {

    public final SplashActivity activity;
    public final ActivityRef callback;
    public AppOpenAd ad;
    public Dialog dialog;
    public boolean timedOut;
    public boolean ready;
    /**
     * The first type 0 dismiss or failure callback clears this flag, so navigation or the error
     * message happens at most once.
     */
    public boolean navigatePending;

    public SplashAdHolder(SplashActivity activity, String appOpen, ActivityRef callback) {
        // appOpen is only null-checked, not stored.
        Intrinsics.checkNotNullParameter(appOpen, "appOpen");
        this.activity = activity;
        this.callback = callback;
        this.timedOut = true;
        this.ready = true;
        this.navigatePending = true;
    }
}
