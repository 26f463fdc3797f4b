/*
 * Reaches WifiActivity the way a user does: MainActivity opens on the remote tab, its power key is
 * clicked with no TV connected, and the intent that click starts is built into a WifiActivity.
 * setUp starts a StandInTv and points DiscoveryProvider at its UDP port, so the screen's TvSearch
 * finds it, and tearDown stops that search and the tv. The tests switch the Wi-Fi state and
 * broadcast the change, drive the activity's lifecycle through its controller, and check its
 * views, its receiver's registration count and the list of found TVs.
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import static app.cast.CastTest.await;
import static app.cast.CastTest.startTv;
import static app.devices.FindTvTest.registrations;
import static com.zalretec.control.remote.tv.universal.view.activities.MainActivityTest.launch;
import static com.zalretec.control.remote.tv.universal.view.activities.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.zalretec.control.remote.tv.universal.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.devices.RemoteControlFragment2;
import app.player.DiscoveryProvider;
import app.player.TvSearch;
import app.player.TvDevice;
import standin.StandInTv;

/** The Wi-Fi check screen, opened by a remote key with no TV: its two states, a Wi-Fi switch, the TV it finds. */
@RunWith(RobolectricTestRunner.class)
public class WifiActivityTest {
    private final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    private StandInTv tv;

    @Before
    public void setUp() throws Exception {
        tv = startTv();
        // Discovery sends to DiscoveryProvider.port, set here to the tv's UDP port so the search
        // reaches it.
        DiscoveryProvider.port = tv.udpPort;
        // TvSearch.instance is static; clearing it means the screen starts a fresh search rather
        // than reusing one from an earlier test.
        TvSearch.instance = null;
    }

    @After
    public void tearDown() {
        // Every test opens the Wi-Fi screen, which leaves TvSearch.instance set, so the search is
        // stopped here along with the tv.
        TvSearch.instance.stop();
        tv.stop();
    }

    /** The remote tab's power key with no TV connected, and the screen it starts. */
    private WifiActivity openFromARemoteKey() {
        return openedFromARemoteKey().get();
    }

    private ActivityController<WifiActivity> openedFromARemoteKey() {
        // Tab 1 is the remote tab, whose fragment is RemoteControlFragment2.
        MainActivity main = launch(new Intent().putExtra("KEY_CHECK_TAB", 1));
        ((RemoteControlFragment2) shown(main)).binding.ivPower.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The started intent is only recorded, so the screen is built from it here, with setup
        // running create through resume.
        ActivityController<WifiActivity> controller = Robolectric.buildActivity(WifiActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Its Wi-Fi receiver is registered while it shows, once, and let go while it is paused. */
    @Test
    public void itsWifiReceiverIsRegisteredOnlyWhileItShows() {
        ActivityController<WifiActivity> controller = openedFromARemoteKey();
        WifiActivity activity = controller.get();
        assertEquals(1, registrations(activity.getWifiStateReceiver()));
        controller.pause();
        assertEquals(0, registrations(activity.getWifiStateReceiver()));
        // Resume, pause and resume must end at 1, not 2, so registering again after a pause does
        // not stack registrations.
        controller.resume().pause().resume();
        assertEquals(1, registrations(activity.getWifiStateReceiver()));
        controller.pause().stop().destroy();
        assertEquals(0, registrations(activity.getWifiStateReceiver()));
    }

    /** Left for the screen below, it stops the shared search that reports to it, and lets go of it. */
    @Test
    public void leavingItStopsItsSearchAndLetsGoOfIt() throws Exception {
        ActivityController<WifiActivity> controller = openedFromARemoteKey();
        // Waits until the search has reported a TV, so it is known to be running before the screen
        // is left.
        await(() -> !controller.get().items.isEmpty());
        controller.pause().stop().destroy();
        await(() -> !TvSearch.instance.isSearching());
        assertTrue(!TvSearch.instance.isSearching());
        // The shared search must drop the destroyed activity as its listener.
        assertNull(TvSearch.instance.listener);
    }

    private void switchWifi(WifiActivity activity, boolean on) {
        wifi.setWifiEnabled(on);
        // The state broadcast is sent explicitly so the screen's receiver runs and redraws for the
        // new state.
        activity.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheStateOfTheHostsWifiAndFollowsItsSwitch() {
        // Wi-Fi is on before the screen opens, so its first state is the connected layout.
        wifi.setWifiEnabled(true);
        WifiActivity activity = openFromARemoteKey();
        assertEquals(View.VISIBLE, activity.binding.rlWifiConnected.getVisibility());
        assertEquals(View.GONE, activity.binding.tvConnect.getVisibility());
        assertEquals(activity.getString(R.string.connect_wifi_message), activity.binding.tvWifiMessage.getText().toString());
        switchWifi(activity, false);
        assertEquals(View.GONE, activity.binding.rlWifiConnected.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.tvStatusWifi.getVisibility());
        assertEquals(activity.getString(R.string.text_wifi_off), activity.binding.tvStatusWifi.getText().toString());
        assertEquals(activity.getString(R.string.connect), activity.binding.tvConnect.getText().toString());
        switchWifi(activity, true);
        assertEquals(View.VISIBLE, activity.binding.rlWifiConnected.getVisibility());
        assertEquals(View.GONE, activity.binding.ivWifi.getVisibility());
    }

    @Test
    public void itsDiscoveryListsTheStandInTv() throws Exception {
        WifiActivity activity = openFromARemoteKey();
        // Waits for the discovery reply to reach the list; exactly one entry, named as the tv
        // announces, is expected.
        await(() -> !activity.items.isEmpty());
        assertEquals(1, activity.items.size());
        assertEquals("Stand-in TV", ((TvDevice) activity.items.get(0)).name);
    }

    @Test
    public void theSettingsButtonRefreshesOnReturnAndSkipGoesToTheSearch() {
        wifi.setWifiEnabled(false);
        WifiActivity activity = openFromARemoteKey();
        activity.binding.tvConnect.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(123, settings.requestCode);
        // Wi-Fi turns on while the settings screen is open; returning with RESULT_CANCELED must
        // still refresh, so the refresh does not depend on the result code.
        wifi.setWifiEnabled(true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, activity.binding.rlWifiConnected.getVisibility());
        activity.binding.btnSkip.performClick();
        assertEquals(SearchDeviceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
