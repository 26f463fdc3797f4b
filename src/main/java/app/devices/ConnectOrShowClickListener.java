/*
 * A click listener shared by two header icons. Its kind chooses between starting WifiActivity and
 * opening the device popup for the fragment's selectedDevice.
 */
package app.devices;

import android.content.Intent;
import android.view.View;

import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

import app.model.ActionItem;

/**
 * Clicks of the TV tab's header. Kind 0, the search icon (shown while no TV is connected): open
 * the Wi-Fi check that leads to the TV search. Kind 1, the connected TV's icon: its device popup,
 * with Disconnect shown.
 */
public final class ConnectOrShowClickListener implements View.OnClickListener {
    public final TvDevicesFragment fragment;
    public final int kind;

    public ConnectOrShowClickListener(TvDevicesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        TvDevicesFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireContext(), WifiActivity.class));
                return;
            // Any kind other than 0 takes this branch.
            default:
                // The connected TV is known once the recent list has been read while connected.
                ActionItem device = fragment.selectedDevice;
                // With no selected device the click is ignored; the clicked view is passed along
                // to showDevicePopup.
                if (device != null) {
                    fragment.showDevicePopup(device, v, true);
                }
        }
    }
}
