/*
 * A click listener for the three choices of the selection screen, chosen by the option number
 * given at construction.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.view.activities.AfterMainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;

/**
 * The choices of the selection screen: 0 the remote tab, 1 the cast tab of a new main screen,
 * 2 the purchase screen.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final AfterMainActivity activity;
    public final int option;

    public ScreenClickListener(AfterMainActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        AfterMainActivity activity = this.activity;
        // Only option 2 goes through resultLauncher, so the purchase screen's result returns to
        // this activity. Options 0 and 1 pass option plus one as KEY_CHECK_TAB, so 0 sends 1 and 1
        // sends 2.
        if (option == 2) {
            activity.resultLauncher.launch(new Intent(activity, IAPActivityIn.class));
            return;
        }
        // The main screen replaces the whole task.
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("KEY_CHECK_TAB", option + 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
