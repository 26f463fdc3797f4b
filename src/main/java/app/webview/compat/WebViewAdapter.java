package app.webview.compat;

import accessibility.ViewAction;

import adrequest.RequestBuilder;

import adview.AdHolder;

import app.binding.PlayerControlsBinding;
import app.cast.controls.SecondaryProgressRunnable;
import app.lanvoro.Intrinsics;
import app.player.ChannelImpl;
import app.player.ErrorResult;
import app.player.PlayerCallbacks;
import app.player.RepeatMode;
import app.tasks.CallableTask;
import app.tasks.ServiceLog;
import app.tasks.ServiceRuntime;
import app.ui.MenuPanel;
import app.ui.PanelHost;

import async.ChunkList;
import async.DataSource;
import async.FailureSink;

import boundary.BoundaryProxies;

import bridges.RefBridge;

import callbacks.ErrorCallback;
import callbacks.MessageCallback;

import channel.JsonParser;

import common.DefaultTransform;
import common.LoaderRunnable;

import component.InstanceBox;
import component.InstanceFactory;
import component.InstanceHandle;

import digest.DigestUpdater;

import events.EventListener;

import holders.ClientHolder;

import http.HeaderChecks;

import insets.InsetsController;

import logging.LogHelper;

import menu.DmpLaunchRequest;
import menu.MenuCallback;
import menu.MenuModel;

import menuview.OverflowPresenter;

import provider.ValueProvider;

import refs.ActivityRef;

import render.BridgeRegistry;
import render.RendererBridge;
import render.RendererBridgeFactory;

import settingsmodel.Settings;
import settingsmodel.SettingsTransform;

import socket.FrameException;
import socket.SocketConnection;
import socket.SocketTask;

import storage.SchemaStore;

import support.StringFormatter;

import transforms.SettingsV3Transform;

import viewstate.StateHolder;

import webmessage.MessageData;
import webmessage.MessageListener;

import work.WorkerFuture;

import android.app.Service;
import android.content.Context;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.D_2;
import androidx.fragment.app.q_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.Aw;
import com.google.android.gms.internal.ads.Se;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsMediaActivity;

import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One adapter type serves many callback interfaces. Each method casts delegate to the type it
 * needs, so an instance must only be used through the interface matching the delegate it was built
 * with; a mismatch fails with ClassCastException at call time.
 */
