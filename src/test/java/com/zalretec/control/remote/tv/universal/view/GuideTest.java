/*
 * Covers two flows. In the first, MainActivity opens on tab 2, whose fragment is a MediaFragment,
 * and its icon starts GuideScreenActivity. That activity is built twice from the same intent: once
 * to page through to the end with next, and once to leave from the first page with skip. In the
 * second, MessageService handles two raw receive intents, and its log lines under the SERVICE tag
 * are joined and compared as one string.
 */
package com.zalretec.control.remote.tv.universal.view;

import static com.zalretec.control.remote.tv.universal.view.activities.MainActivityTest.launch;
import static com.zalretec.control.remote.tv.universal.view.activities.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.devices.MediaFragment;

import com.zalretec.control.remote.tv.universal.utils.MessageService;
import com.zalretec.control.remote.tv.universal.view.activities.GuideScreenActivity;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The guide from the Cast tab, and the push-message service. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void theGuideStepsThroughItsPagesWithNextAndClosesWithSkip() {
        MainActivity main = launch(new Intent().putExtra("KEY_CHECK_TAB", 2));
        ((MediaFragment) shown(main)).binding.icon.performClick();
        // Reused for both guide instances below.
        Intent open = shadowOf(main).getNextStartedActivity();

        GuideScreenActivity guide = Robolectric.buildActivity(GuideScreenActivity.class, open).setup().get();
        // One dot per page.
        assertEquals(2, guide.getBinding().indicator.getChildCount());
        guide.getBinding().nextButton.performClick();
        assertEquals(1, guide.getBinding().viewPager.getCurrentItem());
        // The last page hides skip, and next leaves the guide from there.
        assertEquals(View.INVISIBLE, guide.getBinding().skipButton.getVisibility());
        guide.getBinding().nextButton.performClick();
        assertTrue(guide.isFinishing());

        // A fresh activity from the same intent starts again on page 0, so skip is tried from the
        // first page.
        GuideScreenActivity again = Robolectric.buildActivity(GuideScreenActivity.class, open).setup().get();
        again.getBinding().skipButton.performClick();
        assertEquals(0, again.getBinding().viewPager.getCurrentItem());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aPushedMessageIsLoggedWithItsDataAndNotification() {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        // The gcm.n extras form the notification and stay out of the data payload, as does from.
        // Only offer appears in the logged map.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "sender")
                .putExtra("offer", "new").putExtra("gcm.n.e", "1").putExtra("gcm.n.body", "Hello"));
        // A message with only a sender logs just its From line, with no payload or notification
        // line.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "bare"));
        String log = ShadowLog.getLogsForTag("SERVICE").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        assertEquals("From: sender\nMessage data payload: {offer=new}\nMessage Notification Body: Hello\nFrom: bare", log);
    }
}
