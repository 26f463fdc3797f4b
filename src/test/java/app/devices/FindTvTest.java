/*
 * Robolectric tests of finding the TV on the network, connecting to it, and the recent-TV list in
 * the TV tab (TvDevicesFragment). Before each test a StandInTv is started and DiscoveryProvider is
 * pointed at its UDP port. Static state that outlives a test is cleared: the TvSearch instance,
 * the video player, the current device, ads and every Realm object, so each test starts with no
 * search running and no saved TVs. Search tests build SearchDeviceActivity and wait on its devices
 * list. Connect tests go through ConnectDeviceActivity, which must report an active connection
 * before its button leads on. Recent TVs are saved to Realm with ViewUtils.saveRecent, and the tab
 * is expected to follow that store.
 */
package app.devices;

import static app.cast.CastTest.await;
import static app.cast.CastTest.startTv;
import static com.zalretec.control.remote.tv.universal.view.activities.MainActivityTest.launch;
import static com.zalretec.control.remote.tv.universal.view.activities.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.remote.RemoteConnection;
import app.remote.RemoteSocket;
import com.zalretec.control.remote.tv.universal.R;
import com.zalretec.control.remote.tv.universal.view.activities.ConnectDeviceActivity;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.SearchDeviceActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.AdsHelper;
import app.media2.MediaLauncher;
import app.model.ActionItem;
import app.player.DiscoveryProvider;
import app.player.TvSearch;
import app.player.TvDevice;
import app.utils.ViewUtils;
import io.realm.Realm;
import standin.StandInTv;
import state.AppState;

/** Finding the (stand-in) TV on the Wi-Fi, connecting to it, and the recent TV in the TV tab. */
@RunWith(RobolectricTestRunner.class)
public class FindTvTest {
    private StandInTv tv;

    @Before
    public void pointDiscoveryHere() throws Exception {
        tv = startTv();
        // Discovery sends its search to this port, so the TV started above is the one that
        // answers.
        DiscoveryProvider.port = tv.udpPort;
        // Cleared so that the next screen does not reuse a search built in an earlier test.
        TvSearch.instance = null;
        MediaLauncher.videoPlayer = null;
        AppState.device = null;
        AdsHelper.adsEnabled = false; // as an earlier interstitial leaves it
        // Removes recent TVs saved by earlier tests; each test sees only the ones it saves itself.
        Realm.getDefaultInstance().executeTransaction(Realm::deleteAll);
    }

    @After
    public void stopTv() {
        RemoteConnection.disconnect();
        tv.stop();
    }

    private static TvDevicesFragment tvTab(Intent intent) {
        // A plain intent opens the main screen on the TV tab, so the shown fragment is cast to
        // TvDevicesFragment.
        return (TvDevicesFragment) shown(launch(intent));
    }

