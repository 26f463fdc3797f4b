/*
 * Serves SearchDeviceActivity both as a device-discovery listener and as an activity-result
 * callback. onItem records each newly reported TvDevice once, logs an event built from its name,
 * copies the whole device list into the adapter and sets searchStarted. onActivityResult only
 * refreshes the banner ad. Both methods change the activity's views, so they must run on the main
 * thread.
 */
package app.handlers;

import androidx.lifecycle.MutableLiveData;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads2.AdsHelper;
import app.appslist.TextListAdapter;
import app.binding.DetailBindingBase;
import app.player.ItemListener;
import app.player.TvDevice;

import com.zalretec.control.remote.tv.universal.view.activities.SearchDeviceActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchDeviceCallbacks implements ActivityResultCallback<ActivityResult>, ItemListener {
    public final SearchDeviceActivity activity;

    public SearchDeviceCallbacks(SearchDeviceActivity searchDeviceActivity) {
        this.activity = searchDeviceActivity;
    }

    @Override // app.player.ItemListener
    public void onItem(TvDevice tvDevice) {
        SearchDeviceActivity searchDeviceActivity = this.activity;
        DetailBindingBase detailBindingBase = searchDeviceActivity.binding;
        // Discovery must not report a device before the activity sets binding; if it does, this
        // throws an uninitialized-property error for "binding".
        if (detailBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is set again on every report, including when deviceAdapter is still null.
        detailBindingBase.commentList.setAdapter(searchDeviceActivity.deviceAdapter);
        ArrayList devices = searchDeviceActivity.devices;
        // contains uses TvDevice.equals, so a device reported again adds nothing and logs nothing.
        // The adapter is still refreshed and searchStarted is still set.
        if (!devices.contains(tvDevice)) {
            String name = tvDevice.name;
            MutableLiveData adStateLock = AdsHelper.adStateLock;
            // The event name is the device name with _found appended. A device named Room logs
            // Room_found, and a null name gives null_found.
            AdsHelper.logEvent(searchDeviceActivity, name + "_found");
            devices.add(tvDevice);
        }
        TextListAdapter textListAdapter = searchDeviceActivity.deviceAdapter;
        // With no adapter, the devices list still grows, but nothing is shown until an adapter
        // exists.
        if (textListAdapter != null) {
            ArrayList adapterItems = textListAdapter.items;
            // Clearing and then adding keeps the adapter's items an exact copy of devices, in the
            // order they were found. notifyDataSetChanged then rebinds every row.
            adapterItems.clear();
            adapterItems.addAll(devices);
            textListAdapter.notifyDataSetChanged();
        }
        searchDeviceActivity.searchStarted = true;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult result) {
        int i = SearchDeviceActivity.DEFAULT_MODE;
        this.activity.updateBannerAd();
    }
}
