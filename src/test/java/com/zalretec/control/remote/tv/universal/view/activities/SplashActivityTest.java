/*
 * Launches SplashActivity from the app's own launcher intent and moves the main looper clock ahead
 * by set amounts, checking what the splash has done by each point. A shared assertion expects
 * LanguageActivity started with fromOpen true and the splash finishing, and logged searches
 * Robolectric's log for the FirebaseAnalytics tag. Purchase state left in preferences is cleared
 * after each test.
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.billing.BillingHelper;
import com.zalretec.control.remote.tv.universal.iap.PurchaseTest;
import app.model.ActionItem;
import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: the launcher activity sets up the app and opens the language screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences file named after the package, opened private (0); the tests store KEY_BOUGHT
     * and REMOTE_SPLASH_0810 in it for the splash to read.
     */
    private final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);

    @After
    public void reset() {
        // The stored purchase makes the splash set the premium flag.
        PurchaseTest.reset();
    }

    private SplashActivity launch() {
        // The intent the home screen would send, taken from the manifest's launcher entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static void idle(long ms) {
        // Moves the main looper clock ahead by ms and runs every task due by then; 0 runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void assertLanguageScreenOpened(SplashActivity splash) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromOpen", false));
        assertTrue(splash.isFinishing());
    }

    private boolean logged(String event) {
        // The trailing comma makes the whole event name match, so open_app does not match a longer
        // name that starts with it.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("name=" + event + ","));
    }

    @Test
    public void defaultFlowSetsUpAndOpensTheLanguageScreenWhenTheSplashAdFails() {
        // A saved ActionItem, which the launch is expected to delete.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(new ActionItem("tv", 8, "127.0.0.1", "TV")));
        // Set to true first, so the later assertFalse shows that launching changed it.
        BillingHelper.connecting = true;
        SplashActivity splash = launch();
        idle(0);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(0, Realm.getDefaultInstance().where(ActionItem.class).findAll().size());
        assertFalse(BillingHelper.connecting);
        // On a first launch only first_open is logged; the second launch below logs open_app.
        assertTrue(logged("first_open") && !logged("open_app"));
        assertLanguageScreenOpened(splash);

        launch();
        assertTrue(logged("open_app"));
    }

    @Test
    public void offlineTheStoredPurchaseDecidesAndTheFlowGoesOnAfterThreeAndAHalfSeconds() {
        // No active network, so the splash runs offline and the stored KEY_BOUGHT decides.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        prefs.edit().putBoolean("KEY_BOUGHT", true).apply();
        SplashActivity splash = launch();
        assertTrue(BillingHelper.connecting);
        assertEquals(View.INVISIBLE, splash.binding.splashView.getVisibility());
        // Worked timing: at 3400 ms nothing has started; after another 100 ms, 3500 in all, the
        // language screen opens.
        idle(3400);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(100);
        assertLanguageScreenOpened(splash);
    }

    @Test
    public void otherSplashModesOpenTheLanguageScreenToo() {
        for (String mode : new String[] {"0", "2"}) {
            // The preferences carry from one pass to the next, and each launch builds a fresh
            // activity.
            prefs.edit().putString("REMOTE_SPLASH_0810", mode).apply();
            SplashActivity splash = launch();
            idle(0);
            assertLanguageScreenOpened(splash);
        }
    }
}
