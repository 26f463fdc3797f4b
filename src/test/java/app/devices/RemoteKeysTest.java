/*
 * Robolectric tests of the Remote tab (RemoteControlFragment2) and its pager pages, the touchpad
 * and the D-pad, against a StandInTv. Before each test the ad and billing statics are reset, the
 * TV is started and a main screen is launched on tab 1; tests then connect through
 * RemoteConnection.connect with the fragment as listener. What the TV received is read back from
 * its log: received waits for the last expected key, then collects every DataOfCmd value in order,
 * so tests compare whole key sequences. A press count kept in shared preferences decides whether a
 * press is sent or the upgrade dialog is shown.
 */
package app.devices;

import static app.cast.CastTest.await;
import static app.cast.CastTest.startTv;
import static com.zalretec.control.remote.tv.universal.view.activities.MainActivityTest.launch;
import static com.zalretec.control.remote.tv.universal.view.activities.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.iap.PurchaseTest;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.AdsHelper;
import app.billing.BillingHelper;
import app.binding.ListItemBinding;
import app.binding.DpadControlsBinding;
import app.binding.MainScreenBinding;
import app.remote.RemoteConnection;
import app.remote.RemoteSocket;
import standin.StandInTv;

/** The Remote tab against the stand-in TV: its keys, the free-press gate, the D-pad and the touchpad. */
@RunWith(RobolectricTestRunner.class)
public class RemoteKeysTest {
    /**
     * Captures the word after DataOfCmd in a logged message; \w+ takes names such as KEY_VOLUP
     * whole.
     */
    private static final Pattern KEY = Pattern.compile("DataOfCmd\": \"(\\w+)\"");
    private StandInTv tv;
    private MainActivity activity;
    private RemoteControlFragment2 remote;
    private MainScreenBinding keys;

    @Before
    public void openTheRemoteTab() throws Exception {
        // Ad and billing flags are static, so they are reset here; every test then starts from the
        // same dialogs and purchase path.
        AdsHelper.adLoadCount = 0;
        AdsHelper.adsReady = false;
        BillingHelper.connecting = false;
        tv = startTv();
        activity = launch(new Intent().putExtra("KEY_CHECK_TAB", 1));
        remote = (RemoteControlFragment2) shown(activity);
        keys = remote.binding;
    }

    @After
    public void close() {
        // Undoes a premium purchase made by a test, then closes the connection before stopping the
        // TV.
        PurchaseTest.reset();
        RemoteConnection.disconnect();
        tv.stop();
    }

