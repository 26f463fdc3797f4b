/*
 * Shows a grid of device images or videos, or a list of audio items, picked by an integer "type"
 * extra (200, 201 or 202). It also keeps a connection icon matched to the shared remote-control
 * socket. onCreate picks the theme, inflates the binding, reads the type, gets the
 * MediaPickerViewModel, observes its mediaItems and registers the activity as the socket's
 * listener. onResume then sets the title, launches the matching loader coroutine in the
 * ViewModel's scope and attaches the adapter. Loaded items reach the screen through the mediaItems
 * observer, not through onResume.
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import androidx.appcompat.app.ActionBar;

import app.ui2.UiActionHandler;

import app.appslist.CategoryAdapter;
import app.appslist.ThumbnailAdapter;

import app.ads2.AdsHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.MainContentBindingBase;

import com.zalretec.control.remote.tv.universal.R;

import kotlinx.coroutines.BuildersKt;

import app.handlers.MediaPickerAdapterFactory;
import app.handlers.MediaPickerBindingRunnable;
import app.handlers.MediaPickerClickListener;
import app.handlers.ObserverDelegate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.LazyKt;

import socket.AppSocketListener;
import app.remote.RemoteSocket;
import app.remote.RemoteConnection;

import app.utils.ViewUtils;

import viewmodels.MediaPickerAudioLoader;
import viewmodels.MediaPickerImagesLoader;
import viewmodels.MediaPickerVideosLoader;
import viewmodels.MediaPickerViewModel;

public final class MediaPickerActivity extends AppCompatActivity implements AppSocketListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Media kind for this screen: 200 images, 201 videos, 202 audio, as the event names and titles
     * below show. It stays 200 when the intent has no extras or no "type" key. Any other value
     * gets no event, title, loader or adapter.
     */
    public int mediaType = 200;

    public MainContentBindingBase binding;

    public MediaPickerViewModel viewModel;

    /**
     * Built on its first getValue() in onResume and used as a ThumbnailAdapter by both the image
     * and the video mode. Audio mode never reads it, so it is never built there.
     */
    public final Lazy primaryAdapter = LazyKt.lazy(new MediaPickerAdapterFactory(this, 0));

    /**
     * Read only when mediaType is 202, where it is used as a CategoryAdapter in the single-column
     * grid.
     */
    public final Lazy audioAdapter = LazyKt.lazy(new MediaPickerAdapterFactory(this, 1));

    @Override
    public final void onConnectionOpened() {
        // runOnUiThread lets the socket invoke this from any thread, while the binding work still
        // runs on the main thread.
        runOnUiThread(new MediaPickerBindingRunnable(this, 1));
    }

    @Override
    public final void onConnectionClosed() {
        runOnUiThread(new MediaPickerBindingRunnable(this, 0));
    }

    /**
     * This screen reacts only to the socket opening and closing.
     */
    @Override
    public final void onTextMessage(String text) {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onHandleCallbackError() {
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
    public final void onMessageDecompressionError() {
    }

    @Override
    public final void onFrameError() {
    }

    @Override
    public final void onSendError() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and inflation so the views pick it up. A
        // missing KEY_MODE_LIGHT counts as true and gives CastTheme.
        if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("KEY_MODE_LIGHT", true)) {
            setTheme(R.style.CastTheme);
        } else {
            setTheme(R.style.MyTheme012290);
        }
        super.onCreate(savedInstanceState);
        MainContentBindingBase inflated = (MainContentBindingBase) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_media_picker, null, false, null);
        this.binding = inflated;
        setContentView(inflated.mRoot);
        MainContentBindingBase binding = this.binding;
        setSupportActionBar(binding.toolbar);
        MainContentBindingBase binding2 = this.binding;
        binding2.toolbar.setNavigationOnClickListener(new MediaPickerClickListener(this, 0));
        MainContentBindingBase mainContentBindingBase = this.binding;
        // The banner frame and the divider start hidden on this screen.
        FrameLayout frameLayout = mainContentBindingBase.flBanner;
        ViewUtils.hide(frameLayout);
        MainContentBindingBase mainContentBindingBase2 = this.binding;
        View view = mainContentBindingBase2.divider;
        ViewUtils.hide(view);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int type = extras.getInt("type", 200);
            this.mediaType = type;
            if (type == 200) {
                AdsHelper.logEvent(this, "image_screen");
            } else if (type == 201) {
                AdsHelper.logEvent(this, "video_screen");
            } else if (type == 202) {
                AdsHelper.logEvent(this, "audio_screen");
            }
        }
        // ViewModelProvider scoped to this activity hands back the same ViewModel after a
        // configuration change, so a load running in its scope carries on across rotation.
        MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel) new ViewModelProvider(this).get(MediaPickerViewModel.class);
        this.viewModel = mediaPickerViewModel;
        // The activity is passed as lifecycle owner, so this observation is bound to the screen's
        // lifecycle.
        mediaPickerViewModel.mediaItems.observe(this, new ObserverDelegate(0, new UiActionHandler(3, this)));
        MainContentBindingBase binding3 = this.binding;
        RecyclerView recyclerView = binding3.drawerList;
        // A fixed size means changes to the adapter's contents do not make the RecyclerView
        // re-measure itself.
        recyclerView.setHasFixedSize(true);
        // Audio uses one column, so it shows as a plain list. Images, videos and any unknown type
        // use three columns.
        if (this.mediaType == 202) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }
        RemoteSocket remoteSocket = RemoteConnection.current;
        // The remote control socket may be null, and then nothing is registered.
        if (remoteSocket != null) {
            // Once registered, socket open and close events reach onConnectionOpened and
            // onConnectionClosed here.
            remoteSocket.setListener(this);
        }
        MainContentBindingBase mainContentBindingBase3 = this.binding;
        mainContentBindingBase3.connectIcon.setOnClickListener(new MediaPickerClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        int type = this.mediaType;
        // Images and videos share this one lazy adapter; only the first getValue() creates it.
        Lazy thumbnailAdapter = this.primaryAdapter;
        if (type == 200) {
            ActionBar titleBar = getSupportActionBar();
            if (titleBar != null) {
                titleBar.setTitle(getString(R.string.msg_images));
            }
            MediaPickerViewModel viewModel = this.viewModel;
            // A fresh load is launched on every resume, so the media is read again each time the
            // screen returns to the foreground. The coroutine ends when the ViewModel's scope is
            // cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaPickerImagesLoader(viewModel));
            MainContentBindingBase binding = this.binding;
            binding.drawerList.setAdapter((ThumbnailAdapter) thumbnailAdapter.getValue());
        } else if (type == 201) {
            ActionBar titleBar = getSupportActionBar();
            if (titleBar != null) {
                titleBar.setTitle(getString(R.string.msg_videos));
            }
            MediaPickerViewModel viewModel = this.viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaPickerVideosLoader(viewModel));
            MainContentBindingBase binding = this.binding;
            binding.drawerList.setAdapter((ThumbnailAdapter) thumbnailAdapter.getValue());
        } else if (type == 202) {
            ActionBar titleBar = getSupportActionBar();
            if (titleBar != null) {
                titleBar.setTitle(getString(R.string.msg_audios));
            }
            MediaPickerViewModel viewModel = this.viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaPickerAudioLoader(viewModel));
            MainContentBindingBase binding = this.binding;
            binding.drawerList.setAdapter((CategoryAdapter) this.audioAdapter.getValue());
        }
        RemoteSocket remoteSocket = RemoteConnection.current;
        // A null socket counts as false and shows the default menu icon.
        boolean connected = remoteSocket != null ? remoteSocket.hasState(RemoteSocket.OPEN) : false;
        MainContentBindingBase binding = this.binding;
        // This is re-read on each resume, so the icon reflects the socket state at that moment
        // rather than the state seen in onCreate.
        if (connected) {
            binding.connectIcon.setImageResource(R.drawable.ic_menu_white);
        } else {
            binding.connectIcon.setImageResource(R.drawable.ic_menu);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // The flags are reapplied on every focus change because the system can clear them while
        // the window is out of focus.
        super.onWindowFocusChanged(hasFocus);
        // Immersive sticky full screen with hidden navigation bar
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
