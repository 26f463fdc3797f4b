/*
 * Connects to a TV and shows the connection screen. onCreate shows the name from AppState.device,
 * takes the ip extra (saving it in AppState.ipAddress) or falls back to the saved address, and
 * opens a RemoteConnection with itself as socket listener; the loading view is hidden at once.
 * Open and close events are handed to coroutine jobs on the lifecycle scope, while the other
 * socket callbacks only write debug logs. onStart shows a native ad in adContainer only when
 * billing is not connecting and the stored flag is 1; otherwise the container is just made
 * visible.
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import kotlinx.coroutines.BuildersKt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.zalretec.control.remote.tv.universal.utils.LazyInitializer;
import androidx.lifecycle.LifecycleOwnerKt;

import state.AppState;

import app.ads2.AdsHelper;
import app.adapter.ItemClickListener;
import app.billing.BillingHelper;
import app.binding.ConnectDeviceBinding;
import handlers.ConnectionClosedJob;
import handlers.ConnectionStatusJob;
import kotlin.jvm.internal.Intrinsics;

import socket.AppSocketListener;

import app.remote.RemoteConnection;
import com.google.gson.GsonBuilder;

import tasks.DelayedTask;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.player.TvDevice;
import app.utils.ViewUtils;

public final class ConnectDeviceActivity extends AppCompatActivity implements AppSocketListener {
    public boolean connectionActive;
    public boolean hasConnected;
    public final Lazy bindingLazy;

    public ConnectDeviceActivity() {
        LazyInitializer bindingInitializer = new LazyInitializer(this, 4);
        this.bindingLazy = LazyKt.lazy(bindingInitializer);
    }

    public final ConnectDeviceBinding getBinding() {
        return (ConnectDeviceBinding)this.bindingLazy.getValue();
    }

    /**
     * The status update runs as a ConnectionStatusJob launched through BuildersKt.launch rather
     * than inline in the callback.
     */
    @Override
    public final void onConnectionOpened() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionStatusJob(this));
    }

    @Override
    public final void onError() {
        Log.d("asdasdsdsd", "onError: ");
    }

    @Override
    public final void onHandleCallbackError() {
        Log.d("asdasdsdsd", "handleCallbackError: ");
    }

    @Override
    public final void onConnectionClosed() {
        // A job launched on the lifecycle scope is cancelled once the activity is destroyed, so it
        // never outlives this screen.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionClosedJob(this));
    }

    @Override
    public final void onTextMessageError() {
        Log.d("asdasdsdsd", "onTextMessageError: ");
    }

    @Override
    public final void onUnexpectedError() {
        Log.d("asdasdsdsd", "onUnexpectedError: ");
    }

    @Override
    public final void onMessageError() {
        Log.d("asdasdsdsd", "onMessageError: ");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        AdsHelper.logEvent(this, "connect_status_screen");
        AdsHelper.adsEnabled=true;
        // Reset on every create, so a recreated screen starts out not connected.
        this.hasConnected = false;
        if (AppState.device != null) {
            TextView deviceName = this.getBinding().deviceName;
            TvDevice device = AppState.device;
            deviceName.setText(device != null ? device.name : null);
        }
        String ipAddress = this.getIntent().getStringExtra("ip");
        // The extra takes priority and is saved for later reuse; without it a non-empty saved
        // address is used, so AppState.ipAddress must not be null here, and with neither no
        // connection is started.
        if (ipAddress != null) {
            AppState.ipAddress = ipAddress;
            RemoteConnection.connect(this, ipAddress, this);
        } else if (AppState.ipAddress.length() > 0) {
            RemoteConnection.connect(this, AppState.ipAddress, this);
        }

        String nameTV = this.getIntent().getStringExtra("nameTV");
        // The content is shown right away rather than after the connection answers.
        ViewUtils.hide(this.getBinding().loadingView);
        ViewUtils.show(this.getBinding().contentView);
        // nameTV is null when the extra is absent. A DelayedTask is posted to run 5000 ms
        // after creation.
        this.getBinding().connectButton.setOnClickListener(new ItemClickListener(this,3,nameTV));
        (new Handler(Looper.getMainLooper())).postDelayed(new DelayedTask(10, this), 5000L);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // While BillingHelper.connecting is true the ad is skipped and only the container is
        // shown.
        if (!BillingHelper.connecting) {
            // The key defaults to 0 when missing, and String.valueOf turns a null value into the
            // text null; only the exact text 1 loads the native ad, so 0, null or 2 just show the
            // container.
            if (String.valueOf(this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE).getString("NATIVE_CONNECT_STATUS_0810", "0")).equals("1")) {
                AdsHelper.showNativeAdInto(this, this.getBinding().adContainer, AdsHelper.interHolderSplash);
            } else {
                ViewUtils.show(this.getBinding().adContainer);
            }
        } else {
            ViewUtils.show(this.getBinding().adContainer);
        }
    }

    @Override
    public final void onMessageDecompressionError() {
        Log.d("asdasdsdsd", "onMessageDecompressionError: ");
    }

    @Override
    public final void onFrameError() {
        Log.d("asdasdsdsd", "onFrameError: ");
    }

    @Override
    public final void onSendError() {
        Log.d("asdasdsdsd", "onSendError: ");
    }

    @Override
    public final void onTextMessage(String text) {
        // Null text is skipped, and any exception while parsing is caught and dropped, so a
        // message never escapes this callback as an error.
        if(text!=null)
            try {
                Intrinsics.checkNotNullExpressionValue(new GsonBuilder().create().fromJson(text, Object.class), "fromJson(...)");
                throw new ClassCastException();
            } catch (Exception exception) {
            }
    }

    public static final int DEFAULT_FLAG = 0;
}
