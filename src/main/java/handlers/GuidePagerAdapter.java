/*
 * Supplies the guide pager's pages. Each page is a plain Fragment built from one layout resource
 * in the fixed array.
 */
package handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalretec.control.remote.tv.universal.R;

/**
 * Pages of the guide: the app's two guide layouts, the cast video guide and the cast web guide.
 */
public final class GuidePagerAdapter extends FragmentPagerAdapter {
    private static final int[] PAGES = {R.layout.fragment_cast_video_guide, R.layout.dialog_cast_web_guide};

    public GuidePagerAdapter(FragmentManager fragmentManager) {
        // Under this behavior only the shown page's fragment reaches RESUMED. The other pages stop
        // at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public final Fragment getItem(int position) {
        // Fragment's layout-id constructor inflates that layout as the page's view. A position of
        // 2 or more is outside the array.
        return new Fragment(PAGES[position]);
    }

    @Override
    public final int getCount() {
        return PAGES.length;
    }
}
