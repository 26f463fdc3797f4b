/*
 * Listens to the guide's pager and shows or hides the skip button as pages change.
 */
package handlers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalretec.control.remote.tv.universal.view.activities.GuideScreenActivity;

/**
 * Skip has no use on the last page of the guide, so it is hidden there.
 */
public final class GuidePageListener extends ViewPager.SimpleOnPageChangeListener {
    public final int kind;
    public final GuideScreenActivity activity;

    public GuidePageListener(int kind, GuideScreenActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        ViewPager pager = activity.getBinding().viewPager;
        // With a count of 2, position 1 is the last page. INVISIBLE keeps the button's space in
        // the layout, so nothing around it shifts.
        boolean last = position == pager.getAdapter().getCount() - 1;
        activity.getBinding().skipButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    }
}
