package androidx.databinding;

import app.ads2.ContinueListener;
import app.devices.TvDevicesFragment;
import app.model.ActionItem;
import app.player.TvDevice;

/**
 * Not part of data binding: the app's step after the interstitial shown before reconnecting a
 * saved TV from the TV tab (kind 28, ActionHandler). It connects once the ad has closed or failed.
 */
public final class f_2 implements ContinueListener {
    public final TvDevicesFragment fragment;
    public final TvDevice device;
    public final ActionItem item;
    public final int kind;

    public f_2(TvDevicesFragment fragment, TvDevice device, ActionItem item, int kind) {
        this.fragment = fragment;
        this.device = device;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onContinue() {
        this.fragment.connectToDevice(this.device, this.item);
    }
}
