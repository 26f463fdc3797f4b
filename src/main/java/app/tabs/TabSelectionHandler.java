/*
 * Moves the remote pager to the page whose index matches the selected tab's position, so tabs and
 * pages must be in the same order; unselect and reselect do nothing, which leaves the current page
 * as it is.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;

import app.devices.RemoteControlFragment2;

/**
 * Tab listener. Kind 1 (the only one created) belongs to RemoteControlFragment2: a selected tab
 * opens its page of the remote pager, the only way to change pages since swiping is locked.
 */
public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object owner;

    public TabSelectionHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ((RemoteControlFragment2) this.owner).binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
