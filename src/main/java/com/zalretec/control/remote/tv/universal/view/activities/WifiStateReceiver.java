/*
 * A receiver shared by two screens: kind 15 asks the Wi-Fi screen to redraw its status, and every
 * other kind treats the activity as the TV search screen and switches its panes by whether Wi-Fi
 * is enabled.
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

import app.utils.ViewUtils;
import handlers.SearchResultTask;


/**
 * The app's Wi-Fi change receiver. Kind 14 switches the TV search screen
 * between its no-Wi-Fi pane and a new search; kind 15 refreshes the Wi-Fi check screen.
 */
public final class WifiStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Activity activity;

    public WifiStateReceiver(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (kind == 15) {
            ((WifiActivity) activity).updateWifiStatusUi();
            return;
        }
        SearchDeviceActivity search = (SearchDeviceActivity) activity;
        boolean wifiOn = ((WifiManager) search.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled();
        // With Wi-Fi off only the no-Wi-Fi pane shows, whatever the search was doing.
        if (!wifiOn) {
            ViewUtils.show(search.binding.lnNoWifi);
            ViewUtils.hide(search.binding.lnSearch);
            ViewUtils.hide(search.binding.lnNotFound);
            ViewUtils.hide(search.binding.lnDevices);
        } else if (search.binding.lnNoWifi.getVisibility() == View.VISIBLE) {
            // Wi-Fi came back: search again and show the result after the usual wait.
            ViewUtils.hide(search.binding.lnNoWifi);
            ViewUtils.show(search.binding.lnSearch);
            search.getHandler().postDelayed(new SearchResultTask(search, 0), 4000L);
        }
    }
}
