/*
 * Adapts a Toolbar to the AppState interface by wrapping it in a ToolbarWrapper and delegating
 * menu, overflow, shortcut and title calls to it. Menu item clicks go to a kind-0
 * CastCallbackHandler that holds this delegate. Titles reach the toolbar only while display option
 * bit 8 is set, and a title from setTitle blocks later default titles. getMenu installs the
 * presenter callbacks on first use. refreshMenu and release schedule and cancel the shared
 * hideRunnable on the toolbar.
 */
package app.ui;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.adapters.CloseAction;
import app.tasks2.BackgroundTask;

import appbar.AppState;
import compat.ViewHelper;
import items.ToolbarMenuItem;
import menus.PresenterCallback;
import refs.ActivityRef;

import java.util.ArrayList;
import java.util.WeakHashMap;

import widget.ExpandedItemPresenter;
import widget.OverflowPresenter;
import widget.ToolbarWrapper;

public final class ToolbarMenuDelegate extends AppState {
    /**
     * Becomes true on the first getMenu call and never goes back, so the callbacks are installed
     * once.
     */
    public boolean menuCreated;
    /**
     * The last value passed to onMenuVisibilityChanged; repeating that value returns at once.
     */
    public boolean lastMenuVisible;
    public boolean menuVisible;
    public final CloseAction refreshRunnable;
    /**
     * Posted by refreshMenu and removed again by refreshMenu and release.
     */
    public final BackgroundTask hideRunnable;
    public final PanelCallback callback;
    public final ToolbarWrapper toolbarWrapper;
    public final ArrayList pendingActions;
    
    
    /**
     * The getClass calls make a null toolbar or callback fail with a NullPointerException before
     * the wrapper is built or stored.
     */
    public ToolbarMenuDelegate(Toolbar toolbar, CharSequence title, PanelCallback windowCallback) {
        pendingActions = new ArrayList();
        hideRunnable = new BackgroundTask(20, this);
        CastCallbackHandler menuClickHandler = new CastCallbackHandler(0, this);
        toolbar.getClass();
        toolbarWrapper = new ToolbarWrapper(toolbar, false);
        windowCallback.getClass();
        callback = windowCallback;
        ToolbarWrapper wrapper = toolbarWrapper;
        wrapper.windowCallback = windowCallback;
        toolbar.setOnMenuItemClickListener(menuClickHandler);
        ToolbarWrapper wrapper2 = toolbarWrapper;
        // Same default-title rule as setDefaultTitle: the title is stored only if none was set
        // yet, and shown only when display bit 8 is on.
        if (!wrapper2.titleSet) {
            wrapper2.title = title;
            if ((wrapper2.displayOptions & 8) != 0) {
                Toolbar toolbar2 = wrapper2.toolbar;
                toolbar2.setTitle(title);
                if (wrapper2.titleSet) {
                    ViewHelper.applyTitle(toolbar2.getRootView(), title);
                }
            }
        }
        refreshRunnable = new CloseAction(28, this);
    }

    
    /**
     * Returns true only when the toolbar has a menu view with a presenter whose hideOverflow
     * reports that it closed something.
     */
    @Override
    public final boolean hideOverflowMenu() {
        ActionMenuView menuView = this.toolbarWrapper.toolbar.a;
        if (menuView != null) {
            OverflowPresenter presenter = menuView.t;
            if (presenter != null && presenter.hideOverflow()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when an action view was expanded, after collapsing it, and false when there is
     * no presenter or no expanded item.
     */
    @Override
    public final boolean collapseActionView() {
        ExpandedItemPresenter presenter = this.toolbarWrapper.toolbar.M;
        if (presenter != null) {
            ToolbarMenuItem item = presenter.expandedItem;
            if (item != null) {
                if (presenter == null) {
                    item = null;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onMenuVisibilityChanged(boolean visible) {
        if (visible == this.lastMenuVisible) {
            return;
        }
        this.lastMenuVisible = visible;
        if (this.pendingActions.size() > 0) {
            this.pendingActions.get(0).getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final int getDisplayFlags() {
        return this.toolbarWrapper.displayOptions;
    }

    @Override
    public final Context getContext() {
        return this.toolbarWrapper.toolbar.getContext();
    }

    /**
     * Removing the pending runnable first keeps at most one copy queued, so several refreshes in
     * one frame run it once. postOnAnimation runs it on the next animation frame, and the method
     * always returns true.
     */
    @Override
    public final boolean refreshMenu() {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        wrapper.toolbar.removeCallbacks(this.hideRunnable);
        View view = wrapper.toolbar;
        BackgroundTask runnable = this.hideRunnable;
        WeakHashMap weakHashMap = ViewHelper.registry;
        view.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final void onLayoutUpdated() {
    }

    /**
     * Cancels a queued hideRunnable so it cannot run on the toolbar after release.
     */
    @Override
    public final void release() {
        this.toolbarWrapper.toolbar.removeCallbacks(this.hideRunnable);
    }

    /**
     * A missing event uses device id -1, the virtual keyboard. Qwerty mode is on unless that
     * keyboard's type is 1, which is NUMERIC. Returns false when there is no menu.
     */
    @Override
    public final boolean performShortcut(int keyCode, KeyEvent keyEvent) {
        Menu menu = this.getMenu();
        if (menu != null) {
            int deviceId = keyEvent != null ? keyEvent.getDeviceId() : -1;
            menu.setQwertyMode(KeyCharacterMap.load((int)deviceId).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean onMenuKey(KeyEvent keyEvent) {
        // Action 1 is ACTION_UP, so the overflow opens on key release; the method consumes both
        // down and up events by always returning true.
        if (keyEvent.getAction() == 1) {
            this.showOverflowMenu();
        }
        return true;
    }

    @Override
    public final boolean showOverflowMenu() {
        return this.toolbarWrapper.toolbar.w();
    }

    @Override
    public final void setHomeAsUpDefault(boolean homeAsUp) {
    }

    @Override
    public final void setAnimationsEnabled(boolean enabled) {
    }

    /**
     * Marks the title as set, so later setDefaultTitle calls leave it alone; the toolbar and root
     * view get the text only while display bit 8 is on.
     */
    @Override
    public final void setTitle(String title) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        wrapper.titleSet = true;
        wrapper.title = title;
        if ((wrapper.displayOptions & 8) != 0) {
            Toolbar toolbar = wrapper.toolbar;
            toolbar.setTitle(title);
            if (wrapper.titleSet) {
                ViewHelper.applyTitle(toolbar.getRootView(), title);
            }
        }
    }

    /**
     * Does nothing once setTitle has run, so an explicit title wins over any default.
     */
    @Override
    public final void setDefaultTitle(CharSequence title) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        if (!wrapper.titleSet) {
            wrapper.title = title;
            if ((wrapper.displayOptions & 8) != 0) {
                Toolbar toolbar = wrapper.toolbar;
                toolbar.setTitle(title);
                if (wrapper.titleSet) {
                    ViewHelper.applyTitle(toolbar.getRootView(), title);
                }
            }
        }
    }

    /**
     * The first call hands a PresenterCallback and an ActivityRef to the toolbar, and also to its
     * menu view if that already exists; later calls only return the toolbar's menu.
     */
    public final Menu getMenu() {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        if (!this.menuCreated) {
            PresenterCallback presenterCallback = new PresenterCallback(7, this);
            ActivityRef activityRef = new ActivityRef(this);
            Toolbar toolbar = wrapper.toolbar;
            toolbar.N = presenterCallback;
            toolbar.O = activityRef;
            ActionMenuView menuView = toolbar.a;
            if (menuView != null) {
                menuView.u = presenterCallback;
                menuView.v = activityRef;
            }
            this.menuCreated = true;
        }
        return wrapper.toolbar.getMenu();
    }
}
