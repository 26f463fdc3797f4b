/*
 * Lets the user search for images online and shows the hits in a three-column grid. onCreate picks
 * the theme, inflates the layout through data binding, wires the toolbar, connect, close and
 * search-text handlers and runs a first search. searchImages clears the image list, shows the
 * loading frame, enqueues a Retrofit call whose answer goes to ResponseCallback and makes this
 * activity the listener of the current RemoteSocket. Socket open and close events switch the
 * connect icon on the UI thread, resume sets it from the socket's OPEN state, and destroy gives up
 * the listener slot if this screen still holds it.
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import watcher.SearchWatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import socket.AppSocketListener;
import app.remote.RemoteSocket;

import app.remote.RemoteConnection;
import com.zalretec.control.remote.tv.universal.api.Api;

import androidx.appcompat.app.AppCompatActivity;
import com.zalretec.control.remote.tv.universal.R;
import androidx.core.content.ContextCompat;

import kotlin.Lazy;

import java.util.List;

import listeners.ResponseCallback;

import app.binding.SearchBaseBinding;


import retrofit2.Retrofit;

import handlers.ActionClickListener;
import handlers.ImageListFactory;
import handlers.ConnectIconRunnable;

import app.appslist.HitAdapter;

import app.ui2.UiActionHandler;

import app.utils.ViewUtils;

import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class ImageOnlineActivity extends AppCompatActivity implements AppSocketListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreate and attached to the result grid.
     */
    public HitAdapter adapter;
    public SearchBaseBinding binding;
    public final Lazy imagesLazy;
    public ImageOnlineActivity() {
        // The image list is created lazily by ImageListFactory
        ImageListFactory listFactory = new ImageListFactory();
        this.imagesLazy = LazyKt.lazy(listFactory);
    }
    /**
     * Shows the loading frame, clears the list, then enqueues an asynchronous search with the
     * keyword and 35. The response goes to ResponseCallback with this activity.
     */
    public final void searchImages(String keyword) {
        SearchBaseBinding currentBinding = this.binding;
        // Calling this before onCreate stores the binding throws
        // UninitializedPropertyAccessException.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout frLoading = currentBinding.frLoading;
        Intrinsics.checkNotNullExpressionValue(frLoading, "frLoading");
        ViewUtils.show(frLoading);
        // Only failures while building or enqueuing the call land in the catch, which shows a
        // toast and hides the loading frame again; an unsuccessful answer from the server goes to
        // the callback instead.
        try {
            // The list is emptied before the call is built, so a failed request leaves it empty;
            // the base address comes from the imagesearch.url system property when that is set,
            // and every search builds a new Retrofit instance.
            this.getImageList().clear();
            (new Retrofit.Builder())
                    .baseUrl(System.getProperty("imagesearch.url", "https://pixabay.com"))
                    .addConverterFactory(GsonConverterFactory.create())
                    // The answer reaches ResponseCallback on the main thread, which it updates views
                    // from; Retrofit does this by itself only where it detects the Android runtime.
                    .callbackExecutor(ContextCompat.getMainExecutor(this))
                    .build()
                    .create(Api.class)
                    .searchPixabay("YOUR_PIXABAY_API_KEY", keyword, 35).enqueue(new ResponseCallback(4, this));
            // Registration is skipped while no RemoteSocket instance exists.
            RemoteSocket remoteSocket = RemoteConnection.current;
            if (remoteSocket != null) {
                // Takes the socket's single listener slot, so open and close events reach this
                // screen's connect icon from now on.
                remoteSocket.setListener(this);
            }
        } catch (Exception exception) {
            Toast.makeText(this, "Load data fail", Toast.LENGTH_SHORT).show();
            // The catch reads binding again, hiding the same loading frame that the try showed.
            SearchBaseBinding failedBinding = this.binding;
            if (failedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            FrameLayout loadingFrame = failedBinding.frLoading;
            Intrinsics.checkNotNullExpressionValue(loadingFrame, "frLoading");
            ViewUtils.hide(loadingFrame);
        }
    }

    /**
     * Lazy.getValue makes the list on the first call and returns that same instance afterwards, so
     * every search clears one shared list.
     */
    public final List getImageList() {
        return (List)this.imagesLazy.getValue();
    }

    @Override
    public final void onConnectionOpened() {
        // runOnUiThread runs the change at once when already on the UI thread and posts it
        // otherwise; index 0 is passed on open and 1 on close.
        this.runOnUiThread(new ConnectIconRunnable(this, 0));
    }

    /**
     * The error callbacks here are left empty; of the socket events only open and close change
     * this screen.
     */
    @Override
    public final void onError() {
    }

    @Override
    public final void onHandleCallbackError() {
    }

    @Override
    public final void onConnectionClosed() {
        this.runOnUiThread(new ConnectIconRunnable(this, 1));
    }

    @Override
    public final void onTextMessageError() {
    }


    @Override
    public final void onUnexpectedError() {
    }

    @Override
    public final void onMessageError() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate so it reaches every view inflated after it;
        // light is used when KEY_MODE_LIGHT is missing.
        if (this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getBoolean("KEY_MODE_LIGHT", true)) {
            this.setTheme(R.style.LightMode);
        } else {
            this.setTheme(R.style.DarkMode);
        }

        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated without a parent and not attached; the root is installed as content view on the
        // next lines.
        SearchBaseBinding inflatedBinding = (SearchBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_image_online_picker, null, false, null);
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        this.setContentView(inflatedBinding.mRoot);
        SearchBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout flBanner = currentBinding.flBanner;
        Intrinsics.checkNotNullExpressionValue(flBanner, "flBanner");
        ViewUtils.show(flBanner);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View divider = currentBinding.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "view");
        ViewUtils.show(divider);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        this.setSupportActionBar(currentBinding.toolbar);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The toolbar navigation, connect icon and close icon each get an ActionClickListener on
        // this activity, told apart by the index 0, 1 or 2.
        ActionClickListener navigationListener = new ActionClickListener(this,0);
        currentBinding.toolbar.setNavigationOnClickListener(navigationListener);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ActionClickListener searchListener = new ActionClickListener(this,1);
        currentBinding.connectIcon.setOnClickListener(searchListener);
        // The adapter is made once per create and its UiActionHandler receives this activity.
        HitAdapter hitAdapter = this.adapter = new HitAdapter(new UiActionHandler(2, this));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.resultList.setAdapter(hitAdapter);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Three columns per row: 35 items, for example, fill 11 full rows and a twelfth holding 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        currentBinding.resultList.setLayoutManager(layoutManager);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ActionClickListener closeListener = new ActionClickListener(this,2);
        currentBinding.closeIcon.setOnClickListener(closeListener);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView edtSearch = currentBinding.edtSearch;
        Intrinsics.checkNotNullExpressionValue(edtSearch, "edtSearch");
        // The watcher is registered before the first search, so it is in place when the user
        // starts typing.
        edtSearch.addTextChangedListener(new SearchWatcher(this, 2));
        // The first search uses the fixed keyword nature, so a request goes out as soon as the
        // screen is created.
        this.searchImages("nature");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With no RemoteSocket, the icon is set as if hasState(RemoteSocket.OPEN) returned false.
        RemoteSocket remoteSocket = RemoteConnection.current;
        boolean enabled;
        if (remoteSocket != null) {
            // Checked on every resume, so the icon reflects connection changes made while another
            // screen was in front.
            enabled = remoteSocket.hasState(RemoteSocket.OPEN);
        } else {
            enabled = false;
        }

        SearchBaseBinding currentBinding;
        if (enabled) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.connectIcon.setImageResource(R.drawable.ic_main_connect_done);
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.connectIcon.setImageResource(R.drawable.ic_main_connect);
        }

    }

    /**
     * The connection keeps one listener; this screen lets go of it when it is destroyed, unless a
     * later screen has taken its place.
     */
    @Override
    public final void onDestroy() {
        RemoteSocket remoteSocket = RemoteConnection.current;
        if (remoteSocket != null && remoteSocket.listener == this) {
            remoteSocket.setListener(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    @Override
    public final void onMessageDecompressionError() {
    }

    @Override
    public final void onFrameError() {
    }

    @Override
    public final void onSendError() {
    }

    /**
     * Text messages are ignored on this screen.
     */
    @Override
    public final void onTextMessage(String text) {
    }
}
