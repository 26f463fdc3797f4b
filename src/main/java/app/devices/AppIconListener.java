/*
 * Handles the TV's reply to one icon request from AppListFragment and then starts the next request
 * in the fragment's icon chain. AppListFragment.loadIcon sends a request and makes a new
 * AppIconListener the socket listener. onTextMessage parses the reply into an IconApp and stores
 * its data in the fragment's iconCache and listIcon. It then polls the next App from iconQueue and
 * calls loadIcon again. When the queue is empty, it hands the end of the chain to
 * IconsLoadedRunnable on the UI thread. All the shared state lives in the fragment, and every
 * other socket callback does nothing.
 */
package app.devices;

import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdsHelper;
import com.google.gson.GsonBuilder;
import runnables.IconsLoadedRunnable;
import socket.AppSocketListener;

import com.zalretec.control.remote.tv.universal.cast.model.App;
import com.zalretec.control.remote.tv.universal.cast.model.IconApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A new instance is made for each icon request in AppListFragment.loadIcon and becomes the socket
 * listener for the reply to that request.
 */
public final class AppIconListener implements AppSocketListener {
    /**
     * The owner of the queue, cache and icon list this listener reads and writes.
     * AppListFragment.onDestroy compares it with itself to decide whether to detach this listener
     * from the socket.
     */
    public final AppListFragment fragment;

    public AppIconListener(AppListFragment appListFragment) {
        this.fragment = appListFragment;
    }

    /**
     * None of the connection or error callbacks advance iconQueue, so only a text reply moves the
     * chain on to the next app.
     */
    @Override // socket.AppSocketListener
    public final void onHandleCallbackError() {
    }

    @Override // socket.AppSocketListener
    public final void onConnectionOpened() {
    }

    @Override // socket.AppSocketListener
    public final void onConnectionClosed() {
    }

    @Override // socket.AppSocketListener
    public final void onError() {
    }

    @Override // socket.AppSocketListener
    public final void onTextMessageError() {
    }

    @Override // socket.AppSocketListener
    public final void onUnexpectedError() {
    }

    @Override // socket.AppSocketListener
    public final void onMessageError() {
    }

    @Override // socket.AppSocketListener
    public final void onMessageDecompressionError() {
    }

    @Override // socket.AppSocketListener
    public final void onFrameError() {
    }

    @Override // socket.AppSocketListener
    public final void onSendError() {
    }

    @Override // socket.AppSocketListener
    public final void onTextMessage(String text) {
        AppListFragment appListFragment = this.fragment;
        // A null text does nothing: this listener stays installed and the queue is left unchanged.
        if (text != null) {
            try {
                FragmentActivity activity = appListFragment.activity;
                if (activity != null) {
                    // With available memory at or below 500000, icon loading stops and the loading
                    // dialog is closed. The same threshold is used in AppListFragment.onTextMessage.
                    if (AdsHelper.getAvailableMemory(activity) > 500000L) {
                        // Parsing happens inside the try, so malformed JSON goes to the catch
                        // below, which still requests the next app's icon.
                        IconApp iconApp = (IconApp) new GsonBuilder().create().fromJson(text, IconApp.class);
                        HashMap iconCache = appListFragment.iconCache;
                        if (iconCache != null) {
                            // The cache is keyed by icon path, so a repeated path replaces the
                            // earlier entry. It is skipped if the cache was never created in onCreate.
                            iconCache.put(iconApp.getData().getIconPath(), iconApp.getData());
                        }
                        LinkedList iconQueue = appListFragment.iconQueue;
                        if (iconQueue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("iconQueue");
                            throw null;
                        }
                        // poll removes the head of the queue. A null result means every queued app
                        // has already had its icon requested.
                        App app = (App) iconQueue.poll();
                        ArrayList icons = appListFragment.listIcon;
                        if (icons == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("listIcon");
                            throw null;
                        }
                        // listIcon keeps every parsed icon in arrival order, including one whose
                        // path just replaced an earlier cache entry.
                        icons.add(iconApp.getData());
                        if (app != null) {
                            // loadIcon sends the next request and installs a fresh AppIconListener
                            // in place of this one.
                            appListFragment.loadIcon(app);
                        } else {
                            appListFragment.requireActivity().runOnUiThread(new IconsLoadedRunnable(12, appListFragment));
                        }
                    } else {
                        Dialog dialog = appListFragment.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    // With the fragment detached (activity cleared in onDetach), the dialog is
                    // closed and no further icon is requested.
                    Dialog dialog = appListFragment.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } catch (Exception e) {
                // A reply that fails to parse or hits missing state is dropped. The next icon is
                // requested, or else the chain ends.
                Log.d("TAG", "YOYO");
                // The same next-step choice as the success path, so one bad reply does not end the
                // chain while apps are still queued.
                App next = (App) appListFragment.iconQueue.poll();
                if (next != null) {
                    appListFragment.loadIcon(next);
                } else {
                    appListFragment.requireActivity().runOnUiThread(new IconsLoadedRunnable(12, appListFragment));
                }
            }
        }
    }
}
