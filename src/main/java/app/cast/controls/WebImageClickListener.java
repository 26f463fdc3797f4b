/*
 * One listener class serves four buttons, told apart by action. The two paging actions compute a
 * wrapped pager index and pass it to UiActionHandler kind 1.
 */
package app.cast.controls;

import android.view.View;

import app.ui2.UiActionHandler;

import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsWebImageActivity;

/**
 * Online image cast screen: 0 back, 1 closes the screen, 2 casts the previous image and 3 the
 * next one (wrapping round at the ends; premium only, as a thumbnail tap).
 */
public final class WebImageClickListener implements View.OnClickListener {
    public final CastControlsWebImageActivity activity;
    public final int action;

    public WebImageClickListener(CastControlsWebImageActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        CastControlsWebImageActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.finish();
                return;
            default:
                int count = activity.items.size();
                int position = activity.binding.pager.getCurrentItem() + (action == 3 ? 1 : -1);
                // Adding count before the modulo keeps Java's % from going negative. Example with
                // 5 items: on page 0, action 2 gives -1, and (-1 + 5) % 5 = 4; on page 4, action 3
                // gives (5 + 5) % 5 = 0.
                new UiActionHandler(1, activity).invoke((position + count) % count);
        }
    }
}
