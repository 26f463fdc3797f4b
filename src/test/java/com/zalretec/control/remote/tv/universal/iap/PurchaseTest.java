/*
 * Exercises the purchase screens against the test BillingClient. registerPlans supplies products
 * as JSON, and armPurchaseForTest decides whether the next purchase succeeds. Success is read from
 * the static BillingHelper.connecting and the KEY_BOUGHT preference. The @Before opens
 * IAPActivityIn from the main screen's premium icon, and tests follow the intents each screen
 * starts. Because premium state lives in statics, reset runs after every test here. buyPremium and
 * reset are also called from other test classes.
 */
package com.zalretec.control.remote.tv.universal.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.billing.BillingHelper;
import state.RemoteFlags;

import com.android.billingclient.api.BillingClient;
import com.zalretec.control.remote.tv.universal.R;
import com.zalretec.control.remote.tv.universal.view.activities.AfterMainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.IntroActivity;
import com.zalretec.control.remote.tv.universal.view.activities.LanguageActivityTest;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The purchase screens: the plans, an unpaid and a paid purchase, the restore and the policy pages. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private IAPActivityIn screen;

    /** The two subscription plans that the purchase screen asks the store for. */
    public static void registerPlans() throws Exception {
        // premium_lifetime has one pricing phase at $0.99, and premium_reorder has two: $0 and
        // then $9.99. The screen shows $0.99 as the monthly price and $9.99 as the yearly one, so
        // the $0 phase is not the one displayed.
        BillingClient.addProductForTest("{\"productId\":\"premium_lifetime\",\"type\":\"subs\",\"subscriptionOfferDetails\":"
                + "[{\"offerIdToken\":\"m\",\"pricingPhases\":[{\"formattedPrice\":\"$0.99\"}]}]}");
        BillingClient.addProductForTest("{\"productId\":\"premium_reorder\",\"type\":\"subs\",\"subscriptionOfferDetails\":"
                + "[{\"offerIdToken\":\"y\",\"pricingPhases\":[{\"formattedPrice\":\"$0\"},{\"formattedPrice\":\"$9.99\"}]}]}");
    }

    /** Makes the user premium as the app does: a purchase on the purchase screen that the test's own call lets succeed. */
    public static void buyPremium() throws Exception {
        registerPlans();
        // Arming is what makes the tap succeed. Without it, a tap on a plan leaves the user
        // unpaid, as the first test shows.
        BillingClient.armPurchaseForTest();
        IAPActivityIn in = Robolectric.buildActivity(IAPActivityIn.class).setup().get();
        // Runs the work posted during setup before the tap, and again after it, so that the
        // purchase result is handled before connecting is read.
        shadowOf(Looper.getMainLooper()).idle();
        in.getBinding().panelB.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // connecting is static and stays true after the activity is gone, which is why reset
        // clears it.
        assertTrue(BillingHelper.connecting);
    }

    @Before
    public void openFromThePremiumButton() throws Exception {
        // The plans are registered before MainActivity and the purchase screen are built, so the
        // screen finds both when it sets up.
        registerPlans();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.premiumIcon.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(IAPActivityIn.class.getName(), open.getComponent().getClassName());
        // Built from the very intent MainActivity started, so any extras it carries reach the
        // screen.
        screen = Robolectric.buildActivity(IAPActivityIn.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Static premium state outlives the test, so it is cleared after each one.
        reset();
    }

    /** Undoes the premium state that a test leaves in the app's statics; each class whose tests can leave it calls this after each test. */
    public static void reset() {
        BillingClient.resetForTest();
        // A purchase turns the ads off (AdHelper.initializeAds); the next test starts unpaid with ads.
        app.ads.AdHelper.adsEnabled = true;
        BillingHelper.connecting = false;
        BillingHelper.productDetails = null;
        // The premium button ignores a tap within a second of the last one, a previous test's too.
        RemoteFlags.lastTime = 0;
    }

    private static boolean bought(android.content.Context context) {
        // Mode 0 is MODE_PRIVATE. The file is named after the package, and a missing KEY_BOUGHT
        // reads as false.
        return context.getSharedPreferences(context.getPackageName(), 0).getBoolean("KEY_BOUGHT", false);
    }

    private void click(android.view.View view) {
        view.performClick();
        // Runs the work the click posted to the main looper before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePlansShowAndBuyingLeavesTheUserUnpaid() {
        assertEquals("$0.99", screen.getBinding().tvPriceMonthly.getText().toString());
        assertEquals("$9.99", screen.getBinding().tvPriceYearly.getText().toString());
        // No purchase is armed in this test, so the tap ends unpaid and no screen opens.
        click(screen.getBinding().panelA);
        assertFalse(BillingHelper.connecting || bought(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aPurchaseTheTestMakesSucceedMarksThePremiumAndOpensTheMainScreen() {
        BillingClient.armPurchaseForTest();
        click(screen.getBinding().panelB);
        assertTrue(BillingHelper.connecting && bought(screen));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is asked to open on tab 1. The default of 0 would show up if the extra
        // were missing.
        assertEquals(1, next.getIntExtra("KEY_CHECK_TAB", 0));
    }

    /** The offer as a user meets it: the intro's last page opens it. */
    private static IAPActivityOut offer() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Three taps on the intro's page button. After the third, the intro has started the offer
        // screen, which is then built from that intent.
        for (int page = 0; page < 3; page++) {
            LanguageActivityTest.next(intro);
        }
        return Robolectric.buildActivity(IAPActivityOut.class, shadowOf(intro).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theLifetimeBoughtOnTheOfferOpensTheSelection() throws Exception {
        // A one-time in-app product priced "4.99$". The offer shows "$4.99", so the screen does
        // not copy the store's string as given. The yearly $9.99 comes from premium_reorder,
        // registered in @Before.
        BillingClient.addProductForTest("{\"productId\":\"premium_subscription\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"4.99$\",\"offerIdToken\":\"l\"}}");
        IAPActivityOut out = offer();
        assertEquals("$4.99", out.getBinding().tvPriceLifetime.getText().toString());
        assertEquals("$9.99", out.getBinding().tvPriceYearly.getText().toString());
        BillingClient.armPurchaseForTest();
        click(out.getBinding().panelC);
        assertTrue(BillingHelper.connecting && bought(out));
        assertEquals(AfterMainActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPremiumUserOnANewInstallGoesPastTheOfferWithARestore() throws Exception {
        buyPremium();
        // The main screen that the purchase opened.
        shadowOf(screen).clearNextStartedActivities();
        IAPActivityOut out = offer();
        // A new install: nothing stored, but the store still owns the purchase.
        out.getSharedPreferences(out.getPackageName(), 0).edit().clear().commit();
        // Cleared by hand so the assertion after the restore proves that the restore set it, not
        // the earlier buyPremium.
        BillingHelper.connecting = false;
        click(out.getBinding().tvRestore);
        assertTrue(BillingHelper.connecting && bought(out));
        assertEquals(AfterMainActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restoreWithNothingBoughtSaysSoAndStays() {
        // Nothing was armed or bought in this test, so the store has no purchase to restore.
        click(screen.getBinding().tvRestore);
        assertEquals(screen.getString(R.string.restore_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(BillingHelper.connecting || bought(screen));
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() {
        click(screen.getBinding().tvTerms);
        PolicyActivity terms = Robolectric.buildActivity(PolicyActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(terms.getString(R.string.term_of_use), terms.getBinding().toolbar.getTitle().toString());
        assertTrue(shadowOf(terms.getBinding().webView).getLastLoadedUrl().contains("termofuse"));
        click(screen.getBinding().tvPolicy);
        PolicyActivity privacy = Robolectric.buildActivity(PolicyActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The privacy title is compared with a literal, while the terms title is compared with a
        // string resource.
        assertEquals("Privacy policy", privacy.getBinding().toolbar.getTitle().toString());
        assertTrue(shadowOf(privacy.getBinding().webView).getLastLoadedUrl().contains("privacy-policy"));
    }

    @Test
    public void theSelectionScreenOpensThePurchaseAndBackLeaves() {
        AfterMainActivity select = Robolectric.buildActivity(AfterMainActivity.class).setup().get();
        // optionThree starts the purchase screen, and back on the selection screen finishes it.
        select.getBinding().optionThree.performClick();
        assertEquals(IAPActivityIn.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        select.onBackPressed();
        assertTrue(select.isFinishing());
    }
}
