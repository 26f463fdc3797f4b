package com.zalretec.control.remote.tv.universal.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import app.devices.MediaFragment;

import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.ProgressRunningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screen mirroring from the Cast tab: free while the counter allows, then the purchase screen. */
@RunWith(RobolectricTestRunner.class)
public class MirroringTest {

    private Intent mirror(MainActivity main) {
        MediaFragment tab = (MediaFragment) main.getSupportFragmentManager().findFragmentById(main.binding.container.getId());
        tab.binding.rootLayout.performClick();
        ProgressRunningActivity screen = Robolectric.buildActivity(ProgressRunningActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        screen.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void firstUseOpensTheCastSettingsAndTheSecondThePurchaseScreen() {
        // The host has no Wi-Fi display settings, only the cast settings.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo cast = new ResolveInfo();
        cast.activityInfo = new ActivityInfo();
        cast.activityInfo.packageName = "com.android.settings";
        cast.activityInfo.name = "CastSettings";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("android.settings.CAST_SETTINGS"), cast);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("KEY_CHECK_TAB", 2)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("android.settings.CAST_SETTINGS", mirror(main).getAction());
        assertEquals(IAPActivityIn.class.getName(), mirror(main).getComponent().getClassName());
    }
}
