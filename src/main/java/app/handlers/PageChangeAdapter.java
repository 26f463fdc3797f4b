/*
 * Keeps the tab strip in step with swipes by selecting the tab at the same index as the newly
 * selected page.
 */
package app.handlers;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.devices.RemoteControlFragment2;

/**
 * Page listener. Kind 1 (the only one created) belongs to RemoteControlFragment2: the tab of the
 * page shown is selected.
 */
public final class PageChangeAdapter implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final Object owner;

    public PageChangeAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        // owner is cast without checking kind, so it must be a RemoteControlFragment2 or a
        // ClassCastException follows; when getTabAt finds no tab at that index it returns null,
        // which is skipped.
        TabLayout.Tab tab = ((RemoteControlFragment2) this.owner).binding.tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
