package app.devices;

import static app.cast.CastTest.await;
import static app.cast.CastTest.startTv;
import static com.zalretec.control.remote.tv.universal.view.activities.MainActivityTest.launch;
import static com.zalretec.control.remote.tv.universal.view.activities.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import org.robolectric.RuntimeEnvironment;

import app.remote.RemoteConnection;
import app.remote.RemoteSocket;
import com.zalretec.control.remote.tv.universal.R;
import com.zalretec.control.remote.tv.universal.view.activities.ConnectDeviceActivity;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.appslist.AppListAdapter;
import app.appslist.AppViewHolder;
import standin.StandInTv;

/** The Channel tab: the stand-in TV's apps with their icons, a tap launches one; not connected, the pane. */
@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {
    /**
     * A new TV for each test; a test may replace its apps table before connecting, and that table
     * decides what the fragment lists.
     */
    private StandInTv tv;

    @Before
    public void start() throws Exception {
        tv = startTv();
    }

    @After
    public void stopTv() {
        // RemoteConnection.current is static, so it is dropped first; a connection left open would
        // carry into the next test's tab.
        RemoteConnection.disconnect();
        tv.stop();
    }

    private static AppListFragment channelTab() {
        // The extra KEY_CHECK_TAB of 3 opens the main screen on this tab; shown returns the
        // fragment on display, which is cast to AppListFragment.
        return (AppListFragment) shown(launch(new Intent().putExtra("KEY_CHECK_TAB", 3)));
    }

    /** The Channel tab once the app is connected to the stand-in TV. */
    private static AppListFragment connectedChannelTab() throws InterruptedException {
        Robolectric.buildActivity(ConnectDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConnectDeviceActivity.class).putExtra("ip", "127.0.0.1")).create();
        // Polls until the socket reports OPEN, so the tab opened next asks the TV for its apps
        // instead of showing the not-connected pane.
        await(() -> RemoteConnection.current != null && RemoteConnection.current.hasState(RemoteSocket.OPEN));
        return channelTab();
    }

    private long iconRequests() {
        // One logged line per icon asked for, so the count equals the number of icon requests
        // sent.
        return tv.log.stream().filter(l -> l.contains("ed.apps.icon")).count();
    }

    @Test
    public void listsTheAppsWithTheirIconsAndLaunchesEach() throws Exception {
        // The same connection steps as connectedChannelTab, written out in full.
        Intent connect = new Intent(RuntimeEnvironment.getApplication(), ConnectDeviceActivity.class).putExtra("ip", "127.0.0.1");
        Robolectric.buildActivity(ConnectDeviceActivity.class, connect).create();
        await(() -> RemoteConnection.current != null && RemoteConnection.current.hasState(RemoteSocket.OPEN));
        AppListFragment tab = channelTab();
        // Waits for four tiles and for the loading dialog to close, so the icon count checked next
        // is final.
        await(() -> tab.adapter.getItemCount() == 4 && !tab.loadingDialog.isShowing());
        // Each reply is handled once (the icon listener replaces the last): four icon requests, four tiles.
        assertEquals(tv.log.toString(), 4, tv.log.stream().filter(l -> l.contains("ed.apps.icon")).count());
        assertEquals(4, tab.adapter.getItemCount());
        Set<String> labels = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            // Holders are looked up by adapter position, so all four tiles must already be bound;
            // clicking each icon is what sends the launches awaited below.
            AppViewHolder tile = (AppViewHolder) tab.binding.rvApps.findViewHolderForAdapterPosition(i);
            labels.add(tile.binding.labelView.getText().toString());
            // Each tile must hold a decoded bitmap 64 pixels wide, taken from its icon reply.
            assertEquals(64, ((BitmapDrawable) tile.binding.iconView.getDrawable()).getBitmap().getWidth());
            tile.binding.iconView.performClick();
        }
        // Compared as a set, so the order in which the replies arrived does not matter.
        assertEquals(Set.of("YouTube", "Netflix", "Internet", "Gallery"), labels);
        // app_type 2 launches as a deep link, the others natively.
        assertNotNull(tv.await("DEEP_LINK\", \"appId\": \"standin.youtube\" }, \"event\": \"ed.apps.launch", 5000));
        assertNotNull(tv.await("NATIVE_LAUNCH\", \"appId\": \"standin.browser\" }, \"event\": \"ed.apps.launch", 5000));
    }

    @Test
    public void notConnectedShowsThePaneWhoseButtonOpensWifi() {
        AppListFragment tab = channelTab();
        // Without a connection the list is hidden and the not-connected pane is shown; its button
        // must start WifiActivity.
        assertEquals(View.GONE, tab.binding.rvApps.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.lnNotConnected.getVisibility());
        tab.binding.button.performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(WifiActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theViewCreatedAgainListsEachAppOnce() throws Exception {
        AppListFragment tab = connectedChannelTab();
        await(() -> tab.adapter.getItemCount() == 4);
        AppListAdapter first = tab.adapter;
        FragmentManager manager = tab.getParentFragmentManager();
        // Detaching and attaching the fragment destroys and rebuilds its view, which makes a new
        // adapter and loads the apps again.
        manager.beginTransaction().detach(tab).commitNow();
        manager.beginTransaction().attach(tab).commitNow();
        await(() -> tab.adapter != first && tab.adapter.getItemCount() > 0);
        // Eight icon requests, four for each view, while appList and the adapter still hold four:
        // the second load replaces the list instead of adding to it.
        assertEquals(8, iconRequests());
        assertEquals(4, tab.appList.size());
        assertEquals(4, tab.adapter.getItemCount());
    }

    @Test
    public void leavingTheTabLeavesTheConnectionToNoneOfItsListeners() throws Exception {
        AppListFragment tab = connectedChannelTab();
        await(() -> tab.adapter.getItemCount() == 4);
        ((MainActivity) tab.requireActivity()).binding.bottomNavigation.setSelectedItemId(R.id.navCast);
        shadowOf(Looper.getMainLooper()).idle();
        Object listener = RemoteConnection.current.listener;
        assertFalse(listener == tab || listener instanceof AppIconListener && ((AppIconListener) listener).fragment == tab);
    }

    @Test
    public void anEmptyAppListClosesTheLoadingDialog() throws Exception {
        // An empty apps table makes the reply list nothing; the dialog must still close, with zero
        // tiles.
        tv.apps = new String[0][];
        AppListFragment tab = connectedChannelTab();
        await(() -> !tab.loadingDialog.isShowing());
        assertFalse(tab.loadingDialog.isShowing());
        assertEquals(0, tab.adapter.getItemCount());
    }

    @Test
    public void anIconReplyWithoutDataIsSkippedAndTheOtherIconsShow() throws Exception {
        // Three apps give three icon requests, but the second row's null last field leaves its
        // icon reply without data, so only two tiles are made.
        tv.apps = new String[][] {{"standin.youtube", "YouTube", "2", "e53935"}, {"standin.tuner", "Tuner", "4", null},
                {"standin.browser", "Internet", "4", "1e88e5"}};
        AppListFragment tab = connectedChannelTab();
        await(() -> !tab.loadingDialog.isShowing());
        assertEquals(3, iconRequests());
        assertEquals(2, tab.adapter.getItemCount());
    }
}
