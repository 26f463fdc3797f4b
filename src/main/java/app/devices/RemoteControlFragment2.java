/*
 * Drives a TV remote screen: taps on fixed key views become named key codes for RemoteKeySender
 * while the shared connection in RemoteConnection.current is OPEN, and open WifiActivity
 * otherwise. onCreateView builds the views and onViewCreated wires them and loads the static
 * rewardLimit; onClick then compares the tapped view against binding fields in a fixed order. Four
 * keys share one press counter in the package-named preferences file and show a lazily built
 * dialog once that counter passes rewardLimit. Between onResume and onPause the fragment is the
 * connection's listener, so onTextMessage receives the installed-app reply and, memory permitting,
 * copies it into apps.
 */
package app.devices;

import com.zalretec.control.remote.tv.universal.R;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import socket.AppSocketListener;
import app.remote.RemoteSocket;
import app.remote.RemoteConnection;

import com.google.android.material.tabs.TabLayout;
import com.zalretec.control.remote.tv.universal.cast.model.App;
import com.zalretec.control.remote.tv.universal.cast.model.AppSamSung;
import com.zalretec.control.remote.tv.universal.cast.model.Data;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.view.CustomViewPager;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

import app.ads2.AdsHelper;
import app.billing.BillingHelper;
import app.binding.MainScreenBinding;
import app.handlers.PageChangeAdapter;
import app.keys.RemoteKeySender;
import kotlin.Lazy;
import app.tabs.TabSelectionHandler;
import app.task.EventDispatcher;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remote screen with a two-page pager. Each button is mapped to a key code that is passed to
 * RemoteKeySender. Four of the buttons are limited by a press counter kept in shared preferences,
 * and the TV's installed app list is collected into apps. Of the AppSocketListener callbacks, only
 * onTextMessage does any work.
 */
public final class RemoteControlFragment2 extends Fragment implements View.OnClickListener, AppSocketListener {
    // Free presses of the limited keys; 0 sends the user to the purchase screen instead
    public static int rewardLimit = 1;
    public boolean isReady;
    /**
     * Assigned only in onCreateView. Each method that uses it copies it to a local and, if that is
     * null, calls Intrinsics.throwUninitializedPropertyAccessException, which throws an
     * UninitializedPropertyAccessException naming binding; the throw null after each such call is
     * never reached. onViewCreated and onClick therefore depend on onCreateView having run first.
     * Nothing in this class sets the field back to null, so it keeps pointing at the last inflated
     * view tree.
     */
    public MainScreenBinding binding;
    /**
     * Holds the dialog shown when a limited key is over its allowance. The Lazy from LazyKt.lazy
     * builds its value on the first getValue call, so no dialog object exists until the first
     * refused press; onClick casts that value to ImmersiveDialog, which fails with
     * ClassCastException if the initializer yields another type. Later refused presses show the
     * same instance again.
     */
    public final Lazy dialogLazy;
    /**
     * One listener object per fragment instance, built with this fragment. onViewCreated adds it
     * to the pager; nothing in this class removes it, so each new view tree gets this same object
     * added to its new pager.
     */
    public final PageChangeAdapter pageChangeListener;
    /**
     * Holds the onAttach context cast to FragmentActivity, and is null before onAttach and after
     * onDetach. onTextMessage reads it to query available memory and treats null as no memory.
     */
    public FragmentActivity attachedContext;
    /**
     * Set once in the constructor and launched from onClick whenever a tap finds no OPEN
     * connection. The activity result goes to the EventDispatcher passed at registration, not to
     * any method in this class.
     */
    public final ActivityResultLauncher wifiLauncher;
    /**
     * Holds App entries copied from the TV's reply in onTextMessage. It starts empty and is
     * filled only while memory allows.
     */
    public final ArrayList apps = new ArrayList();

    /**
     * Creates the lazy dialog holder, the page-change listener and the activity-result launcher,
     * each bound to this fragment. AndroidX requires registerForActivityResult to be called before
     * the fragment reaches the created state, and doing it during construction meets that rule;
     * moving the call into a click handler or onResume would make it throw IllegalStateException.
     */
    public RemoteControlFragment2() {
        // LazyKt.lazy with no mode argument uses the synchronized mode, so two first reads of the
        // dialog at the same time still run the initializer once.
        this.dialogLazy = LazyKt.lazy(new com.zalretec.control.remote.tv.universal.utils.LazyInitializer(this, 6));
        this.pageChangeListener = new PageChangeAdapter(1, this);
        // StartActivityForResult takes a plain Intent and reports back an ActivityResult; onClick
        // builds that Intent for WifiActivity.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.wifiLauncher = (ActivityResultLauncher) this.registerForActivityResult(contract, new EventDispatcher(20, this));
    }

    /**
     * Keeps the context that onTextMessage needs to check available memory. It is cleared
     * again in onDetach.
     */
    @Override
    public final void onAttach(Context context) {
        // checkNotNullParameter throws before super.onAttach runs when context is null, so a null
        // context never reaches the Fragment base class.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast runs after super.onAttach; a host context that is not a FragmentActivity throws
        // ClassCastException here and attachedContext keeps its earlier value.
        this.attachedContext = (FragmentActivity) context;
    }