    private void connect() throws InterruptedException {
        // The fragment is passed as the connection's listener; idling afterwards runs what the
        // open posts to the main thread.
        RemoteConnection.connect(activity, "127.0.0.1", remote);
        await(() -> RemoteConnection.current.hasState(RemoteSocket.OPEN));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Another main screen on the Remote tab, opened once connected, so its tab asks for the TV's apps. */
    private ActivityController<MainActivity> connectedRemoteTab() throws InterruptedException {
        connect();
        // Built after the connection is open, so this new tab finds it and asks the TV for its
        // apps.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("KEY_CHECK_TAB", 1)).setup();
    }

    /** The keys the stand-in TV received, once the last one expected has come. */
    private List<String> received(String last) throws InterruptedException {
        // Waits up to five seconds for the quoted last key; its result is ignored, so if the key
        // never comes the list holds whatever arrived and the caller's assertion fails.
        tv.await("\"" + last + "\"", 5000);
        List<String> sent = new ArrayList<>();
        // Scans the whole log from the start, so a test that wants only later keys clears the log
        // first.
        for (String line : tv.log) {
            Matcher m = KEY.matcher(line);
            if (m.find()) sent.add(m.group(1));
        }
        return sent;
    }

    /** The pager's page of that type (the touchpad is page 0, the D-pad page 1). */
    private <T> T page(Class<T> type) {
        // Pages live in the fragment's child manager; the first fragment of the type is returned,
        // and if there is none an AssertionError names the type.
        for (Object f : remote.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type);
    }

    /** A finger down at (x0, y0), through the middle, up at (x1, y1) within 20 ms. */
    private static void swipe(View view, float x0, float y0, float x1, float y1) {
        // All three events share down time t; the move at t+10 and the up at t+20 make a fast
        // swipe, and idling for 100 ms runs the work the gesture posts.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void keysReachTheTvAndTheSixthPressAsksForARating() throws Exception {
        connect();
        // Five presses reach the TV in order with no rating dialog yet; the sixth shows the
        // AlertDialog and is still sent, as the sixth key received.
        for (View key : new View[] {keys.ivPower, keys.btnVolumeUp, keys.key5, keys.btnChannelUp, keys.ivMute}) {
            key.performClick();
        }
        assertEquals(List.of("KEY_POWER", "KEY_VOLUP", "KEY_5", "KEY_CHUP", "KEY_MUTE"), received("KEY_MUTE"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        keys.btnChannelDown.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("KEY_CHDOWN", received("KEY_CHDOWN").get(5));
    }

    @Test
    public void notConnectedEveryPageOpensTheWifiScreen() {
        // Without a connection the power key, a D-pad arrow and a touchpad swipe each start
        // WifiActivity once: three starts, then nothing more.
        keys.ivPower.performClick();
        page(RemoteControlFragment.class).binding.includedLayout.upButton.performClick();
        swipe(page(TouchpadFragment.class).binding.imageView, 20, 100, 250, 100);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            assertEquals(WifiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pastTheFreeLimitTheUpgradeDialogShowsAndNothingIsSent() throws Exception {
        connect();
        // Sets the stored press count to 7, past the free limit, so the next press shows the
        // ImmersiveDialog instead of sending.
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putInt("REWARD_REMOTE_0810", 7).apply();
        keys.btnVolumeUp.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ImmersiveDialog && dialog.isShowing());
        ListItemBinding upgrade = (ListItemBinding) ((ImmersiveDialog) dialog).binding.getValue();
        // footerLayout dismisses the dialog and starts nothing; on the reopened dialog,
        // contentLayout starts IAPActivityIn.
        upgrade.footerLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing() || ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        keys.btnVolumeUp.performClick();
        assertTrue(dialog.isShowing());
        upgrade.contentLayout.performClick();
        assertEquals(IAPActivityIn.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Only KEY_POWER is received: the gated volume presses were never sent, while power goes
        // through even at a count of 7.
        keys.ivPower.performClick();
        assertEquals(List.of("KEY_POWER"), received("KEY_POWER"));
    }

    @Test
    public void premiumAlwaysSendsAndALimitOfZeroGoesToThePurchaseScreen() throws Exception {
        connect();
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putInt("REWARD_REMOTE_0810", 7).apply();
        // With premium bought, the same count of 7 no longer blocks, and volume down is sent.
        PurchaseTest.buyPremium();
        keys.btnVolumeDown.performClick();
        assertEquals(List.of("KEY_VOLDOWN"), received("KEY_VOLDOWN"));
        BillingHelper.connecting = false;
        // rewardLimit is static; with it at 0 and billing not connecting, the back key goes
        // straight to the purchase screen.
        RemoteControlFragment2.rewardLimit = 0;
        keys.ivBack.performClick();
        assertEquals(IAPActivityIn.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dpadKeysReachTheTvAndAHeldArrowRepeats() throws Exception {
        connect();
        RemoteControlFragment dpad = page(RemoteControlFragment.class);
        DpadControlsBinding pad = dpad.binding.includedLayout;
        for (View key : new View[] {pad.upButton, pad.rightButton, pad.downButton, pad.leftButton, pad.okButton,
                dpad.binding.ivRed, dpad.binding.ivGreen, dpad.binding.ivYellow, dpad.binding.ivBlue}) {
            key.performClick();
        }
        assertEquals(List.of("KEY_UP", "KEY_RIGHT", "KEY_DOWN", "KEY_LEFT", "KEY_ENTER", "KEY_RED", "KEY_GREEN", "KEY_YELLOW", "KEY_BLUE"),
                received("KEY_BLUE"));
        // The shadowed Vibrator records the last duration it was asked for: 50 ms for a D-pad
        // press.
        assertEquals(50, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // Cleared so that received counts only the repeats of the held arrow.
        tv.log.clear();
        long t = SystemClock.uptimeMillis();
        // Down, two seconds of looper time, then up: the held left arrow must repeat, giving more
        // than one and fewer than six KEY_LEFT presses and no other key.
        pad.leftButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        pad.leftButton.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Gives the connection time to deliver the last repeats before the log is read.
        Thread.sleep(300);
        List<String> held = received("KEY_LEFT");
        assertTrue(held.toString(), held.size() > 1 && held.size() < 6 && held.stream().allMatch("KEY_LEFT"::equals));
    }

    @Test
    public void touchpadGesturesReachTheTvAndCountAsFreePresses() throws Exception {
        connect();
        // A swipe on the pager turns it to page 1 and tapping tab 0 turns it back; both tabs must
        // carry icons.
        swipe(keys.viewPager, 20, 200, 300, 200);
        assertEquals(1, keys.viewPager.getCurrentItem());
        keys.tabLayout.getTabAt(0).view.performClick();
        assertEquals(0, keys.viewPager.getCurrentItem());
        assertTrue(keys.tabLayout.getTabAt(0).getIcon() != null && keys.tabLayout.getTabAt(1).getIcon() != null);
        View pad = page(TouchpadFragment.class).binding.imageView;
        // Down, right, up and left swipes, a short diagonal drag and two taps at one point: seven
        // gestures that yield five keys, the four directions then KEY_ENTER.
        float[][] gestures = {{100, 50, 100, 250}, {20, 100, 250, 100}, {100, 250, 100, 50}, {250, 100, 20, 100},
                {100, 100, 150, 150}, {50, 50, 50, 50}, {50, 50, 50, 50}};
        for (float[] g : gestures) {
            swipe(pad, g[0], g[1], g[2], g[3]);
        }
        assertEquals(List.of("KEY_DOWN", "KEY_RIGHT", "KEY_UP", "KEY_LEFT", "KEY_ENTER"), received("KEY_ENTER"));
        // Gestures on the pad do not turn the pager.
        assertEquals(0, keys.viewPager.getCurrentItem());
        // Each of the five sent keys counted as a press, taking the stored count from 0 to 5.
        assertEquals(5, activity.getSharedPreferences(activity.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0));
        // At 7 the next swipe is gated just like a key press and shows the ImmersiveDialog.
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putInt("REWARD_REMOTE_0810", 7).apply();
        swipe(pad, 20, 100, 250, 100);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImmersiveDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPausedRemoteTabIsTheConnectionsListenerAgainOnlyOnceResumed() throws Exception {
        ActivityController<MainActivity> main = connectedRemoteTab();
        RemoteControlFragment2 tab = (RemoteControlFragment2) shown(main.get());
        // The tab is the connection's listener while resumed; pausing hands the listener to
        // something else, and resuming takes it back.
        assertSame(tab, RemoteConnection.current.listener);
        main.pause();
        assertNotSame(tab, RemoteConnection.current.listener);
        main.resume();
        assertSame(tab, RemoteConnection.current.listener);
    }

    @Test
    public void eachResumeKeepsTheTvsAppsOnce() throws Exception {
        ActivityController<MainActivity> main = connectedRemoteTab();
        RemoteControlFragment2 tab = (RemoteControlFragment2) shown(main.get());
        await(() -> !tab.apps.isEmpty());
        int once = tab.apps.size();
        main.pause().resume();
        // Two ed.installedApp.get requests show that the resume asked for the apps again; the list
        // must keep its size instead of doubling.
        await(() -> tv.log.stream().filter(l -> l.contains("ed.installedApp.get")).count() == 2);
        // Lets the second reply arrive and post its work before the size is compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(once, tab.apps.size());
    }
}
