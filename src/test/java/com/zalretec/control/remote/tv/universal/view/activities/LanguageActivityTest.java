/*
 * Follows the first-run path and LanguageActivity's other entry points, building each screen from
 * the intent the previous one started. The choice is stored in the package-named preferences and
 * must appear as the locale of later screens. Intro pages are advanced by tapping the current
 * page's button inside the ViewPager2's RecyclerView. Other tests open LanguageActivity directly
 * with fromOpen or KEY_CHECK_TAB extras and check where confirming leads.
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.appslist.LanguageViewHolder;
import app.binding.ImageTextRowBindingBase;
import app.devices.RemoteControlFragment2;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityOut;
import handlers.IntroPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Choosing the language (saved, applied to the next screens), then the intro pages, the offer and the choice of tab. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE. This is the same file the app's screens write KEY_ values to.
     */
    private final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T follow(Class<T> type) {
        // Takes the oldest start the whole application has not yet handed out, whichever activity
        // made it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private LanguageActivity open(Intent intent) {
        // setClass points the caller's intent at LanguageActivity, keeping its extras.
        return Robolectric.buildActivity(LanguageActivity.class, intent.setClass(app, LanguageActivity.class)).setup().get();
    }

    private static ImageTextRowBindingBase row(LanguageActivity activity, int position) {
        // The view holder exists only once the list has laid out that position, so rows off screen
        // are not reachable this way.
        return ((LanguageViewHolder) activity.binding.itemList.findViewHolderForAdapterPosition(position)).binding;
    }

    /** Taps the button of the intro's current page. */
    public static void next(IntroActivity intro) {
        ViewPager2 pager = intro.binding.pager;
        // ViewPager2 keeps its pages in a RecyclerView as its first child. The current item's
        // holder carries the button.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        ((IntroPagerAdapter.PageHolder) pages.findViewHolderForAdapterPosition(pager.getCurrentItem())).binding.button.performClick();
        idle();
    }

    @Test
    public void fromTheStartTheChosenLanguageReachesTheIntroWhoseEndLeadsPastTheOfferToTheRemoteTab() {
        // Started from the real launcher intent, so the path runs as a user would meet it.
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        idle();
        LanguageActivity language = follow(LanguageActivity.class);
        // Row 2 is French, as the saved values below show, and the choice takes effect only on
        // confirming.
        row(language, 2).rowContainer.performClick();
        idle();
        language.binding.rightIcon.performClick();
        idle();
        assertEquals("fr", prefs.getString("KEY_LANGUAGE", null));
        assertEquals("Français", prefs.getString("KEY_LANGUAGE_NAME", null));
        assertEquals(2, prefs.getInt("KEY_POSITION", -1));
        // The flag stored must be the one the activity chose for the tapped row.
        assertEquals(language.flagResId, prefs.getInt("KEY_FLAG", -1));

        IntroActivity intro = follow(IntroActivity.class);
        // The next screen already runs in French, read from its first configured locale.
        assertEquals("fr", intro.getResources().getConfiguration().getLocales().get(0).getLanguage());
        next(intro);
        next(intro);
        assertEquals(2, intro.binding.pager.getCurrentItem());
        // Back on an intro page goes one page back instead of leaving, from 2 to 1.
        intro.onBackPressed();
        assertEquals(1, intro.binding.pager.getCurrentItem());
        // Two more taps from page 1 pass the last page and finish the intro.
        next(intro);
        next(intro);
        assertTrue(intro.isFinishing());
        // Closing the offer leads to the selection screen, whose first option opens the main
        // screen.
        follow(IAPActivityOut.class).getBinding().closeButton.performClick();
        follow(AfterMainActivity.class).getBinding().optionOne.performClick();
        MainActivity main = follow(MainActivity.class);
        idle();
        // optionOne lands on the remote tab, still in French.
        assertTrue(MainActivityTest.shown(main) instanceof RemoteControlFragment2);
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aTapSelectsTheRowAndTheNativeAdContainersStayHiddenWhenNoAdComes() {
        LanguageActivity language = open(new Intent().putExtra("fromOpen", true));
        row(language, 1).rowContainer.performClick();
        idle();
        // Drawables are compared by resource id. The tapped row's icon differs from the untapped
        // row 0's.
        assertEquals(2131165413, shadowOf(row(language, 1).rowAction.getDrawable()).getCreatedFromResId());
        assertEquals(2131165412, shadowOf(row(language, 0).rowAction.getDrawable()).getCreatedFromResId());
        // No ad is loaded in this run, so neither native container becomes visible.
        assertTrue(language.binding.flNative.getVisibility() != View.VISIBLE && language.binding.flNativeTop.getVisibility() != View.VISIBLE);
    }

    @Test
    public void confirmingWithNoChoiceOnlyShowsAToast() {
        LanguageActivity language = open(new Intent().putExtra("fromOpen", true));
        language.binding.rightIcon.performClick();
        idle();
        // No row was tapped and nothing was saved, so confirming only shows a toast and starts no
        // screen.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openedFromTheAppItGoesBackToTheMainScreenOnItsTab() {
        // A stored position stands in for a choice, so confirming proceeds without a tap.
        prefs.edit().putInt("KEY_POSITION", 3).apply();
        LanguageActivity language = open(new Intent().putExtra("KEY_CHECK_TAB", 2));
        language.binding.rightIcon.performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The tab passed in comes back to the main screen unchanged.
        assertEquals(2, next.getIntExtra("KEY_CHECK_TAB", 0));
    }

    @Test
    public void withTheLanguageInterstitialOnTheFailedAdStillLeadsToTheIntro() {
        // This preference set to "1" turns the language interstitial on, and KEY_POSITION 0 is a
        // stored choice.
        prefs.edit().putString("INTER_LANGUAGE_0810", "1").putInt("KEY_POSITION", 0).apply();
        LanguageActivity language = open(new Intent().putExtra("fromOpen", true));
        language.binding.rightIcon.performClick();
        // Thirty seconds of looper time let the ad attempt fail and its timed follow-up run, which
        // still starts the intro.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        assertEquals(IntroActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
