/*
 * Hosts the four tabs: a bottom-navigation selection builds a new fragment for that tab, swaps it
 * into the container and sets the toolbar title. onCreate wires the toolbar and its icons to
 * MainActivityClickListener actions 0 to 3, opens the tab named by the intent, and then loads the
 * banner. The banner loads again whenever a screen started through screenLauncher returns.
 * onResume compares the shared RemoteConnection socket with the connected flag and runs
 * MainActivityRunnable only when the two differ.
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ads2.AdsHelper;
import app.binding.MainDrawerBindingBase;
import app.devices.AppListFragment;
import app.devices.MediaFragment;
import app.devices.RemoteControlFragment2;
import app.devices.TvDevicesFragment;
import app.handlers.MainActivityClickListener;
import app.handlers.MainActivityRunnable;
import app.remote.RemoteSocket;
import app.remote.RemoteConnection;

import com.google.android.material.navigation.NavigationBarView;
import com.zalretec.control.remote.tv.universal.R;

/**
 * Main screen: the bottom navigation picks one of four tabs (TV, Remote, Cast, Channel), which
 * fills the content frame and names the toolbar.
 */
public final class MainActivity extends AppCompatActivity implements NavigationBarView.OnItemSelectedListener {
    // Placeholders that the handlers read into unused locals.
    public static final int DEFAULT_VALUE = 0;
    public static final int INITIAL_STATE = 0;
    public static final int FLAGS = 0;

    public MainDrawerBindingBase binding;
    /**
     * Whether the connect icon shows a connected TV; the layout starts with the plain icon.
     */
    public boolean connected;
    /**
     * Screens opened from here (Wi-Fi, purchase) may change what the banner should show, so it is
     * loaded again when they return.
     */
    public final ActivityResultLauncher<Intent> screenLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> loadBannerAd());

    public final MainDrawerBindingBase getBinding() {
        return this.binding;
    }

    /**
     * A premium user gets no banner and no divider above it.
     */
    public final void loadBannerAd() {
        AdsHelper.loadBannerAd(this, AdsHelper.adsEnumCollapsible, this.binding.flBanner, this.binding.divider);
    }

    /**
     * Puts the tab's fragment in the content frame; with no fragment (an unknown item) the item
     * is not selected.
     */
    public final boolean showFragment(Fragment fragment, String title) {
        if (fragment == null) {
            return false;
        }
        this.binding.toolbar.setTitle(title);
        // Each tab switch replaces the old fragment with a new one, so a tab's on-screen state
        // does not survive leaving it; commit carries out the swap asynchronously.
        getSupportFragmentManager().beginTransaction().replace(this.binding.container.getId(), fragment).commit();
        return true;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        Fragment fragment;
        String title;
        // Items navTv, navRemote, navCast and navChannel; titles tab_tv, tab_remote, tab_cast and
        // tab_channel.
        if (itemId == R.id.navTv) {
            fragment = new TvDevicesFragment();
            title = getString(R.string.tab_tv);
        } else if (itemId == R.id.navRemote) {
            fragment = new RemoteControlFragment2();
            title = getString(R.string.tab_remote);
        } else if (itemId == R.id.navCast) {
            fragment = new MediaFragment();
            title = getString(R.string.tab_cast);
        } else if (itemId == R.id.navChannel) {
            fragment = new AppListFragment();
            title = getString(R.string.tab_channel);
        } else {
            fragment = null;
            title = "";
        }
        return showFragment(fragment, title);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        this.binding.connectIcon.setOnClickListener(new MainActivityClickListener(this, 0));
        this.binding.premiumIcon.setOnClickListener(new MainActivityClickListener(this, 1));
        // Set before setSelectedItemId below, so selecting the first tab already runs
        // onNavigationItemSelected and fills the container.
        this.binding.bottomNavigation.setOnItemSelectedListener(this);
        // The toolbar menu opens the store pages: manage subscription (action 2) and rate app (3).
        this.binding.toolbar.inflateMenu(R.menu.main_toolbar);
        this.binding.toolbar.setOnMenuItemClickListener(item -> {
            // Any menu item other than menuManageSubscription runs action 3.
            new MainActivityClickListener(this, item.getItemId() == R.id.menuManageSubscription ? 2 : 3).onClick(this.binding.toolbar);
            return true;
        });
        // KEY_CHECK_TAB is the index of the tab shown first; the TV tab when absent or unknown.
        Menu menu = this.binding.bottomNavigation.getMenu();
        int tab = getIntent().getIntExtra("KEY_CHECK_TAB", 0);
        // The extra is used as a menu index: with four items, 2 selects the third item, and 7 or
        // -1 fall back to index 0.
        this.binding.bottomNavigation.setSelectedItemId(menu.getItem(tab >= 0 && tab < menu.size() ? tab : 0).getItemId());
        loadBannerAd();
    }

    /**
     * The connect icon follows the TV connection, and a new connection is logged once.
     */
    @Override
    public final void onResume() {
        super.onResume();
        RemoteSocket remoteSocket = RemoteConnection.current;
        // A missing socket, or one still CONNECTING, counts as not connected.
        boolean connectedNow = remoteSocket != null && remoteSocket.hasState(RemoteSocket.OPEN);
        // connected starts false, so a first resume with no open socket runs nothing and one with
        // an open socket runs kind 1; later changes run kind 1 when the socket is open and kind 2
        // when it is not.
        if (connectedNow != this.connected) {
            this.connected = connectedNow;
            new MainActivityRunnable(this, connectedNow ? 1 : 2).run();
        }
    }
}
