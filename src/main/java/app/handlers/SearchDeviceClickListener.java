/*
 * Handles clicks on SearchDeviceActivity by action code, and every branch does nothing unless
 * AdsHelper.adsEnabled is true. Codes 0 and 3 close the activity, and code 1 launches MainActivity
 * and then closes. Codes 2 and 4 relaunch SearchDeviceActivity with no transition and close the
 * current one, so the search screen starts over. Any other code opens connectivity settings, using
 * an API path that depends on the SDK level.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.ads2.AdsHelper;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.SearchDeviceActivity;

public final class SearchDeviceClickListener implements View.OnClickListener {

    /**
     * Values 0 to 4 have their own branches. Anything else, including negative values, reaches the
     * settings branch.
     */
    public final int action;
    public final SearchDeviceActivity activity;

    public SearchDeviceClickListener(SearchDeviceActivity searchDeviceActivity, int action) {
        this.action = action;
        this.activity = searchDeviceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchDeviceActivity searchDeviceActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = SearchDeviceActivity.DEFAULT_MODE;
                if (AdsHelper.adsEnabled) {
                    searchDeviceActivity.finish();
                }
                break;
            case 1:
                int i2 = SearchDeviceActivity.DEFAULT_MODE;
                if (AdsHelper.adsEnabled) {
                    searchDeviceActivity.connectLauncher.launch(new Intent(searchDeviceActivity, (Class<?>) MainActivity.class));
                    // finish runs after the launch, so MainActivity replaces this screen instead
                    // of sitting above it.
                    searchDeviceActivity.finish();
                }
                break;
            case 2:
                int i3 = SearchDeviceActivity.DEFAULT_MODE;
                if (AdsHelper.adsEnabled) {
                    searchDeviceActivity.connectLauncher.launch(new Intent(searchDeviceActivity, (Class<?>) SearchDeviceActivity.class));
                    // Zero for both animations makes the relaunch look like an in-place refresh.
                    // It has to follow the launch call so that it applies to that transition.
                    searchDeviceActivity.overridePendingTransition(0, 0);
                    searchDeviceActivity.finish();
                }
                break;
            case 3:
                int i4 = SearchDeviceActivity.DEFAULT_MODE;
                if (AdsHelper.adsEnabled) {
                    searchDeviceActivity.finish();
                }
                break;
            case 4:
                int i5 = SearchDeviceActivity.DEFAULT_MODE;
                if (AdsHelper.adsEnabled) {
                    searchDeviceActivity.connectLauncher.launch(new Intent(searchDeviceActivity, (Class<?>) SearchDeviceActivity.class));
                    searchDeviceActivity.overridePendingTransition(0, 0);
                    searchDeviceActivity.finish();
                }
                break;
            default:
                int i6 = SearchDeviceActivity.DEFAULT_MODE;
                if (AdsHelper.adsEnabled) {
                    // On Android 10 and above, the internet connectivity panel opens through
                    // startActivityForResult with request code 123, which bypasses
                    // connectLauncher. Older versions open Wi-Fi settings through connectLauncher
                    // and fall back to the general settings screen if no Wi-Fi settings activity
                    // exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        searchDeviceActivity.startActivityForResult(new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY"), 123);
                    } else {
                        try {
                            searchDeviceActivity.connectLauncher.launch(new Intent("android.settings.WIFI_SETTINGS"));
                        } catch (ActivityNotFoundException unused) {
                            searchDeviceActivity.connectLauncher.launch(new Intent("android.settings.SETTINGS"));
                        }
                    }
                    // Runs after either settings launch on every SDK level, but only while
                    // adsEnabled is true.
                    AppOpenManager.getInstance().disableAppResumeWithActivity(SearchDeviceActivity.class);
                    break;
                }
                break;
        }
    }
}