    /**
     * Inflates fragment_remote into a MainScreenBinding, stores it in binding and returns its root
     * view. The view is not attached to container here; the fragment manager adds the returned
     * root itself. savedInstanceState is not read, so no view state is restored by this method.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater parameter is only null-checked; inflation below uses the fragment's own
        // getLayoutInflater instead.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int sdkInt = MainScreenBinding.SDK_INT;
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // inflateInternal is called with a null parent, attachToParent false and a null binding
        // component, and the result is cast to MainScreenBinding; that cast requires
        // fragment_remote to be a data-binding layout mapped to that class.
        MainScreenBinding inflated = (MainScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_remote, null, false, null);
        this.binding = inflated;
        // A null result ends in UninitializedPropertyAccessException rather than a null return, so
        // this method never hands the fragment manager a null view.
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // mRoot is the outermost view of the inflated layout; checkNotNullExpressionValue
            // throws if it is null, for the same reason as the check above.
            View root = inflated.mRoot;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }

    /**
     * Dropping the context here makes onTextMessage treat memory as 0 and skip the copy for
     * any reply that comes in later.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }

    /**
     * When the stored connection has state OPEN, asks the TV for its installed apps and
     * registers this fragment for the reply. With no connection, or without that state,
     * nothing is sent.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // RemoteConnection.current is a static field that this method reads three times; each read
        // takes whatever the field holds at that moment, so the three reads are not tied to one
        // connection object.
        RemoteSocket connection = RemoteConnection.current;
        boolean connected = false;
        // connected stays false for a null connection, so hasState is never called on null and no
        // request is sent.
        if (connection != null) {
            connected = connection.hasState(RemoteSocket.OPEN);
        }

        if (connected) {
            // Ask the TV for its installed apps; the answer arrives in onTextMessage
            RemoteSocket socket = RemoteConnection.current;
            if (socket != null) {
                // The request is one JSON message with method ms.channel.emit whose params name
                // the event ed.installedApp.get, an empty data string and the target host; the
                // string is sent as written, trailing space included. It goes out on every resume
                // while the state is OPEN, so coming back to this screen repeats the request, and
                // onTextMessage rebuilds apps from the newest reply that passes its checks.
                socket.send("{\"method\": \"ms.channel.emit\", \"params\": { \"data\": \"\", \"event\": \"ed.installedApp.get\", \"to\": \"host\" }} ");
            }

            RemoteSocket current = RemoteConnection.current;
            // checkNotNull throws NullPointerException if the field has become null since the
            // state check, in which case the request above has gone out but no listener is set.
            Intrinsics.checkNotNull(current);
            // The listener is added every time this method runs with a connection.
            // It is removed in onPause until this method adds it again.
            current.setListener(this);
        }
    }

    /**
     * Stops the shared connection from handing its messages to this fragment until onResume adds
     * it again; a listener that another screen has set since is left in place.
     */
    @Override
    public final void onPause() {
        super.onPause();
        RemoteSocket connection = RemoteConnection.current;
        // The identity check means a pause only clears the listener that this fragment set; a
        // listener set after this fragment's onResume is kept, and a null current is skipped.
        if (connection != null && connection.listener == this) {
            connection.setListener(null);
        }
    }

