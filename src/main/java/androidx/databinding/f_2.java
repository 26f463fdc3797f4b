package androidx.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.ContinueListener;
import app.devices.TvDevicesFragment;
import app.model.ActionItem;
import app.player.TvDevice;

/**
 * Not part of data binding: two of the app's roles. Kind 28 is the step after the interstitial shown
 * before reconnecting a saved TV from the TV tab (ActionHandler); it connects once the ad has closed
 * or failed. Kind 0 (AdsHelper.loadBannerAd) holds a banner's views for its BannerAdLoadListener:
 * b_3 the ads container, c the host activity, d the divider shown with the banner.
 */
public final class f_2 implements ContinueListener {
    public final TvDevicesFragment fragment;
    public final TvDevice device;
    public final ActionItem item;
    public final int kind;
    public FrameLayout b_3;
    public AppCompatActivity c;
    public View d;

    public f_2(TvDevicesFragment fragment, TvDevice device, ActionItem item, int kind) {
        this.fragment = fragment;
        this.device = device;
        this.item = item;
        this.kind = kind;
    }

    public f_2(FrameLayout b_3, AppCompatActivity c, View d) {
        this(null, null, null, 0);
        this.b_3 = b_3;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void onContinue() {
        this.fragment.connectToDevice(this.device, this.item);
    }
}