    /** Opens the connect screen of that intent, waits for the TV's connection, presses connect: the screen it opens. */
    private static Intent connectThrough(Intent connect) throws InterruptedException {
        // setup() takes the screen through create, start and resume. connectionActive turns true
        // once the TV answers, and only then does the button open the next screen; with a dead TV
        // the button finishes the screen instead (see
        // aTvThatDoesNotAnswerSendsTheConnectButtonBack).
        ConnectDeviceActivity screen = Robolectric.buildActivity(ConnectDeviceActivity.class, connect).setup().get();
        await(() -> screen.connectionActive);
        // The name shown comes from the TV's reply, not from the intent.
        assertEquals("Stand-in TV", screen.getBinding().deviceName.getText().toString());
        screen.getBinding().connectButton.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static View row(RecyclerView list) {
        // The list is not laid out on its own here; measuring it and laying it out at 1000 by 1000
        // creates the holder for position 0, which would otherwise be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void findsTheTvAndConnects() throws Exception {
        SearchDeviceActivity search = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
        await(() -> search.devices.size() > 0);
        // Idling the main looper for four seconds runs the search screen's delayed steps; only
        // after that is the devices pane awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> search.binding.lnDevices.getVisibility() == View.VISIBLE);
        row(search.binding.commentList).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Clicking the row must start the connect screen, with the TV's address in the ip extra.
        Intent connect = shadowOf(search).getNextStartedActivity();
        assertEquals(ConnectDeviceActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals("127.0.0.1", connect.getStringExtra("ip"));
        Intent main = connectThrough(connect);
        // The TV logs the WebSocket opening on its remote-control channel, which shows the
        // connection reached it.
        assertNotNull(tv.await("WS open /api/v2/channels/samsung.remote.control", 5000));
        // The video player is set only after connecting, so it is polled for before the assertion.
        await(() -> MediaLauncher.videoPlayer != null);
        assertNotNull("the TV's year admits the media players", MediaLauncher.videoPlayer);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /** Each search screen that opens stops the shared search and starts it again: the TV is found each time. */
    @Test
    public void aSearchStoppedAndStartedAgainStillFindsTheTv() throws Exception {
        // Five passes: each new screen stops the shared search and starts it again, so a restart
        // that loses the TV shows up as an empty list on some pass.
        for (int pass = 0; pass < 5; pass++) {
            SearchDeviceActivity search = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
            await(() -> search.devices.size() > 0);
            assertTrue("pass " + pass, search.devices.size() > 0);
        }
    }

    @Test
    public void aTvThatDoesNotAnswerSendsTheConnectButtonBack() throws Exception {
        // With the TV stopped the connection attempt fails and reaches CLOSED; pressing connect
        // then finishes the screen and starts nothing.
        tv.stop();
        ConnectDeviceActivity screen = Robolectric.buildActivity(ConnectDeviceActivity.class,
                new Intent().putExtra("ip", "127.0.0.1")).setup().get();
        await(() -> RemoteConnection.current.hasState(RemoteSocket.CLOSED));
        screen.getBinding().connectButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void showsTheNotFoundPaneWhenNoTvAnswers() throws Exception {
        tv.stop();
        SearchDeviceActivity search = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
        // The search pane shows as soon as the screen is created; the not-found pane appears only
        // after four seconds of looper time with no answer.
        assertEquals(View.VISIBLE, search.binding.lnSearch.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> search.binding.lnNotFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.binding.lnDevices.getVisibility());
        assertTrue(search.devices.isEmpty());
    }

    @Test
    public void showsTheNoWifiPaneWithWifiOff() {
        ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        SearchDeviceActivity search = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
        assertEquals(View.VISIBLE, search.binding.lnNoWifi.getVisibility());
        assertEquals(View.GONE, search.binding.lnSearch.getVisibility());
    }

    @Test
    public void theTvTabReconnectsTheRecentTvAndDisconnects() throws Exception {
        // Saves one recent TV with the TV's id and the local address; the tab lists it, and a
        // click reconnects to that address.
        ViewUtils.saveRecent(new ActionItem(tv.id, 8, "127.0.0.1", "Living room"));
        TvDevicesFragment tab = tvTab(new Intent());
        await(() -> tab.devices.size() > 0);
        row(tab.binding.deviceList).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent connect = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals("127.0.0.1", connect.getStringExtra("ip"));
        // Connecting from the tab returns an intent for the main screen, launched again here; its
        // TV tab shows the connected pane under the saved name rather than the name the TV
        // reports.
        TvDevicesFragment connected = tvTab(connectThrough(connect));
        assertEquals(View.VISIBLE, connected.binding.rlDeviceConnected.getVisibility());
        assertEquals("Living room", connected.binding.deviceName.getText().toString());
        // The icon opens a popup whose sendFile item disconnects: current becomes null, the TV
        // logs the close, and the main screen is started again.
        connected.binding.iconView.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sendFile).performClick();
        assertEquals(null, RemoteConnection.current);
        assertNotNull(tv.await("WS close samsung.remote.control", 5000));
        assertEquals(MainActivity.class.getName(), shadowOf(connected.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTvLeavingTheWifiStopsTheTvTabsSearch() throws Exception {
        TvDevicesFragment tab = tvTab(new Intent());
        await(() -> tab.devices.size() > 0);
        // The tab runs its own discovery, which is searching while the TV answers; once the TV
        // stops, the search must end by itself.
        assertTrue(tab.discovery.isSearching());
        tv.stop();
        await(() -> !tab.discovery.isSearching());
        assertTrue(!tab.discovery.isSearching());
    }

    /** How many times the receiver is registered with the application. */
    public static long registrations(Object receiver) {
        // Matched by identity among the receivers Robolectric records, so registering the same
        // object twice counts as two.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver == receiver).count();
    }

    /** A TV whose service URI gives no port (http://host/api/v2/): its host is still what is connected to. */
    @Test
    public void aTvWhoseAddressGivesNoPortIsConnectedByItsHost() throws Exception {
        // The TV is stopped first, so the only device listed is the one injected below.
        tv.stop();
        // The service URI has no port, so the address must come from its host alone.
        TvDevice noPort = new TvDevice(tv.id, "Stand-in TV", "Samsung SmartTV", "http://127.0.0.1/api/v2/");
        SearchDeviceActivity search = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
        // Passed straight to the search's listener, as if discovery had found it.
        search.getSearchManager().listener.onItem(noPort);
        row(search.binding.commentList).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("127.0.0.1", shadowOf(search).getNextStartedActivity().getStringExtra("ip"));

        // The TV tab is tested the same way: with a recent TV saved under this id, the injected
        // device's row must also connect to the host alone.
        ViewUtils.saveRecent(new ActionItem(tv.id, 8, "127.0.0.1", "Living room"));
        TvDevicesFragment tab = tvTab(new Intent());
        tab.discovery.listener.onItem(noPort);
        row(tab.binding.deviceList).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("127.0.0.1", shadowOf(tab.requireActivity()).getNextStartedActivity().getStringExtra("ip"));
    }

    /** The search screen's Wi-Fi receiver is registered once, however often it resumes, and let go with the screen. */
    @Test
    public void theSearchScreensWifiReceiverIsRegisteredOnceAndLetGo() {
        ActivityController<SearchDeviceActivity> controller = Robolectric.buildActivity(SearchDeviceActivity.class).setup();
        SearchDeviceActivity search = controller.get();
        // A pause and resume must not register the receiver a second time, and destroying the
        // screen must unregister it.
        controller.pause().resume();
        assertEquals(1, registrations(search.getWifiStateReceiver()));
        controller.pause().stop().destroy();
        assertEquals(0, registrations(search.getWifiStateReceiver()));
    }

    /** The TV tab's search, stopped while the screen is paused, runs again when it shows again. */
    @Test
    public void theTvTabSearchesAgainWhenItShowsAgain() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TvDevicesFragment tab = (TvDevicesFragment) shown(main.get());
        await(() -> tab.devices.size() > 0);
        // Pausing stops the tab's search and resuming starts it again; the TV is listed once, not
        // once for each search.
        main.pause();
        await(() -> !tab.discovery.isSearching());
        main.resume();
        await(() -> tab.discovery.isSearching() && tab.devices.size() > 0);
        assertTrue(tab.discovery.isSearching());
        assertEquals(1, tab.devices.size());
    }

    /** A recent TV removed from the store leaves the TV tab's list too. */
    @Test
    public void theTvTabDropsTheLastRecentTvOnceItIsGone() {
        ViewUtils.saveRecent(new ActionItem(tv.id, 8, "127.0.0.1", "Living room"));
        TvDevicesFragment tab = tvTab(new Intent());
        assertEquals(1, tab.adapter.items.size());
        // Deleting everything in Realm must reach the tab's adapter once the looper runs, so the
        // tab follows changes in the store.
        Realm.getDefaultInstance().executeTransaction(Realm::deleteAll);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tab.adapter.items.size());
    }

    /** A TV tab left for another tab hears no more of the recent TVs; the new one does. */
    @Test
    public void aTvTabThatWasLeftNoLongerFollowsTheRecentTvs() {
        MainActivity main = launch(new Intent());
        TvDevicesFragment left = (TvDevicesFragment) shown(main);
        // Leaving for the Remote tab and coming back builds a new TV tab; a recent TV saved
        // afterwards must reach only the new one, so the old tab has stopped listening.
        main.binding.bottomNavigation.setSelectedItemId(R.id.navRemote);
        main.binding.bottomNavigation.setSelectedItemId(R.id.navTv);
        shadowOf(Looper.getMainLooper()).idle();
        TvDevicesFragment again = (TvDevicesFragment) shown(main);
        ViewUtils.saveRecent(new ActionItem(tv.id, 8, "127.0.0.1", "Living room"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, again.adapter.items.size());
        assertEquals(0, left.adapter.items.size());
    }

    @Test
    public void renamesTheRecentTv() {
        ViewUtils.saveRecent(new ActionItem(tv.id, 8, "127.0.0.1", "Stand-in TV"));
        TvDevicesFragment tab = tvTab(new Intent());
        // The row's more button opens a popup, and its keepTvDevice item opens the rename dialog.
        row(tab.binding.deviceList).findViewById(R.id.ivMore).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.keepTvDevice).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("  ");
        dialog.findViewById(R.id.subtitleText).performClick();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.editText)).setText("Bedroom");
        // A real name closes the dialog and is written both to the stored ActionItem and to the
        // adapter's item.
        dialog.findViewById(R.id.subtitleText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertEquals("Bedroom", Realm.getDefaultInstance().where(ActionItem.class).findAll().get(0).getName());
        assertEquals("Bedroom", ((ActionItem) tab.adapter.items.get(0)).getName());
    }
}