    /**
     * Fills the inflated view tree: sets the drawable of each key view and the background of three
     * panels, attaches the two-page RemotePagerAdapter to the pager and the TabLayout with one
     * icon per tab, loads rewardLimit from shared preferences and routes key taps to onClick. The
     * tab_remote event is logged first. It needs binding from onCreateView; every step re-reads
     * the field and throws UninitializedPropertyAccessException if it is null.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MutableLiveData stateLock = AdsHelper.adStateLock;
        // logEvent is passed requireContext(), which throws IllegalStateException if the fragment
        // is no longer attached, before any view is touched.
        AdsHelper.logEvent(this.requireContext(), "tab_remote");
        MainScreenBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Drawables are assigned from code in a fixed run: power, source, back, exit and mute
            // first, then three panel backgrounds, the four media keys and the ten number keys.
            currentBinding.ivPower.setImageResource(R.drawable.ic_key_power);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                currentBinding.ivSource.setImageResource(R.drawable.ic_key_source);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    currentBinding.ivBack.setImageResource(R.drawable.ic_key_back);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        currentBinding.ivExit.setImageResource(R.drawable.ic_key_exit);
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            currentBinding.ivMute.setImageResource(R.drawable.ic_key_mute);
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                // appsLayout, channelsLayout and sourcesLayout get backgrounds
                                // rather than images, and none of the three is given a click
                                // listener in this method.
                                currentBinding.appsLayout.setBackgroundResource(R.drawable.bg_apps);
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    currentBinding.channelsLayout.setBackgroundResource(R.drawable.bg_channels);
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        currentBinding.sourcesLayout.setBackgroundResource(R.drawable.bg_sources);
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            // ivPrevMedia shows ic_key_rewind, and onClick sends
                                            // KEY_REWIND for it.
                                            currentBinding.ivPrevMedia.setImageResource(R.drawable.ic_key_rewind);
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                currentBinding.ivPlay.setImageResource(R.drawable.ic_key_play);
                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    currentBinding.ivPause.setImageResource(R.drawable.ic_key_pause);
                                                    currentBinding = this.binding;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    } else {
                                                        currentBinding.ivStop.setImageResource(R.drawable.ic_key_stop);
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        } else {
                                                            // key0 to key9 take ic_key_0 to ic_key_9 in step
                                                            // with their names, the same order in which their
                                                            // click listeners are set below.
                                                            currentBinding.key0.setImageResource(R.drawable.ic_key_0);
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            } else {
                                                                currentBinding.key1.setImageResource(R.drawable.ic_key_1);
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                } else {
                                                                    currentBinding.key2.setImageResource(R.drawable.ic_key_2);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    } else {
                                                                        currentBinding.key3.setImageResource(R.drawable.ic_key_3);
                                                                        currentBinding = this.binding;
                                                                        if (currentBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        } else {
                                                                            currentBinding.key4.setImageResource(R.drawable.ic_key_4);
                                                                            currentBinding = this.binding;
                                                                            if (currentBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            } else {
                                                                                currentBinding.key5.setImageResource(R.drawable.ic_key_5);
                                                                                currentBinding = this.binding;
                                                                                if (currentBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                } else {
                                                                                    currentBinding.key6.setImageResource(R.drawable.ic_key_6);
                                                                                    currentBinding = this.binding;
                                                                                    if (currentBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    } else {
                                                                                        currentBinding.key7.setImageResource(R.drawable.ic_key_7);
                                                                                        currentBinding = this.binding;
                                                                                        if (currentBinding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        } else {
                                                                                            currentBinding.key8.setImageResource(R.drawable.ic_key_8);
                                                                                            currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            } else {
                                                                                                currentBinding.key9.setImageResource(R.drawable.ic_key_9);
                                                                                                // The child fragment manager ties the pager's page
                                                                                                // fragments to this fragment, so they are created
                                                                                                // and destroyed with it rather than with the host
                                                                                                // activity.
                                                                                                FragmentManager fragmentManager = this.getChildFragmentManager();
                                                                                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                                                                                                // RemotePagerAdapter supplies the pages. The tab
                                                                                                // icons set below assume at least two pages, and
                                                                                                // getTabAt returns null for a missing index, which
                                                                                                // skips that icon without an error.
                                                                                                RemotePagerAdapter pagerAdapter = new RemotePagerAdapter(fragmentManager);
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                } else {
                                                                                                    currentBinding.viewPager.setAdapter(pagerAdapter);
                                                                                                    currentBinding = this.binding;
                                                                                                    if (currentBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    } else {
                                                                                                        Boolean swipeLocked = Boolean.TRUE;
                                                                                                        // Switches swiping between the two pages off, so a swipe on the touchpad page stays there.
                                                                                                        currentBinding.viewPager.touchLocked = swipeLocked;
                                                                                                        // Mode 0 on getSharedPreferences is MODE_PRIVATE;
                                                                                                        // the file is named after the package, the same file
                                                                                                        // onClick uses for the press counter.
                                                                                                        Context context = this.requireContext();
                                                                                                        // rewardLimit is static, so this value is shared by
                                                                                                        // every instance and replaced each time a view is
                                                                                                        // created. The preference is stored as a string
                                                                                                        // under REMOTE_FREE_REMOTE_0810; with no entry the
                                                                                                        // default 7 is parsed, allowing seven counted
                                                                                                        // presses before refusal. A stored value that is not
                                                                                                        // a decimal integer makes Integer.parseInt throw
                                                                                                        // NumberFormatException, and the remaining setup,
                                                                                                        // click listeners included, is skipped. Until the
                                                                                                        // first onViewCreated the field keeps its initial 1.
                                                                                                        rewardLimit = Integer.parseInt(String.valueOf(context.getSharedPreferences(context.getPackageName(), 0).getString("REMOTE_FREE_REMOTE_0810", "7")));
                                                                                                        currentBinding = this.binding;
                                                                                                        if (currentBinding == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        } else {
                                                                                                            CustomViewPager pager = currentBinding.viewPager;
                                                                                                            TabLayout tabs = currentBinding.tabLayout;
                                                                                                            // setupWithViewPager removes the existing tabs and
                                                                                                            // creates one per adapter page, so the icons have to
                                                                                                            // be set after this call or they would be replaced
                                                                                                            // by the fresh tabs.
                                                                                                            tabs.setupWithViewPager(pager);
                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            } else {
                                                                                                                // Tab 0 gets ic_tab_touchpad; when the adapter has
                                                                                                                // no page at this index the tab is null and the icon
                                                                                                                // step is skipped.
                                                                                                                TabLayout.Tab tab = currentBinding.tabLayout.getTabAt(0);
                                                                                                                if (tab != null) {
                                                                                                                    // tab.parent is the owning TabLayout, whose context
                                                                                                                    // resolves the drawable; a tab without a parent
                                                                                                                    // throws IllegalArgumentException instead of loading
                                                                                                                    // the icon with some other context.
                                                                                                                    TabLayout tabParent = tab.parent;
                                                                                                                    if (tabParent == null) {
                                                                                                                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                                                                                                                    }

                                                                                                                    // setIcon also refreshes the tab view, so the new icon
                                                                                                                    // is shown.
                                                                                                                    tab.setIcon(AppCompatResources.getDrawable(tabParent.getContext(), R.drawable.ic_tab_touchpad));
                                                                                                                }

                                                                                                                currentBinding = this.binding;
                                                                                                                if (currentBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                } else {
                                                                                                                    // Tab 1 gets ic_tab_dpad by the same steps as tab 0,
                                                                                                                    // including the IllegalArgumentException for a
                                                                                                                    // detached tab.
                                                                                                                    tab = currentBinding.tabLayout.getTabAt(1);
                                                                                                                    if (tab != null) {
                                                                                                                        TabLayout tabParent = tab.parent;
                                                                                                                        if (tabParent == null) {
                                                                                                                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                                                                                                                        }

                                                                                                                        tab.setIcon(AppCompatResources.getDrawable(tabParent.getContext(), R.drawable.ic_tab_dpad));
                                                                                                                    }

                                                                                                                    currentBinding = this.binding;
                                                                                                                    if (currentBinding == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    } else {
                                                                                                                        // The screen opens on page index 1, the tab given
                                                                                                                        // ic_tab_dpad, not on page 0. The page-change and
                                                                                                                        // tab-selected listeners are added further down, so
                                                                                                                        // neither hears this first selection.
                                                                                                                        currentBinding.viewPager.setCurrentItem(1);
                                                                                                                        currentBinding = this.binding;
                                                                                                                        if (currentBinding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        } else {
                                                                                                                            currentBinding.ivBack.setImageResource(R.drawable.ic_key_back);
                                                                                                                            currentBinding = this.binding;
                                                                                                                            if (currentBinding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            } else {
                                                                                                                                // iconNavRight gets its own listener, built with
                                                                                                                                // this fragment, instead of this fragment as
                                                                                                                                // OnClickListener, so onClick never receives taps on
                                                                                                                                // it.
                                                                                                                                com.zalretec.control.remote.tv.universal.utils.AppClickListener clickListener = new com.zalretec.control.remote.tv.universal.utils.AppClickListener(13, this);
                                                                                                                                currentBinding.iconNavRight.setOnClickListener(clickListener);
                                                                                                                                currentBinding = this.binding;
                                                                                                                                if (currentBinding == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                } else {
                                                                                                                                    // From here each key view is given this fragment as
                                                                                                                                    // its OnClickListener, and onClick tells them apart
                                                                                                                                    // by comparing the tapped view against the binding's
                                                                                                                                    // fields. A view registered here but not compared in
                                                                                                                                    // onClick would do nothing when tapped.
                                                                                                                                    currentBinding.ivPower.setOnClickListener(this);
                                                                                                                                    currentBinding = this.binding;
                                                                                                                                    if (currentBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    } else {
                                                                                                                                        currentBinding.ivSource.setOnClickListener(this);
                                                                                                                                        currentBinding = this.binding;
                                                                                                                                        if (currentBinding == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        } else {
                                                                                                                                            currentBinding.ivBack.setOnClickListener(this);
                                                                                                                                            currentBinding = this.binding;
                                                                                                                                            if (currentBinding == null) {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            } else {
                                                                                                                                                currentBinding.ivExit.setOnClickListener(this);
                                                                                                                                                currentBinding = this.binding;
                                                                                                                                                if (currentBinding == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                } else {
                                                                                                                                                    currentBinding.ivMute.setOnClickListener(this);
                                                                                                                                                    currentBinding = this.binding;
                                                                                                                                                    if (currentBinding == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    } else {
                                                                                                                                                        // The four panels are clickable too. onClick maps
                                                                                                                                                        // btnVolumeUp and btnVolumeDown to limited volume keys
                                                                                                                                                        // and the two side panels to channel keys.
                                                                                                                                                        currentBinding.btnVolumeUp.setOnClickListener(this);
                                                                                                                                                        currentBinding = this.binding;
                                                                                                                                                        if (currentBinding == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        } else {
                                                                                                                                                            currentBinding.btnVolumeDown.setOnClickListener(this);
                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                            if (currentBinding == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            } else {
                                                                                                                                                                currentBinding.btnChannelUp.setOnClickListener(this);
                                                                                                                                                                currentBinding = this.binding;
                                                                                                                                                                if (currentBinding == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                } else {
                                                                                                                                                                    currentBinding.btnChannelDown.setOnClickListener(this);
                                                                                                                                                                    currentBinding = this.binding;
                                                                                                                                                                    if (currentBinding == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    } else {
                                                                                                                                                                        // The four media keys and then the ten number keys
                                                                                                                                                                        // are registered in the same order onClick tests
                                                                                                                                                                        // them.
                                                                                                                                                                        currentBinding.ivPrevMedia.setOnClickListener(this);
                                                                                                                                                                        currentBinding = this.binding;
                                                                                                                                                                        if (currentBinding == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        } else {
                                                                                                                                                                            currentBinding.ivPlay.setOnClickListener(this);
                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                            if (currentBinding == null) {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            } else {
                                                                                                                                                                                currentBinding.ivPause.setOnClickListener(this);
                                                                                                                                                                                currentBinding = this.binding;
                                                                                                                                                                                if (currentBinding == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                } else {
                                                                                                                                                                                    currentBinding.ivStop.setOnClickListener(this);
                                                                                                                                                                                    currentBinding = this.binding;
                                                                                                                                                                                    if (currentBinding == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    } else {
                                                                                                                                                                                        currentBinding.key0.setOnClickListener(this);
                                                                                                                                                                                        currentBinding = this.binding;
                                                                                                                                                                                        if (currentBinding == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        } else {
                                                                                                                                                                                            currentBinding.key1.setOnClickListener(this);
                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                            if (currentBinding == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            } else {
                                                                                                                                                                                                currentBinding.key2.setOnClickListener(this);
                                                                                                                                                                                                currentBinding = this.binding;
                                                                                                                                                                                                if (currentBinding == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    currentBinding.key3.setOnClickListener(this);
                                                                                                                                                                                                    currentBinding = this.binding;
                                                                                                                                                                                                    if (currentBinding == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        currentBinding.key4.setOnClickListener(this);
                                                                                                                                                                                                        currentBinding = this.binding;
                                                                                                                                                                                                        if (currentBinding == null) {
                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            currentBinding.key5.setOnClickListener(this);
                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                            if (currentBinding == null) {
                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                currentBinding.key6.setOnClickListener(this);
                                                                                                                                                                                                                currentBinding = this.binding;
                                                                                                                                                                                                                if (currentBinding == null) {
                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    currentBinding.key7.setOnClickListener(this);
                                                                                                                                                                                                                    currentBinding = this.binding;
                                                                                                                                                                                                                    if (currentBinding == null) {
                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        currentBinding.key8.setOnClickListener(this);
                                                                                                                                                                                                                        currentBinding = this.binding;
                                                                                                                                                                                                                        if (currentBinding == null) {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            currentBinding.key9.setOnClickListener(this);
                                                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                                                            if (currentBinding == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                PageChangeAdapter pageListener = this.pageChangeListener;
                                                                                                                                                                                                                                // Added after setCurrentItem(1), so this listener
                                                                                                                                                                                                                                // only hears page changes made from now on.
                                                                                                                                                                                                                                currentBinding.viewPager.addOnPageChangeListener(pageListener);
                                                                                                                                                                                                                                currentBinding = this.binding;
                                                                                                                                                                                                                                if (currentBinding == null) {
                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    // A new TabSelectionHandler is created on each
                                                                                                                                                                                                                                    // onViewCreated and added to the new tabLayout; it
                                                                                                                                                                                                                                    // also misses the first selection of page 1.
                                                                                                                                                                                                                                    TabSelectionHandler tabListener = new TabSelectionHandler(1, this);
                                                                                                                                                                                                                                    currentBinding.tabLayout.addOnTabSelectedListener(tabListener);

                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This callback and the other empty ones below ignore their events. Only onTextMessage
     * acts on a message.
     */
    @Override
    public final void onConnectionOpened() {
    }

