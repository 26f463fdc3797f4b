/*
 * Drives the Cast tab's mirroring tile through ProgressRunningActivity. mirror taps the tile,
 * builds the progress screen, waits until its button shows, presses it and returns whatever the
 * screen started. offer chooses which settings action the package manager can resolve. The
 * setMirroringFree preference counts uses, and PurchaseTest.buyPremium and reset supply and clear
 * premium state.
 */
package com.zalretec.control.remote.tv.universal.view;

import static app.cast.CastTest.await;
import static com.zalretec.control.remote.tv.universal.view.activities.MainActivityTest.launch;
import static com.zalretec.control.remote.tv.universal.view.activities.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import app.devices.MediaFragment;

import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.iap.PurchaseTest;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.ProgressRunningActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Screen mirroring from the Cast tab: the settings screen the host offers, free while the counter allows. */
@RunWith(RobolectricTestRunner.class)
public class MirroringTest {
    private MainActivity main;
    private ProgressRunningActivity screen;

    @Before
    public void openTheCastTab() {
        // The host starts only the screens it offers (see offer).
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main = launch(new Intent().putExtra("KEY_CHECK_TAB", 2));
    }

    /**
     * Registers an activity for an intent with just this action. Every other settings action stays
     * unresolved.
     */
    private static void offer(String action) {
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = action;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(action), settings);
    }

    /** Opens the mirroring tile, waits for its progress to end, presses its button: the screen it opens. */
    private Intent mirror() throws InterruptedException {
        ((MediaFragment) shown(main)).binding.containerMirror.performClick();
        // The progress screen is built from the intent the tile started.
        screen = Robolectric.buildActivity(ProgressRunningActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> screen.binding.actionButton.getVisibility() == View.VISIBLE);
        assertEquals(100, screen.binding.loadingBar.getProgress());
        screen.binding.actionButton.performClick();
        // Lets the start posted by the press happen before the screen's finishing state and
        // started intent are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    private int uses() {
        // Mode 0 is MODE_PRIVATE, and a count never stored reads as 0.
        return main.getSharedPreferences(main.getPackageName(), 0).getInt("setMirroringFree", 0);
    }

    @After
    public void reset() {
        // buyPremium leaves premium state in statics, so it is undone after each test.
        PurchaseTest.reset();
    }

    @Test
    public void firstUseOpensTheCastSettingsTheSecondThePurchaseScreenAndAfterBuyingTheSettingsAgain() throws Exception {
        offer("android.settings.CAST_SETTINGS");
        assertEquals("android.settings.CAST_SETTINGS", mirror().getAction());
        // The first use through CAST_SETTINGS counts once.
        assertEquals(1, uses());
        // With the count at 1, the next tap leads to the purchase screen instead of the settings.
        Intent purchase = mirror();
        assertEquals(IAPActivityIn.class.getName(), purchase.getComponent().getClassName());
        PurchaseTest.buyPremium();
        // Once premium, the settings open again and the count stays at 1, so premium uses are not
        // counted.
        assertEquals("android.settings.CAST_SETTINGS", mirror().getAction());
        assertEquals(1, uses());
    }

    @Test
    public void aHostWithWifiDisplaySettingsOpensThemUncounted() throws Exception {
        offer("android.settings.WIFI_DISPLAY_SETTINGS");
        mirror();
        // Both uses through WIFI_DISPLAY_SETTINGS open the settings while the count stays at 0.
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", mirror().getAction());
        assertEquals(0, uses());
    }

    @Test
    public void aHostWithNoSettingsScreenSaysTheDeviceIsNotSupported() throws Exception {
        // With nothing offered, the press still finishes the screen, and a toast reports the
        // device as unsupported.
        mirror();
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
    }
}
