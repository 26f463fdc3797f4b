/*
 * A click listener for the Wi-Fi check screen's three controls, chosen by the action number given
 * at construction.
 */
package handlers;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.zalretec.control.remote.tv.universal.view.activities.SearchDeviceActivity;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

/**
 * Wi-Fi check screen: 0 back; 1 opens the system's Wi-Fi settings (request 123 refreshes the
 * status on return); 2 skips on to the TV search.
 */
public final class WifiClickListener implements View.OnClickListener {
    public final WifiActivity activity;
    public final int action;

    public WifiClickListener(WifiActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        WifiActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // No resume ad when coming back from the settings.
                AppOpenManager.getInstance().disableAppResumeWithActivity(WifiActivity.class);
                // From API 29 the internet connectivity panel opens over the app. Older versions
                // open the full Wi-Fi settings screen.
                activity.startActivityForResult(new Intent(Build.VERSION.SDK_INT >= 29
                        ? "android.settings.panel.action.INTERNET_CONNECTIVITY" : "android.settings.WIFI_SETTINGS"), 123);
                return;
            default:
                // Any action other than 0 or 1 starts the search and finishes this screen, so back
                // does not return to the Wi-Fi check.
                activity.startActivity(new Intent(activity, SearchDeviceActivity.class));
                activity.finish();
        }
    }
}
