/*
 * A ContinueListener that asks the TV tab fragment to connect to the saved TV it was built with
 * once the ad flow calls onContinue.
 */
package app.devices;

import app.ads2.ContinueListener;
import app.model.ActionItem;
import app.player.TvDevice;

/**
 * The TV tab's step after the interstitial shown before reconnecting a saved TV (kind 28,
 * ActionHandler). It connects once the ad has closed or failed.
 */
public final class ConnectAfterAdListener implements ContinueListener {
    public final TvDevicesFragment fragment;
    public final TvDevice device;
    public final ActionItem item;
    public final int kind;

    public ConnectAfterAdListener(TvDevicesFragment fragment, TvDevice device, ActionItem item, int kind) {
        this.fragment = fragment;
        this.device = device;
        this.item = item;
        this.kind = kind;
    }

    /**
     * The target is the device captured when the listener was made, so a TV found in the meantime
     * does not change it.
     */
    @Override
    public final void onContinue() {
        this.fragment.connectToDevice(this.device, this.item);
    }
}