    /**
     * Returns at once; an error on the connection does not touch apps or the listener registration
     * made in onResume.
     */
    @Override
    public final void onError() {
    }

    /**
     * Returns at once, like the other error callbacks; a failure inside another callback leaves
     * this fragment's state as it was.
     */
    @Override
    public final void onHandleCallbackError() {
    }

    /**
     * Returns at once, so a closed connection stays pointed at this listener until onPause;
     * onClick notices the lost state on the next tap through hasState and opens WifiActivity.
     */
    @Override
    public final void onConnectionClosed() {
    }

    /**
     * A failed text message never reaches onTextMessage, so apps keeps the contents of the last
     * successful reply.
     */
    @Override
    public final void onTextMessageError() {
    }

    /**
     * Returns at once; nothing here reconnects or resends the installed-app request, which only
     * onResume sends.
     */
    @Override
    public final void onUnexpectedError() {
    }

    /**
     * Returns at once; apps and the press counter are left unchanged.
     */
    @Override
    public final void onMessageError() {
    }

    /**
     * Sends the key mapped to the clicked view. Without a connection that has state OPEN, any
     * click opens WifiActivity and no key is sent.
     */
    @Override
    public final void onClick(View v) {
        // The connection check comes before any view comparison, so with no OPEN connection every
        // tap, limited or not, goes to WifiActivity and no press is counted.
        RemoteSocket connection = RemoteConnection.current;
        boolean condition = false;
        if (connection != null) {
            condition = connection.hasState(RemoteSocket.OPEN);
        }

        Intent intent;
        if (!condition) {
            intent = new Intent(this.getActivity(), WifiActivity.class);

            // Any exception from launch, such as ActivityNotFoundException, is swallowed, and the
            // tap then has no visible effect.
            try {
                this.wifiLauncher.launch(intent);
            } catch (Exception ignored) {
            }

        } else {
            // Views are compared by reference with Intrinsics.areEqual against binding's fields,
            // top to bottom, and the first match wins. binding is re-read before each comparison,
            // and a null binding throws UninitializedPropertyAccessException even on the first
            // one.
            MainScreenBinding currentBinding = this.binding;
            MutableLiveData stateLock;
            String eventName;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                condition = Intrinsics.areEqual(v, currentBinding.ivPower);
                String keyCode;
                // ivPower sends KEY_POWER with no press limit.
                if (condition) {
                    stateLock = AdsHelper.adStateLock;
                    RemoteControlFragment2 fragment = this;
                    eventName = "remote_POWER";
                    keyCode = "KEY_POWER";
                    // sendKey gets this fragment, an event name and the key code string as
                    // separate arguments. The unlimited keys never read or write shared
                    // preferences.
                    RemoteKeySender.sendKey(fragment, eventName, keyCode);
                } else {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // ivSource is limited and sends KEY_SOURCE under the "remote_HOME"
                        // event.
                        condition = Intrinsics.areEqual(v, currentBinding.ivSource);
                        // dialogHolder is read before the branch so all four limited keys share
                        // the one lazily built dialog; reading the Lazy field does not create the
                        // dialog, only getValue does.
                        Lazy dialogHolder = this.dialogLazy;
                        if (condition) {
                            // Limited keys count each press; past the free limit the dialog is shown instead
                            if (rewardLimit == 0) {
                                // With rewardLimit at 0 the counter is neither read nor written
                                // and nothing is sent. IAPActivityIn is started with request code
                                // 111 through the fragment's own startActivityForResult, apart
                                // from wifiLauncher.
                                intent = new Intent(this.requireContext(), IAPActivityIn.class);
                                this.startActivityForResult(intent, 111);
                            } else {
                                // These requireContext calls all return the same attached context,
                                // and each throws IllegalStateException if the fragment has been
                                // detached.
                                Context editContext = this.requireContext();
                                Context readContext = this.requireContext();
                                // The counter is one preference shared by all four limited buttons
                                // (ivSource, ivBack, btnVolumeUp and btnVolumeDown), so
                                // presses on any of them use up the same allowance. Nothing in
                                // this class resets it.
                                int count = readContext.getSharedPreferences(readContext.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0) + 1;
                                // apply() updates the in-memory preferences at once and writes to
                                // disk in the background, so the getInt just below already sees
                                // count.
                                editContext.getSharedPreferences(editContext.getPackageName(), 0).edit().putInt("REWARD_REMOTE_0810", count).apply();
                                Context checkContext = this.requireContext();
                                SharedPreferences prefs = checkContext.getSharedPreferences(checkContext.getPackageName(), 0);
                                // A press is allowed when the stored count, which includes this
                                // press, is at most rewardLimit, or when BillingHelper.connecting
                                // is true. With the default limit 7, a stored 6 becomes 7 and 7 <=
                                // 7 sends KEY_SOURCE; a stored 7 becomes 8 and the dialog appears
                                // instead. The counter still rises on refused presses and while
                                // connecting is true.
                                if (prefs.getInt("REWARD_REMOTE_0810", 0) <= rewardLimit || BillingHelper.connecting) {
                                    stateLock = AdsHelper.adStateLock;
                                    RemoteControlFragment2 fragment = this;
                                    eventName = "remote_HOME";
                                    keyCode = "KEY_SOURCE";
                                    RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                } else {
                                    ((ImmersiveDialog) dialogHolder.getValue()).show();
                                }
                            }
                        } else {
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                // ivBack is limited and sends KEY_RETURN. It uses the same
                                // counter and limit as ivSource.
                                condition = Intrinsics.areEqual(v, currentBinding.ivBack);
                                if (condition) {
                                    // ivBack takes the purchase-screen path at rewardLimit 0
                                    // exactly as ivSource does; since the limit is loaded in
                                    // onViewCreated, a changed preference takes effect only after
                                    // the next view is created.
                                    if (rewardLimit == 0) {
                                        intent = new Intent(this.requireContext(), IAPActivityIn.class);
                                        this.startActivityForResult(intent, 111);
                                    } else {
                                        Context editContext = this.requireContext();
                                        Context readContext = this.requireContext();
                                        // Shared counter example: after five ivSource presses the
                                        // stored value is 5, so the next ivBack press writes 6
                                        // and, with limit 7, is still sent.
                                        int count = readContext.getSharedPreferences(readContext.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0) + 1;
                                        editContext.getSharedPreferences(editContext.getPackageName(), 0).edit().putInt("REWARD_REMOTE_0810", count).apply();
                                        Context checkContext = this.requireContext();
                                        SharedPreferences prefs = checkContext.getSharedPreferences(checkContext.getPackageName(), 0);
                                        // Same inclusive check as for ivSource: the count
                                        // already includes this press.
                                        if (prefs.getInt("REWARD_REMOTE_0810", 0) <= rewardLimit || BillingHelper.connecting) {
                                            stateLock = AdsHelper.adStateLock;
                                            RemoteControlFragment2 fragment = this;
                                            eventName = "remote_BACK";
                                            keyCode = "KEY_RETURN";
                                            // A press that passes the check sends KEY_RETURN under
                                            // the event remote_BACK.
                                            RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                        } else {
                                            ((ImmersiveDialog) dialogHolder.getValue()).show();
                                        }
                                    }
                                } else {
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        // ivExit sends KEY_EXIT with no limit.
                                        condition = Intrinsics.areEqual(v, currentBinding.ivExit);
                                        if (condition) {
                                            stateLock = AdsHelper.adStateLock;
                                            RemoteControlFragment2 fragment = this;
                                            eventName = "remote_EXIT";
                                            keyCode = "KEY_EXIT";
                                            // ivExit goes straight to sendKey with remote_EXIT and
                                            // KEY_EXIT, with no preference access and no dialog.
                                            RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                        } else {
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                // btnVolumeUp is limited and sends KEY_VOLUP.
                                                condition = Intrinsics.areEqual(v, currentBinding.btnVolumeUp);
                                                if (condition) {
                                                    if (rewardLimit == 0) {
                                                        // A negative stored limit, say -1, is not 0, so it
                                                        // takes the counting path; starting from a
                                                        // non-negative stored count every new count is at
                                                        // least 1 and above -1, so each press shows the
                                                        // dialog unless BillingHelper.connecting is true.
                                                        intent = new Intent(this.requireContext(), IAPActivityIn.class);
                                                        this.startActivityForResult(intent, 111);
                                                    } else {
                                                        Context editContext = this.requireContext();
                                                        Context readContext = this.requireContext();
                                                        // getInt with default 0 treats a missing counter as
                                                        // 0, so the first limited press on a fresh install
                                                        // writes 1. At Integer.MAX_VALUE the + 1 wraps to
                                                        // Integer.MIN_VALUE, which is below any non-negative
                                                        // limit and so passes the check.
                                                        int count = readContext.getSharedPreferences(readContext.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0) + 1;
                                                        editContext.getSharedPreferences(editContext.getPackageName(), 0).edit().putInt("REWARD_REMOTE_0810", count).apply();
                                                        Context checkContext = this.requireContext();
                                                        SharedPreferences prefs = checkContext.getSharedPreferences(checkContext.getPackageName(), 0);
                                                        // The condition is checked left to right: the stored
                                                        // count is compared first, and
                                                        // BillingHelper.connecting is read only when the
                                                        // count is over the limit.
                                                        if (prefs.getInt("REWARD_REMOTE_0810", 0) <= rewardLimit || BillingHelper.connecting) {
                                                            stateLock = AdsHelper.adStateLock;
                                                            RemoteControlFragment2 fragment = this;
                                                            eventName = "remote_VOLUME_UP";
                                                            keyCode = "KEY_VOLUP";
                                                            // A press that passes sends KEY_VOLUP under
                                                            // remote_VOLUME_UP, counting toward the same
                                                            // allowance as the source and back keys.
                                                            RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                        } else {
                                                            ((ImmersiveDialog) dialogHolder.getValue()).show();
                                                        }
                                                    }
                                                } else {
                                                    currentBinding = this.binding;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    } else {
                                                        // btnVolumeDown is limited and sends KEY_VOLDOWN.
                                                        condition = Intrinsics.areEqual(v, currentBinding.btnVolumeDown);
                                                        if (condition) {
                                                            if (rewardLimit == 0) {
                                                                intent = new Intent(this.requireContext(), IAPActivityIn.class);
                                                                this.startActivityForResult(intent, 111);
                                                            } else {
                                                                Context editContext = this.requireContext();
                                                                Context readContext = this.requireContext();
                                                                // btnVolumeDown repeats the same read, write and
                                                                // re-read of REWARD_REMOTE_0810. Each of the four
                                                                // limited branches has its own copy of this logic,
                                                                // so a change to the limit rule has to be made in
                                                                // all four.
                                                                int count = readContext.getSharedPreferences(readContext.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0) + 1;
                                                                editContext.getSharedPreferences(editContext.getPackageName(), 0).edit().putInt("REWARD_REMOTE_0810", count).apply();
                                                                Context checkContext = this.requireContext();
                                                                SharedPreferences prefs = checkContext.getSharedPreferences(checkContext.getPackageName(), 0);
                                                                if (prefs.getInt("REWARD_REMOTE_0810", 0) <= rewardLimit || BillingHelper.connecting) {
                                                                    stateLock = AdsHelper.adStateLock;
                                                                    RemoteControlFragment2 fragment = this;
                                                                    eventName = "remote_VOLUME_DOWN";
                                                                    keyCode = "KEY_VOLDOWN";
                                                                    // A press that passes sends KEY_VOLDOWN under
                                                                    // remote_VOLUME_DOWN.
                                                                    RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                } else {
                                                                    ((ImmersiveDialog) dialogHolder.getValue()).show();
                                                                }
                                                            }
                                                        } else {
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            } else {
                                                                // ivMute sends KEY_MUTE with no limit.
                                                                condition = Intrinsics.areEqual(v, currentBinding.ivMute);
                                                                if (condition) {
                                                                    stateLock = AdsHelper.adStateLock;
                                                                    RemoteControlFragment2 fragment = this;
                                                                    eventName = "remote_VOLUME_MUTE";
                                                                    keyCode = "KEY_MUTE";
                                                                    // ivMute goes straight to sendKey with
                                                                    // remote_VOLUME_MUTE and KEY_MUTE; it uses no
                                                                    // counter even though the volume keys do.
                                                                    RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                } else {
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    } else {
                                                                        // btnChannelUp sends KEY_CHUP and btnChannelDown sends
                                                                        // KEY_CHDOWN, neither limited.
                                                                        condition = Intrinsics.areEqual(v, currentBinding.btnChannelUp);
                                                                        if (condition) {
                                                                            stateLock = AdsHelper.adStateLock;
                                                                            RemoteControlFragment2 fragment = this;
                                                                            eventName = "remote_CH_UP";
                                                                            keyCode = "KEY_CHUP";
                                                                            RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                        } else {
                                                                            currentBinding = this.binding;
                                                                            if (currentBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            } else {
                                                                                // btnChannelDown is the second of the two side
                                                                                // panels, and like btnChannelUp it has no counter
                                                                                // and no dialog.
                                                                                condition = Intrinsics.areEqual(v, currentBinding.btnChannelDown);
                                                                                if (condition) {
                                                                                    stateLock = AdsHelper.adStateLock;
                                                                                    RemoteControlFragment2 fragment = this;
                                                                                    eventName = "remote_CH_DOWN";
                                                                                    keyCode = "KEY_CHDOWN";
                                                                                    RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                } else {
                                                                                    currentBinding = this.binding;
                                                                                    if (currentBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    } else {
                                                                                        // ivPrevMedia sends KEY_REWIND under the event name
                                                                                        // remote_SLOW_FORWARD; the event name and the key
                                                                                        // code are passed separately, so they need not
                                                                                        // match.
                                                                                        condition = Intrinsics.areEqual(v, currentBinding.ivPrevMedia);
                                                                                        if (condition) {
                                                                                            stateLock = AdsHelper.adStateLock;
                                                                                            RemoteControlFragment2 fragment = this;
                                                                                            eventName = "remote_SLOW_FORWARD";
                                                                                            keyCode = "KEY_REWIND";
                                                                                            RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                        } else {
                                                                                            currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            } else {
                                                                                                // ivPlay, ivPause and ivStop send KEY_PLAY,
                                                                                                // KEY_PAUSE and KEY_STOP in that order.
                                                                                                condition = Intrinsics.areEqual(v, currentBinding.ivPlay);
                                                                                                if (condition) {
                                                                                                    stateLock = AdsHelper.adStateLock;
                                                                                                    RemoteControlFragment2 fragment = this;
                                                                                                    eventName = "remote_PLAY";
                                                                                                    keyCode = "KEY_PLAY";
                                                                                                    RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                } else {
                                                                                                    currentBinding = this.binding;
                                                                                                    if (currentBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    } else {
                                                                                                        condition = Intrinsics.areEqual(v, currentBinding.ivPause);
                                                                                                        if (condition) {
                                                                                                            stateLock = AdsHelper.adStateLock;
                                                                                                            RemoteControlFragment2 fragment = this;
                                                                                                            eventName = "remote_PAUSE";
                                                                                                            keyCode = "KEY_PAUSE";
                                                                                                            RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                        } else {
                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            } else {
                                                                                                                // ivStop is the last media key; a view that matches
                                                                                                                // none of the media keys moves on to the number
                                                                                                                // keys.
                                                                                                                condition = Intrinsics.areEqual(v, currentBinding.ivStop);
                                                                                                                if (condition) {
                                                                                                                    stateLock = AdsHelper.adStateLock;
                                                                                                                    RemoteControlFragment2 fragment = this;
                                                                                                                    eventName = "remote_STOP";
                                                                                                                    keyCode = "KEY_STOP";
                                                                                                                    RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                                } else {
                                                                                                                    currentBinding = this.binding;
                                                                                                                    if (currentBinding == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    } else {
                                                                                                                        // The number keys go by the code, as do the view
                                                                                                                        // names: key0, key1, key2,
                                                                                                                        // key3, key4, key5, key6,
                                                                                                                        // key7, key8 and key9 pass KEY_0 to
                                                                                                                        // KEY_9 to sendKey, in that order.
                                                                                                                        condition = Intrinsics.areEqual(v, currentBinding.key0);
                                                                                                                        if (condition) {
                                                                                                                            stateLock = AdsHelper.adStateLock;
                                                                                                                            RemoteControlFragment2 fragment = this;
                                                                                                                            eventName = "remote_KEYBOARD_0";
                                                                                                                            keyCode = "KEY_0";
                                                                                                                            RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                                        } else {
                                                                                                                            currentBinding = this.binding;
                                                                                                                            if (currentBinding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            } else {
                                                                                                                                // Every number key has its own comparison and
                                                                                                                                // binding re-read. A tap on key9 is matched by the
                                                                                                                                // 23rd comparison, after 22 misses: thirteen named
                                                                                                                                // keys, then key0 to key8.
                                                                                                                                condition = Intrinsics.areEqual(v, currentBinding.key1);
                                                                                                                                if (condition) {
                                                                                                                                    stateLock = AdsHelper.adStateLock;
                                                                                                                                    RemoteControlFragment2 fragment = this;
                                                                                                                                    eventName = "remote_KEYBOARD_1";
                                                                                                                                    keyCode = "KEY_1";
                                                                                                                                    RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                                                } else {
                                                                                                                                    currentBinding = this.binding;
                                                                                                                                    if (currentBinding == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    } else {
                                                                                                                                        condition = Intrinsics.areEqual(v, currentBinding.key2);
                                                                                                                                        if (condition) {
                                                                                                                                            stateLock = AdsHelper.adStateLock;
                                                                                                                                            RemoteControlFragment2 fragment = this;
                                                                                                                                            eventName = "remote_KEYBOARD_2";
                                                                                                                                            keyCode = "KEY_2";
                                                                                                                                            RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                                                        } else {
                                                                                                                                            currentBinding = this.binding;
                                                                                                                                            if (currentBinding == null) {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            } else {
                                                                                                                                                condition = Intrinsics.areEqual(v, currentBinding.key3);
                                                                                                                                                if (condition) {
                                                                                                                                                    stateLock = AdsHelper.adStateLock;
                                                                                                                                                    RemoteControlFragment2 fragment = this;
                                                                                                                                                    eventName = "remote_KEYBOARD_3";
                                                                                                                                                    keyCode = "KEY_3";
                                                                                                                                                    RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                                                                } else {
                                                                                                                                                    currentBinding = this.binding;
                                                                                                                                                    if (currentBinding == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    } else {
                                                                                                                                                        condition = Intrinsics.areEqual(v, currentBinding.key4);
                                                                                                                                                        if (condition) {
                                                                                                                                                            stateLock = AdsHelper.adStateLock;
                                                                                                                                                            RemoteControlFragment2 fragment = this;
                                                                                                                                                            eventName = "remote_KEYBOARD_4";
                                                                                                                                                            keyCode = "KEY_4";
                                                                                                                                                            RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                                                                        } else {
                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                            if (currentBinding == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            } else {
                                                                                                                                                                condition = Intrinsics.areEqual(v, currentBinding.key5);
                                                                                                                                                                if (condition) {
                                                                                                                                                                    stateLock = AdsHelper.adStateLock;
                                                                                                                                                                    RemoteControlFragment2 fragment = this;
                                                                                                                                                                    eventName = "remote_KEYBOARD_5";
                                                                                                                                                                    keyCode = "KEY_5";
                                                                                                                                                                    RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                                                                                } else {
                                                                                                                                                                    currentBinding = this.binding;
                                                                                                                                                                    if (currentBinding == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    } else {
                                                                                                                                                                        condition = Intrinsics.areEqual(v, currentBinding.key6);
                                                                                                                                                                        if (condition) {
                                                                                                                                                                            stateLock = AdsHelper.adStateLock;
                                                                                                                                                                            RemoteControlFragment2 fragment = this;
                                                                                                                                                                            eventName = "remote_KEYBOARD_6";
                                                                                                                                                                            keyCode = "KEY_6";
                                                                                                                                                                            RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                                                                                        } else {
                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                            if (currentBinding == null) {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            } else {
                                                                                                                                                                                condition = Intrinsics.areEqual(v, currentBinding.key7);
                                                                                                                                                                                if (condition) {
                                                                                                                                                                                    stateLock = AdsHelper.adStateLock;
                                                                                                                                                                                    RemoteControlFragment2 fragment = this;
                                                                                                                                                                                    eventName = "remote_KEYBOARD_7";
                                                                                                                                                                                    keyCode = "KEY_7";
                                                                                                                                                                                    RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                                                                                                } else {
                                                                                                                                                                                    currentBinding = this.binding;
                                                                                                                                                                                    if (currentBinding == null) {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    } else {
                                                                                                                                                                                        condition = Intrinsics.areEqual(v, currentBinding.key8);
                                                                                                                                                                                        if (condition) {
                                                                                                                                                                                            stateLock = AdsHelper.adStateLock;
                                                                                                                                                                                            RemoteControlFragment2 fragment = this;
                                                                                                                                                                                            eventName = "remote_KEYBOARD_8";
                                                                                                                                                                                            keyCode = "KEY_8";
                                                                                                                                                                                            RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                                                                                                        } else {
                                                                                                                                                                                            currentBinding = this.binding;
                                                                                                                                                                                            if (currentBinding == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }

                                                                                                                                                                                            // This is the last comparison. A view that is not
                                                                                                                                                                                            // key9 falls through with nothing sent.
                                                                                                                                                                                            condition = Intrinsics.areEqual(v, currentBinding.key9);
                                                                                                                                                                                            if (condition) {
                                                                                                                                                                                                stateLock = AdsHelper.adStateLock;
                                                                                                                                                                                                RemoteControlFragment2 fragment = this;
                                                                                                                                                                                                eventName = "remote_KEYBOARD_9";
                                                                                                                                                                                                keyCode = "KEY_9";
                                                                                                                                                                                                // key9 sends KEY_9 under remote_KEYBOARD_9, the same
                                                                                                                                                                                                // pattern as the other nine number keys.
                                                                                                                                                                                                RemoteKeySender.sendKey(fragment, eventName, keyCode);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Returns at once; a message that fails to decompress never reaches onTextMessage, so apps is
     * unchanged.
     */
    @Override
    public final void onMessageDecompressionError() {
    }

    /**
     * Returns at once, like onMessageDecompressionError, with no effect on apps or the listener.
     */
    @Override
    public final void onFrameError() {
    }

    /**
     * Returns at once; a failed send, including the installed-app request from onResume, is not
     * retried here, and apps keeps its earlier contents.
     */
    @Override
    public final void onSendError() {
    }

    /**
     * Parses a text message from the connection and, when enough memory is available, replaces
     * apps with App entries from it. The message is parsed with a new Gson instance into the reply
     * model class; its nested data holds a list of App objects, which are keyed by name in a
     * HashMap and then copied into apps until the loop stops. Errors inside the try block are
     * printed and leave apps as far as the copy got; parse errors happen before the try and reach
     * the caller.
     */
    @Override
    public final void onTextMessage(String json) {
        // Gson.fromJson returns null for an empty string and throws JsonSyntaxException for
        // malformed JSON. Both happen outside the try: the first makes the next line throw, and
        // the second propagates to whatever code called onTextMessage.
        Object parsed = new GsonBuilder().create().fromJson(json, AppSamSung.class);
        // Any message sent to this listener is parsed this way, whether or not it answers the
        // installed-app request; Gson ignores unknown fields, so a message of another shape
        // usually parses with data left null.
        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        // appsMap is keyed by App.getName(); two apps with the same name keep only the later one,
        // and a null name is a valid HashMap key.
        HashMap appsMap = new HashMap();

        Iterator entries;
        try {
            // attachedContext is null before onAttach runs and after onDetach. Memory then counts as 0 and
            // nothing is copied.
            FragmentActivity currentContext = this.attachedContext;
            long usableMemory;
            if (currentContext != null) {
                // getAvailableMemory receives the activity held since onAttach and returns the
                // long compared below.
                usableMemory = AdsHelper.getAvailableMemory(currentContext);
            } else {
                usableMemory = 0L;
            }

            // Copying needs strictly more than 500000 from getAvailableMemory; at exactly 500000,
            // or with no attached context, the method ends with apps untouched.
            if (usableMemory > 500000L) {
                // The cast matches the class passed to fromJson; getData can be null when the
                // message lacks that field.
                Data data = ((AppSamSung) parsed).getData();
                // A reply without data, or with a null app list, leaves the apps list unchanged.
                // An empty app list empties it.
                if (data != null) {
                    List appList = data.getData();
                    if (appList != null) {
                        // A new reply replaces the apps of an earlier one.
                        this.apps.clear();
                        Iterator appIterator = appList.iterator();

                        while (appIterator.hasNext()) {
                            App app = (App) appIterator.next();
                            // A null element in appList makes app.getName() throw
                            // NullPointerException after apps has been cleared; the catch prints
                            // it and apps stays empty for that reply.
                            appsMap.put(app.getName(), app);
                        }

                        // Adds apps one by one until Netflix or YouTube has been added
                        entries = appsMap.entrySet().iterator();

                        while (true) {
                            // If neither of the two names is a key in the map, the iterator runs
                            // out and every mapped app is in apps before the method returns.
                            if (!entries.hasNext()) {
                                return;
                            }

                            // HashMap iteration order depends on the keys' hashes, not on the
                            // order in appList, so which apps come before the stop is not tied to
                            // the list order in the reply.
                            Map.Entry entry = (Map.Entry) entries.next();
                            // Entries are only ever appended here. Each reply starts from an
                            // empty list after the clear above.
                            ArrayList list = this.apps;
                            if (list != null) {
                                // The entry is added before its name is tested, so the app that
                                // stops the loop is itself in apps.
                                list.add(entry.getValue());
                            }

                            // areEqual compares the names with equals and accepts a null name
                            // without throwing; break leaves the while loop, and the method then
                            // ends after the try.
                            if (Intrinsics.areEqual(((App) entry.getValue()).getName(), "Netflix")) {
                                break;
                            }

                            // The second name test is checked only after the first fails for the
                            // same entry, and it stops the loop the same way.
                            if (Intrinsics.areEqual(((App) entry.getValue()).getName(), "YouTube")) {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Only exceptions thrown inside the try land here, such as one from getAvailableMemory
            // or from a null element; the stack trace is printed and apps keeps whatever was added
            // before the failure.
            e.printStackTrace();
        }

    }
}