public final class WebViewAdapter implements
        WebMessageListenerBoundaryInterface,
        RendererBridgeFactory,
        DigestUpdater,
        InstanceFactory,
        ValueProvider,
        ViewAction,
        WebViewFactoryApi,
        ErrorCallback,
        MessageCallback,
        jf,
        androidx.emoji2.text.h_2,
        androidx.activity.result.b,
        Aw,
        DmpLaunchRequest,
        PlayerCallbacks,
        MenuCallback {

    /**
     * Picks the behavior in the constructor and in the methods that switch on it (onError, get,
     * onBinaryMessage).
     */
    public final int kind;
    public Object delegate;

    public WebViewAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * delegate must be an InstanceBox; each call returns a new handle around its current instance.
     */
    @Override
    public Object create() {
        return new InstanceHandle((InstanceBox) ((InstanceBox) this.delegate).instance);
    }

    /**
     * Blocks the calling thread until the built request's future completes.
     */
    @Override
    public WorkerFuture b() {
        RequestBuilder builder = (RequestBuilder) this.delegate;
        return (WorkerFuture) builder.build(builder.context, null, "BANNER", null, null, 0, null, new Bundle(), null).future.await();
    }

    /**
     * Holds the application context rather than the one passed in, so the adapter does not keep an
     * Activity alive.
     */
    public WebViewAdapter(Context context) {
        this.kind = 18;
        this.delegate = context.getApplicationContext();
    }

    /**
     * Only kinds 1, 2 and 10 create a delegate here; any other kind leaves it null.
     */
    public WebViewAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = new ActivityRef();
                break;
            case 2:
                // Eight bytes hold exactly one long, the value updateDigest writes.
                this.delegate = ByteBuffer.allocate(8);
                break;
            case 10:
                // Flat name/value list: even indexes hold names, the following odd index holds the
                // value.
                this.delegate = new ArrayList(20);
                break;
        }
    }

    @Override
    public void onMetadata(JSONObject data) {
    }

    /**
     * The same value fills the remaining label, the seek bar progress and pendingSeek, so they
     * stay in step.
     */
    @Override
    public void onBufferingProgress(int position) {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        binding.remainingView.setText(android.support.v4.media.session.b.j(position));
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        binding2.progressSeekBar.setProgress(position);
        activity.pendingSeek = position;
    }

    @Override
    public void onSeekPosition(int position) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCustomEvent(String event, JSONObject data) {
    }

    /**
     * The value is used as the track length: it sets duration, the elapsed label and the seek bar
     * max, and rewinds progress to 0.
     */
    @Override
    public void onVolumeChange(int position) {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        activity.duration = position;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        binding.elapsedView.setText(android.support.v4.media.session.b.j(position));
        activity.autoAdvance = true;
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        binding2.progressSeekBar.setMax(position);
        PlayerControlsBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        binding3.progressSeekBar.setProgress(0);
    }

    @Override
    public void onPlaylist(JSONArray playlist) {
    }

    @Override
    public void onStateChange(int state, Boolean seek, RepeatMode error) {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Arguments are ignored; the listener is only notified when one is set.
     */
    @Override
    public void K(String channelId, int port, String media, boolean msgId) {
        Se se = ((AdHolder) this.delegate).listener;
        if (se != null) {
            se.Z1();
        }
    }

    @Override
    public void onProgress(int position) {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        // Dividing first truncates, e.g. max 250 and position 40 give 2 * 40 = 80, not 100; any
        // max below 100 always gives 0.
        int progress = binding.progressSeekBar.getMax() / 100 * position;
        androidx.databinding.g players = activity.binding;
        if (players == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        View root = players.d;
        SecondaryProgressRunnable secondaryProgressRunnable = new SecondaryProgressRunnable(activity, progress, 0);
        // Posting to the root view runs the secondary-progress update on the UI thread.
        root.post(secondaryProgressRunnable);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public RendererBridge createRendererBridge(BridgeRegistry registry) {
        // delegate must be the ActivityRef created for kind 1.
        return new RefBridge((ActivityRef) this.delegate);
    }

    /**
     * Appends without checking for an existing name, so duplicates are kept; only the value is
     * trimmed.
     */
    public void addPair(String name, String value) {
        ArrayList arrayList = (ArrayList) this.delegate;
        arrayList.add(name);
        arrayList.add(value.trim());
    }

    /**
     * 8 is View.GONE. A view without a parent is left as is, but the state update always runs.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((StateHolder) this.delegate).update(0);
    }

    /**
     * A missing settings_version throws JSONException. Any version other than 3 is logged and
     * parsed with the default transform.
     */
    public Settings parseSettings(JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        SettingsTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            transform = new DefaultTransform(3);
        } else {
            transform = new SettingsV3Transform(3);
        }
        return transform.parse((DefaultTransform) this.delegate, json);
    }

    /**
     * Duplicate check and insert share one lock, so a listener equal to one already stored is
     * never added twice.
     */
    public void addEventListener(EventListener listener) {
        g0_2 measurement = (g0_2) this.delegate;
        measurement.getClass();
        e0_2 wrapper;
        synchronized (measurement.e) {
            for (int i = 0; i < measurement.e.size(); i++) {
                if (listener.equals(((Pair) measurement.e.get(i)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new e0_2(listener);
            measurement.e.add(new Pair(listener, wrapper));
        }
        // Registration runs outside the lock. If the direct call is skipped or throws one of the
        // listed exceptions, the wrapper is handed to f instead.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.f(new o0_2(measurement, wrapper));
    }

    /**
     * Matches names case-insensitively and removes every matching pair.
     */
    public void removeByKey(String name) {
        int i = 0;
        while (i < ((ArrayList) this.delegate).size()) {
            if (name.equalsIgnoreCase((String) ((ArrayList) this.delegate).get(i))) {
                ((ArrayList) this.delegate).remove(i);
                ((ArrayList) this.delegate).remove(i);
                // Stepping back 2 cancels the increment below, so index i is checked again now
                // that the next pair has moved into it; e.g. [a,1,b,2] minus a leaves [b,2] with b
                // still checked.
                i -= 2;
            }
            i += 2;
        }
    }

    /**
     * Both checks run before removal, so a check that throws leaves the existing entries in place.
     */
    public void replacePair(String name, String value) {
        HeaderChecks.checkName(name);
        HeaderChecks.checkValue(value, name);
        removeByKey(name);
        addPair(name, value);
    }

    public ServiceLog getLogger() {
        ServiceLog log = ServiceRuntime.obtain((Service) this.delegate, null, null).log;
        ServiceRuntime.checkReady(log);
        return log;
    }

    @Override
    public void onPlayerError(ErrorResult error) {
    }

    /**
     * A submenu is resolved to its root menu, because panels are matched by root menu; if no panel
     * matches, nothing closes.
     */
    @Override
    public void onMenuItemChanged(MenuModel menu, boolean allMenusAreClosing) {
        MenuModel current = menu;
        MenuModel rootMenu = current.getRootMenu();
        int isSubMenu = rootMenu != current ? 1 : 0;
        if (isSubMenu != 0) {
            current = rootMenu;
        }
        PanelHost host = (PanelHost) this.delegate;
        MenuPanel[] panels = host.panels;
        int length = panels != null ? panels.length : 0;
        int index = 0;
        MenuPanel panel;
        while (true) {
            if (index >= length) {
                panel = null;
                break;
            }
            panel = panels[index];
            if (panel != null && panel.menu == current) {
                break;
            } else {
                index++;
            }
        }
        if (panel != null) {
            // Closing from a submenu always closes the panel, whatever allMenusAreClosing says.
            if (isSubMenu != 0) {
                host.closeMenu(panel.featureId, panel, rootMenu);
                host.closePanel(panel, true);
            } else {
                host.closePanel(panel, allMenusAreClosing);
            }
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryProxies.cast(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public void onError(Exception exception) {
        // Kind 13 reports to a FailureSink; every other kind expects a SocketTask delegate.
        switch (this.kind) {
            case 13:
                ((FailureSink) this.delegate).fail(exception);
                break;
            default:
                ((SocketTask) this.delegate).fail(exception);
                break;
        }
    }

    /**
     * Arms autoAdvance so the next onBuffer moves to the next item.
     */
    @Override
    public void onPrepare() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        activity.autoAdvance = true;
        PlayerControlsBinding binding = activity.binding;
        if (binding != null) {
            binding.repeatButton.setImageResource(2131165599);
        } else {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public boolean onNextClick(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        int currentItem = viewPager2.getCurrentItem() + 1;
        id holder = (id) this.delegate;
        ViewPager2 pager = (ViewPager2) holder.e;
        // The pager moves to the item after the clicked one only while r is set; the click is
        // always reported handled.
        if (pager.r) {
            pager.b(currentItem);
        }
        return true;
    }

    @Override
    public void onResume() {
    }

    @Override
    public Object get() {
        // Kind 4 returns its delegate as is. Any other kind needs a delegate that is itself an
        // adapter holding a Context, as the kind 18 constructor builds, and each call opens a new
        // SchemaStore.
        switch (this.kind) {
            case 4:
                return this.delegate;
            default: {
                Context context = (Context) ((WebViewAdapter) this.delegate).delegate;
                int version = SchemaStore.schemaVersion;
                return new SchemaStore(context, "com.google.android.datatransport.events", version);
            }
        }
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxies.cast(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public String[] getSupportedFeatures() {
        // Fixed list, independent of what the underlying factory reports.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onRetry() {
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        ActivityRef actionCallback = ((Toolbar) this.delegate).O;
        // Always returns false, so the selection is never consumed here.
        return false;
    }

    @Override
    public String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * autoAdvance is cleared before playNext, so each arming advances at most once.
     */
    @Override
    public void onBuffer() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        binding.elapsedView.setText("--:--");
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        binding2.remainingView.setText("--:--");
        if (activity.autoAdvance) {
            activity.autoAdvance = false;
            activity.playNext();
        }
    }

    @Override
    public void l(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        androidx.fragment.app.G_2 manager = (androidx.fragment.app.G_2) this.delegate;
        // Results are matched to requests in first-in, first-out order. An empty queue, or an
        // unknown fragment, logs a warning and drops the result.
        D_2 request = (D_2) manager.w.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            androidx.databinding.f_2 store = manager.c;
            String who = request.a;
            q_2 fragment = store.o(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                fragment.I(request.b, result.a, result.b);
            }
        }
    }

    @Override
    public void m(com.bumptech.glide.e_2 callback) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // Zero core threads, one max thread and a 15 s keep-alive: the loader thread ends once
        // idle, and the unbounded queue never rejects work.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoaderRunnable(this, callback, threadPoolExecutor, 4));
    }

    @Override
    public void onFinish() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        ProgressBar progressBar = binding.progressSeekBar;
        progressBar.setSecondaryProgress(progressBar.getMax());
    }

    /**
     * Feeds the key bytes, then the long as 8 big-endian bytes, e.g. 1L adds 00 00 00 00 00 00 00
     * 01.
     */
    @Override
    public void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long longValue = (Long) value;
        messageDigest.update(keyBytes);
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        // The shared 8-byte buffer is reused, so the rewind and write must stay under its lock.
        // The Buffer cast binds to Buffer.position(int), which exists on runtimes where ByteBuffer
        // has no override returning ByteBuffer.
        synchronized (byteBuffer) {
            ((Buffer) byteBuffer).position(0);
            messageDigest.update(((ByteBuffer) this.delegate).putLong(longValue.longValue()).array());
        }
    }

    /**
     * Disarms autoAdvance so a following onBuffer does not skip ahead.
     */
    @Override
    public void onPause() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        activity.autoAdvance = false;
        PlayerControlsBinding binding = activity.binding;
        if (binding != null) {
            binding.repeatButton.setImageResource(2131165603);
        } else {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) {
        char c;
        WebMessageBoundaryInterface messageBoundary = (WebMessageBoundaryInterface) BoundaryProxies.cast(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = messageBoundary.getPorts();
        // Every incoming port is wrapped, even when the message itself is not delivered.
        ClientHolder[] portImpls = new ClientHolder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            ClientHolder clientHolder = new ClientHolder(6, false);
            clientHolder.value = (WebMessagePortBoundaryInterface) BoundaryProxies.cast(WebMessagePortBoundaryInterface.class, ports[i]);
            portImpls[i] = clientHolder;
        }
        MessageData message = null;
        // Payload type 0 is a string and 1 an array buffer. Any other type leaves message null,
        // and nothing reaches the listener.
        if (FeatureRegistry.messagePayload.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) BoundaryProxies.cast(WebMessagePayloadBoundaryInterface.class, messageBoundary.getMessagePayload());
            int type = payload.getType();
            if (type == 0) {
                c = 0;
            } else if (type == 1) {
                c = 1;
            } else {
                c = 65535;
            }
            switch (c) {
                case 0:
                    message = new MessageData(payload.getAsString());
                    break;
                case 1:
                    message = new MessageData(payload.getAsArrayBuffer());
                    break;
            }
        } else {
            // Without payload support, only getData is read.
            message = new MessageData(messageBoundary.getData());
        }
        if (message != null) {
            JsReplyProxyBoundaryInterface replyProxyBoundary = (JsReplyProxyBoundaryInterface) BoundaryProxies.cast(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // getOrCreatePeer returns the same adapter for the same reply proxy across messages.
            ResultHolder jsReplyProxyAdapter = (ResultHolder) replyProxyBoundary.getOrCreatePeer(new CallableTask(2, replyProxyBoundary));
            ((MessageListener) this.delegate).onPostMessage(webView, message, uri, isMainFrame, jsReplyProxyAdapter);
        }
    }

    @Override
    public void onStop() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        binding.elapsedView.setText("--:--");
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        binding2.remainingView.setText("--:--");
        // Stop clears labels, progress and autoAdvance, so a later onBuffer does not advance.
        activity.autoAdvance = false;
        PlayerControlsBinding binding3 = activity.binding;
        if (binding3 != null) {
            binding3.progressSeekBar.setProgress(0);
        } else {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public void onPlay() {
        PlayerControlsBinding binding = ((CastControlsMediaActivity) this.delegate).binding;
        if (binding != null) {
            binding.progressSeekBar.setSecondaryProgress(0);
        } else {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public void onQuit() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStatus(JSONObject data) {
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public void onMenuClosed(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.delegate;
        OverflowPresenter presenter = toolbar.a.t;
        if (presenter == null || !presenter.isOverflowShowing()) {
            Iterator it = ((CopyOnWriteArrayList) toolbar.G.c).iterator();
            if (it.hasNext()) {
                throw StringFormatter.asError(it);
            }
        }
        ActivityRef actionCallback = toolbar.O;
        // Forwarded only when a callback is set.
        if (actionCallback != null) {
            actionCallback.onMenuChanged(menu);
        }
    }

    @Override
    public void onVerify() {
        ((CastControlsMediaActivity) this.delegate).isSeeking = false;
    }

    @Override
    public void onSwitch(RepeatMode repeatMode) {
    }

    @Override
    public void onBinaryMessage(DataSource source, ChunkList buffer) {
        // Kind 15 is a socket connection; every other kind expects a holder whose d is a
        // ChannelImpl.
        switch (this.kind) {
            case 15:
                SocketConnection socket = (SocketConnection) this.delegate;
                try {
                    SocketConnection.process(socket, buffer.drain());
                } catch (FrameException e) {
                    ErrorCallback errorCallback = (ErrorCallback) socket.handler.errorCallback;
                    if (errorCallback != null) {
                        errorCallback.onError(e);
                    }
                    e.printStackTrace();
                }
                // Resumes in both cases, so a bad frame does not stall reading.
                socket.resume();
                break;
            default:
                androidx.databinding.f_2 holder = (androidx.databinding.f_2) this.delegate;
                ((ChannelImpl) holder.d).clock.getClass();
                // Stamped before parsing, so a message that fails to parse still counts as
                // received.
                ChannelImpl.lastMessageTime = new Date().getTime();
                ChannelImpl channelImpl = (ChannelImpl) holder.d;
                channelImpl.getClass();
                // the message starts with a 2-byte length followed by the name header
                short nameLength = buffer.take(2).getShort();
                // take does not lower remaining, so the two length bytes are deducted here; size
                // below then counts only what follows the name.
                buffer.remaining -= 2;
                ChunkList nameBuffer = new ChunkList();
                buffer.moveTo(nameBuffer, nameLength);
                nameBuffer.byteOrder = buffer.byteOrder;
                String name = nameBuffer.readString(null);
                // The payload is whatever follows the name and may be empty.
                int size = buffer.remaining;
                byte[] data = new byte[size];
                buffer.read(data, size);
                try {
                    channelImpl.dispatch(null, JsonParser.parse(name), data);
                    break;
                } catch (Exception e) {
                    // A name that fails to parse, or a failing dispatch, is logged and the message
                    // dropped.
                    LogHelper.log(e, new StringBuilder("handleBinaryMessage error: "), "Channel");
                    break;
                }
        }
    }

    @Override
    public boolean onMenuPrepared(MenuModel menu) {
        // Only the root menu notifies the window callback, and only while the host has an action
        // bar and is not destroyed; the result is always true.
        if (menu == menu.getRootMenu()) {
            PanelHost panel = (PanelHost) this.delegate;
            if (panel.hasActionBar) {
                Window.Callback callback = panel.window.getCallback();
                if (callback != null && !panel.destroyed) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    @Override
    public void onSkip() {
        ((CastControlsMediaActivity) this.delegate).isSeeking = true;
    }

    public WebViewAdapter(View view) {
        this.kind = 11;
        // From API 30 the delegate is an InsetsController on the view; below that, a ClientHolder.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsController controller = new InsetsController(8, view);
            controller.view = view;
            this.delegate = controller;
        } else {
            this.delegate = new ClientHolder(8, view);
        }
    }
}
