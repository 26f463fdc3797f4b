package com.zalretec.control.remote.tv.universal.view.activities;

import static app.cast.CastTest.await;
import static app.cast.CastTest.startTv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Proxy;

import androidx.fragment.app.Fragment;

import com.zalretec.control.remote.tv.universal.R;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.devices.AppListFragment;
import app.devices.MediaFragment;
import app.devices.RemoteControlFragment2;
import app.devices.TvDevicesFragment;
import socket.AppSocketListener;
import state.RemoteFlags;
import standin.StandInTv;

/** The main screen: its four tabs, and the connect icon with no TV and with the stand-in TV connected. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set only by the connected test, so tearDown checks it for null.
     */
    private StandInTv tv;

    @After
    public void tearDown() {
        // RemoteConnection.current is static, so it is closed here, or the next test would start
        // out connected.
        app.remote.RemoteConnection.disconnect();
        if (tv != null) {
            tv.stop();
        }
    }

    /** Opens the main screen with that intent, idle. */
    public static MainActivity launch(Intent intent) {
        // setup drives create, start and resume; the idle then runs the tasks those steps posted
        // to the main looper, so the first tab's fragment is in place when a test reads it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The fragment of the tab the main screen shows. */
    public static Fragment shown(MainActivity activity) {
        // Null when no fragment sits in the container view.
        return activity.getSupportFragmentManager().findFragmentById(activity.binding.container.getId());
    }

    private static int icon(MainActivity activity) {
        // Robolectric's drawable shadow records the resource id a drawable was loaded from, which
        // tells ic_main_connect from ic_main_connect_done.
        return shadowOf(activity.binding.connectIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachTabShowsItsFragmentAndTitle() {
        MainActivity activity = launch(new Intent());
        assertTrue(shown(activity) instanceof TvDevicesFragment);
        assertEquals("TV", activity.binding.toolbar.getTitle());
        // The three arrays line up by index; the loop ends on the TV tab, so it also checks going
        // back to the tab shown at start.
        int[] items = {R.id.navRemote, R.id.navCast, R.id.navChannel, R.id.navTv};
        Class<?>[] fragments = {RemoteControlFragment2.class, MediaFragment.class, AppListFragment.class, TvDevicesFragment.class};
        String[] titles = {"Remote", "Cast", "Channel", "TV"};
        for (int i = 0; i < items.length; i++) {
            activity.binding.bottomNavigation.findViewById(items[i]).performClick();
            // Runs what the click posted to the main looper before the fragment and title are
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], shown(activity).getClass());
            assertEquals(titles[i], activity.binding.toolbar.getTitle());
        }
    }

    @Test
    public void keyCheckTabPicksTheFirstTabAndAnUnknownOneFallsBackToTv() {
        // Tab 2 gives the cast tab's MediaFragment; 7 matches no tab and gives the TV tab, the
        // same as an intent with no extra.
        assertTrue(shown(launch(new Intent().putExtra("KEY_CHECK_TAB", 2))) instanceof MediaFragment);
        assertTrue(shown(launch(new Intent().putExtra("KEY_CHECK_TAB", 7))) instanceof TvDevicesFragment);
    }

    @Test
    public void notConnectedTheConnectIconOpensTheWifiScreen() {
        MainActivity activity = launch(new Intent());
        assertEquals(R.drawable.ic_main_connect, icon(activity));
        activity.binding.connectIcon.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void thePremiumButtonOpensThePurchaseScreenForTapsASecondApart() {
        MainActivity activity = launch(new Intent());
        // Worked case: the first tap opens the purchase screen and the second, at once, is
        // ignored; lastTime is then moved back 1001 ms, just past a second, so the third tap opens
        // it again, giving two started intents and then null.
        activity.binding.premiumIcon.performClick();
        activity.binding.premiumIcon.performClick();
        RemoteFlags.lastTime -= 1001;
        activity.binding.premiumIcon.performClick();
        assertEquals(IAPActivityIn.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(IAPActivityIn.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theToolbarMenuOpensTheStorePagesOrSaysWhenNoAppCan() {
        MainActivity activity = launch(new Intent());
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.menuManageSubscription, 0);
        assertEquals("https://play.google.com/store/account/subscriptions?&package=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.menuRateApp, 0);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // From here Robolectric throws ActivityNotFoundException when no activity matches a
        // started intent, which is the case the toast covers.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.menuManageSubscription, 0);
        assertEquals("Can't open the browser", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectedTheConnectIconOffersToDisconnectAndRestartsTheMainScreen() throws Exception {
        tv = startTv();
        MainActivity activity = launch(new Intent());
        // The listener is a dynamic proxy that answers every callback with null, so the test does
        // not react to socket events.
        app.remote.RemoteConnection.connect(activity, "127.0.0.1", (AppSocketListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {AppSocketListener.class}, (proxy, method, args) -> null));
        // Waits until RemoteConnection.current reports OPEN before the icon is read.
        await(() -> app.remote.RemoteConnection.current.hasState(app.remote.RemoteSocket.OPEN));
        // onResume is called by hand so the activity reads the connection state again, after it
        // launched unconnected.
        activity.onResume();
        assertEquals(R.drawable.ic_main_connect_done, icon(activity));
        activity.binding.connectIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's connectButton confirms the disconnect; the idle after it lets the restart
        // run.
        ShadowDialog.getLatestDialog().findViewById(R.id.connectButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.remote.RemoteConnection.current);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Together the flags start a fresh task in place of the old one; assertEquals requires
        // exactly these flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
