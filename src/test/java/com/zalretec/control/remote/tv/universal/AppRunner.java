/*
 * Walks the app's screens in the order they start one another. It begins with the manifest's
 * launcher intent and builds and sets up the activity each intent names. It runs the main looper
 * forward, then collects and prints the non-empty visible texts of that activity's view tree. The
 * loop then takes the next activity the app started and stops when none is left.
 */
package com.zalretec.control.remote.tv.universal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher activity of the manifest, then each screen it opens, printed with its visible texts. */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The class name comes from the intent's component, so an intent that names no
            // component would fail here.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Advancing the paused main looper by 25 seconds lets delayed posts run, such as a
            // timed move to the next screen, before the texts are read and the next start is
            // taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println(activity.getClass().getSimpleName() + " " + texts);
            // Takes the oldest start not yet taken. Null ends the walk.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Depth-first and pre-order: a TextView's own text is added before its children's. For a view
     * that is not a ViewGroup, the loop condition is false at once, so leaves end the recursion.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
