/*
 * One click listener class shared by many screens: kind decides both how owner is cast and what
 * the click does, so a kind paired with the wrong owner type fails with a ClassCastException at
 * click time. Kinds 8 and 9 forward to the button's own clickListener and pass the button rather
 * than the clicked view, and any kind not listed goes to RemoteControlFragment2.
 */
package com.zalretec.control.remote.tv.universal.utils;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import app.devices.AppListFragment;
import app.devices.RemoteControlFragment2;

import com.zalretec.control.remote.tv.universal.utils.RepeatingImageButton;
import com.zalretec.control.remote.tv.universal.utils.VibratingImageButton;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

/**
 * The app's click listeners; the kind picks the owner and the action.
 */
public final class AppClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public AppClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
            case 11:
                // PolicyActivity's toolbar back, ProgressRunningActivity's close icon
                ((android.app.Activity) owner).finish();
                return;
            case 8: {
                // A D-pad key: the listener the page set on the button gets the click.
                RepeatingImageButton button = (RepeatingImageButton) owner;
                if (button.clickListener != null) {
                    button.clickListener.onClick(button);
                }
                return;
            }
            case 9: {
                // The OK key also vibrates briefly.
                VibratingImageButton button = (VibratingImageButton) owner;
                // The device vibrates only when it offers a vibrator service, and the 50 ms pulse
                // is sent before the forwarded click runs.
                Vibrator vibrator = (Vibrator) button.getContext().getSystemService(android.content.Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(50L);
                }
                if (button.clickListener != null) {
                    button.clickListener.onClick(button);
                }
                return;
            }
            case 12: {
                // The channel tab's "connect" button while no TV is connected.
                AppListFragment fragment = (AppListFragment) owner;
                // Launched through the fragment's result launcher, so the fragment hears back when
                // the Wi-Fi screen closes.
                fragment.resultLauncher.launch(new Intent(fragment.requireActivity(), WifiActivity.class));
                return;
            }
            default:
                // The remote tab's iconNavRight: handled as the page's other keys are.
                ((RemoteControlFragment2) owner).onClick(view);
        }
    }
}
