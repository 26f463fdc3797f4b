/*
 * A click listener for the guide's buttons that reads the pager's current page and page count on
 * every click.
 */
package handlers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalretec.control.remote.tv.universal.view.activities.GuideScreenActivity;

/**
 * 0 skips the guide; 1 turns to the next page, and leaves the guide from the last one.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final GuideScreenActivity activity;
    public final int action;

    public GuideClickListener(GuideScreenActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ViewPager pager = activity.getBinding().viewPager;
        // With two pages, a click on page 0 turns to page 1, and a click on page 1 closes the
        // guide. Any action other than 1 closes the guide at once.
        if (action == 1 && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            activity.finish();
        }
    }
}
