/*
 * Each instance pairs an int tag with one target object, and each interface method casts the
 * target to the type its role needs and forwards work to it. Only onFinished and toString switch
 * on kind; the other methods depend on the runtime type of target, so calling a method on a holder
 * built for a different role throws ClassCastException. Kind 3 holders keep a map from consent
 * type to consent source that toString writes out and fromConsentString reads back. Kind 27 opens
 * a preferences file and clears it the first time a marker file is created while stored values
 * already exist. The parse method reads compositions from JSON, gzip or zip streams, optionally
 * through a temporary cache file.
 */
package app.adapters;

import core.CallbackBridge;
import core.Checks;
import core.ConsentGate;
import core.Dispatcher;
import core.Dispatchers;
import core.InstanceFactory;
import core.Response;

import measurement.AnalyticsClient;
import measurement.AnalyticsHost;
import measurement.AnalyticsLog;
import app.tasks.ChannelHolder;
import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.EventLogger;
import measurement.LogEventTask;

import barcode.UpcWriter;

import app.webview.compat.WebViewAdapter;

import viewsupport.ContentPayload;
import viewsupport.InsetsImpl;
import viewsupport.InsetsListener;
import viewsupport.InsetsSnapshot;
import viewsupport.ViewInsets;

import stream.DataSink;
import stream.ReadBuffer;
import stream.ResultCallback;
import stream.StreamChannel;
import stream.StreamSource;

import adconfig.AdsSettings;

import fetch.ChunkReader;
import fetch.FetchFuture;
import fetch.FetchListener;
import fetch.FetchTask;

import composition.CompositionParser;
import composition.ParseResult;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.G_2;

import com.google.android.gms.internal.ads.A7_2;
import com.google.android.gms.internal.ads.F7_2;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import session.SessionState;

import menu.MenuModel;
import menu.OnItemSelectedListener;

import widget.Reporter;
import widget.Subscriber;

import functions.UnaryFunction;

import encoding.BarcodeEncoder;

import results.ResultReceiver;
import results.ResultSink;

import events.ErrorListener;
import events.ProgressListener;

import futures.ResultCompleter;
import futures.ValueFetcher;

import storage.StorageDirs;

import adrequest.AdRequestConfig;

import adload.AdLoadCallback;
import adload.AdLoadTask;

import executors.AdExecutors;

import logging.DebugLog;

import app.player.ChannelImpl;
import app.player.Client;
import app.player.ReleaseTask;

import mainthread.MainThread;

import transfer.TransferRequest;

import checksum.ChecksumHolder;
import checksum.ChecksumVerifier;

import graphics.InsetValues;

import formats.BarcodeFormats;

import app.devices.AppListFragment;
import app.devices.MediaFragment;
import screens.SmartDevicesFragment;
import app.devices.TvDevicesFragment;

import navigation.NavMenuPresenter;

import bottomnav.ItemSelectionHandler;

import kotlin.jvm.internal.Lambda;
import lambdas.NullChecks;

import player.PlayerCompletionHandler;

import grid.BitGrid;

/**
 * Shared callback holder; {@code kind} selects which role {@code target} plays.
 */
public class TaggedHolder implements InstanceFactory, ConsentInformation.OnConsentInfoUpdateFailureListener, EventLogger,
        BarcodeEncoder, ContentPayload, ResultReceiver, ErrorListener, ProgressListener, ResultCallback,
        androidx.activity.result.b, ValueFetcher, InsetsListener, OnItemSelectedListener, Reporter, OnCompleteListener,
        Subscriber {
    /**
     * The tag that onFinished and toString switch on; the constructors set 0, 3, 7, 8, 19 and 27
     * themselves and take any other value from the caller.
     */
    public final int kind;
    /**
     * Public and mutable; its runtime type decides which methods can run without a
     * ClassCastException.
     */
    public Object target;

    public TaggedHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The flag is ignored and target stays null, so any method that dereferences target on such a
     * holder throws NullPointerException.
     */
    public TaggedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Builds a kind 0 holder whose target is the cache used by parse; the listener argument is not
     * stored.
     */
    public TaggedHolder(CompositionCache source, PlayerCompletionHandler listener) {
        this.kind = 0;
        this.target = source;
    }

    public TaggedHolder(UnaryFunction transform) {
        this.kind = 19;
        // Stored as a lambda so attach can invoke it with a completer.
        this.target = (Lambda) transform;
    }

    public TaggedHolder(ContentInfo icon) {
        this.kind = 8;
        // The getClass call throws NullPointerException for a null icon before anything is stored.
        icon.getClass();
        this.target = (ContentInfo) icon;
    }

    /**
     * Kind 7 gets a writer for encode, kind 15 gets a concurrent map, and every other kind gets an
     * empty consent map, so new TaggedHolder(3) prints as "1" followed by one UNSET code per
     * consent type.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7: {
                this.target = new UpcWriter(0);
                return;
            }
            case 15: {
                this.target = new ConcurrentHashMap();
                // The counter is created and then dropped; it is not kept in any field.
                new AtomicInteger(0);
                return;
            }
            default: {
                this.target = new EnumMap(ConsentType.class);
            }
        }
    }

    public TaggedHolder(EnumMap value) {
        this.kind = 3;
        // The entries are copied into a fresh map, so later changes to the argument do not reach
        // this holder.
        EnumMap enumMap = new EnumMap(ConsentType.class);
        this.target = enumMap;
        enumMap.putAll(value);
    }

    /**
     * Kind 27: target becomes the preferences file, and restored state is detected with a marker
     * in the no-backup directory.
     */
    public TaggedHolder(Context context) {
        this.kind = 27;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File dir = StorageDirs.noBackupDir(context);
        File marker = new File(dir, "com.google.android.gms.appid-no-backup");
        // An existing marker means this check already ran, so the stored preferences are kept.
        if (marker.exists()) {
            return;
        }
        try {
            // A false return means the file appeared between the exists check and now, so the
            // clearing step is skipped.
            if (!marker.createNewFile()) {
                return;
            }
            boolean empty;
            // Reads and the clear below both lock this holder, so they do not interleave with each
            // other.
            synchronized (this) {
                empty = sharedPreferences.getAll().isEmpty();
            }
            // A fresh marker file with existing preferences means the app data was restored from backup
            if (empty) {
                return;
            }
            Log.i("FirebaseMessaging", "App restored, clearing state");
            synchronized (this) {
                // commit writes synchronously, so the cleared state is on disk before the
                // constructor returns.
                sharedPreferences.edit().clear().commit();
            }
        } catch (IOException iOException) {
            // Level 3 is Log.DEBUG; the error is only logged when debug logging is on for that
            // tag.
            if (!Log.isLoggable("FirebaseMessaging", 3)) return;
            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + iOException.getMessage());
        }
    }

    /**
     * The load goes to the background executor only when both feature flags read true; otherwise
     * it is started from the calling thread with the same listener.
     */
    public static void loadAd(Context context, AdRequestConfig adRequest, AdLoadCallback listener) {
        F7_2.a(context);
        if ((Boolean) g8.j.p()) {
            A7_2 flag = F7_2.Na;
            if ((Boolean) AdsSettings.instance.flags.read(flag)) {
                AdExecutors.background.execute(new AdLoadTask(context, adRequest, listener, 0));
                return;
            }
        }
        new Vb(context, 0, adRequest.request).k(listener);
    }

    /**
     * Expects '1' followed by one source code per consent type in enum order, e.g. with two types
     * "1ab" (length 3 > 2) is parsed while "1a" falls back to a kind 3 holder with an empty map.
     * Unknown codes become UNSET and extra trailing characters are ignored.
     */
    public static TaggedHolder fromConsentString(String consentString) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        if (consentString.length() <= ConsentType.values().length || consentString.charAt(0) != '1') {
            return new TaggedHolder(3);
        }
        ConsentType[] values = ConsentType.values();
        int position = 1;
        for (ConsentType type : values) {
            // Moves the read position one character per consent type, starting just after the
            // leading '1'.
            int next = position + 1;
            char charAt = consentString.charAt(position);
            ConsentSource source = ConsentSource.UNSET;
            for (ConsentSource candidate : ConsentSource.values()) {
                if (candidate.code == charAt) {
                    source = candidate;
                    break;
                }
            }
            enumMap.put(type, source);
            position = next;
        }
        return new TaggedHolder(enumMap);
    }

    @Override
    public void logEvent(String appId, String name, Bundle params) {
        // An empty or null app id drops the event; a warning is logged only when the client has a
        // host.
        boolean empty = TextUtils.isEmpty(appId);
        AnalyticsClient client = (AnalyticsClient) this.target;
        if (empty) {
            AnalyticsHost host = client.host;
            if (host != null) {
                AnalyticsLog log = host.log;
                AnalyticsHost.checkInitialized(log);
                log.warning.log(name, "AppId not known when logging event");
            }
            return;
        }
        // The task gets this holder along with the event, and runs on the client's scheduler
        // rather than on the calling thread.
        client.scheduler().post(new LogEventTask(this, appId, name, params));
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public Object create() {
        Dispatcher dispatcher = Dispatchers.DEFAULT;
        Checks.checkNotNull(dispatcher);
        // Each call builds a new bridge around the target adapter and the default dispatcher.
        return new CallbackBridge((WebViewAdapter) this.target, dispatcher);
    }

    @Override
    public void onResult(Exception exception, Object object) {
        ((ResultSink) this.target).complete(exception, object);
    }

    /**
     * Kind 11 finishes a fetch, kind 12 closes a stream, and every other kind tears down a player
     * channel.
     */
    @Override
    public void onFinished(Exception exception) {
        switch (this.kind) {
            case 11: {
                FetchTask task = (FetchTask) this.target;
                // A failure is handed to the task; on success a cancelled future is left alone.
                if (exception != null) {
                    task.fail(exception);
                } else {
                    FetchFuture future = task.future;
                    if (!future.isCancelled()) {
                        Response response = future.response;
                        TransferRequest request = task.request;
                        // The body reaches the sink only when a response was recorded; the
                        // listener loop only null-checks each listener.
                        if (response != null) {
                            ((DataSink) request.sink).accept(future.body);
                        }
                        task.toString();
                        for (FetchListener listener : (CopyOnWriteArrayList<FetchListener>) request.listeners) {
                            listener.getClass();
                        }
                    }
                }
                return;
            }
            case 12: {
                StreamChannel channel = (StreamChannel) this.target;
                // The callback is cleared before close, so the channel no longer refers to a
                // callback when it closes.
                channel.setCallback(null);
                channel.close();
                return;
            }
            default: {
                ChannelImpl channelImpl = (ChannelImpl) ((androidx.databinding.f_2) this.target).d;
                // The client snapshot is taken before the session is cleared, so the release task
                // gets the state from before teardown.
                Client client = channelImpl.session.snapshot();
                ChannelHolder channelHolder = channelImpl.holder;
                ExecutorService executor = (ScheduledExecutorService) channelHolder.executor;
                // The executor is shut down and its reference dropped, and the holder is marked
                // inactive.
                if (executor != null) {
                    executor.shutdown();
                    channelHolder.executor = null;
                }
                channelHolder.active = false;
                channelImpl.socket = null;
                channelImpl.connected = false;
                SessionState session = channelImpl.session;
                session.token = null;
                ((HashMap) session.pending).clear();
                if (channelImpl.reconnecting) {
                    channelImpl.reconnecting = false;
                }
                // Release is posted to the main thread only when a listener is registered; all the
                // resets above happen either way.
                if (channelImpl.listener != null) {
                    MainThread.post(new ReleaseTask(channelImpl, client));
                }
                return;
            }
        }
    }

    @Override
    public void onProgress(int n) {
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public void onReport(int n) {
    }

    /**
     * Returns false when no selection handler is set or when showFragment returns true, and
     * returns true only when showFragment returns false.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menuModel, MenuItem item) {
        ItemSelectionHandler itemSelectionHandler = ((BottomNavigationView) this.target).e;
        if (itemSelectionHandler != null) {
            MainActivity activity = (MainActivity) itemSelectionHandler;
            NullChecks.checkParameter(item, "item");
            int itemId = item.getItemId();
            androidx.fragment.app.q_2 fragment;
            String title;
            if (itemId == 2131296890) {
                int state = MainActivity.tabState;
                fragment = new TvDevicesFragment();
                title = activity.getString(2131820945);
            } else if (itemId == 2131296889) {
                int state = MainActivity.tabState;
                fragment = new SmartDevicesFragment();
                title = activity.getString(2131820944);
            } else if (itemId == 2131296886) {
                int state = MainActivity.tabState;
                fragment = new MediaFragment();
                title = activity.getString(2131820942);
            } else if (itemId == 2131296887) {
                int state = MainActivity.tabState;
                fragment = new AppListFragment();
                title = activity.getString(2131820943);
            } else {
                // An unmatched item id passes a null fragment and an empty title to showFragment.
                fragment = null;
                title = "";
            }
            if (!activity.showFragment(fragment, title)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        NavigationView navigationView = (NavigationView) this.target;
        if (navigationView.b_3 == null) {
            navigationView.b_3 = new Rect();
        }
        // The rectangle is created lazily and then overwritten with the current inset values on
        // every call.
        navigationView.b_3.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        NavMenuPresenter presenter = navigationView.i;
        presenter.getClass();
        int top = insets.getTop();
        // Top padding changes only when the top inset changes. It is zero when the header has
        // children or the menu is not behind the status bar; e.g. a top inset of 48 with an empty
        // header and behindStatusBar true gives padding 48.
        if (presenter.paddingTopDefault != top) {
            presenter.paddingTopDefault = top;
            int paddingTop = presenter.headerLayout.getChildCount() > 0 || !presenter.behindStatusBar ? 0 : presenter.paddingTopDefault;
            View menuView = presenter.menuView;
            menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
        }
        View menuView = presenter.menuView;
        // Bottom padding always follows the bottom inset, whether or not the top changed.
        menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getBottom());
        ViewInsets.dispatch(presenter.headerLayout, insets);
        InsetsImpl impl = insets.impl;
        // Drawing is skipped when there are no system insets or when field a is null.
        navigationView.setWillNotDraw(impl.systemInsets().equals(InsetValues.NONE) || navigationView.a == null);
        navigationView.postInvalidateOnAnimation();
        // The system insets are consumed here rather than passed on unchanged.
        return impl.consumeSystemInsets();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public void l(Object object) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) object;
        G_2 fragmentManager = (G_2) this.target;
        // Takes the oldest pending request first; an empty queue means a result arrived with no
        // request started, so it is only logged.
        androidx.fragment.app.D_2 request = (androidx.fragment.app.D_2) fragmentManager.w.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
        } else {
            androidx.databinding.f_2 fragmentStore = fragmentManager.c;
            String who = request.a;
            // The request's saved id is looked up in the fragment store, so a fragment that is no
            // longer known only produces a warning.
            androidx.fragment.app.q_2 fragment = fragmentStore.o(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            } else {
                int resultCode = result.a;
                fragment.I(request.b, resultCode, result.b);
            }
        }
    }

    @Override
    public BitGrid encode(String contents, int format, EnumMap map) {
        // Any format code other than 15 throws, and the message names the format it got.
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(BarcodeFormats.nameOf(format)));
        }
        // UPC-A is written as EAN-13 with a leading zero
        String padded = "0".concat(String.valueOf(contents));
        // For example "12345678901" becomes "012345678901" before being passed to the writer with
        // format code 8; a null input is padded to "0null".
        return ((UpcWriter) this.target).encode(padded, 8, map);
    }

    @Override
    public Object attach(ResultCompleter completer) {
        // The completer is passed straight to the stored function, whose return value becomes the
        // result.
        return ((UnaryFunction) (Lambda) this.target).invoke(completer);
    }

    public ParseResult parse(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        // A missing content type is treated as JSON.
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean zip = contentType.contains("application/zip");
        CompositionCache cache = (CompositionCache) this.target;
        CacheFormat format;
        ParseResult result;
        // Zip is chosen by content type or by a path ending in .lottie once the query is removed,
        // e.g. "anim.lottie?v=2" splits to "anim.lottie". Gzip is chosen by its content types or
        // by .tgs, and everything else is parsed as JSON.
        if (!zip && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed")
                && !url.split("\\?")[0].endsWith(".lottie")) {
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip")
                    && !url.split("\\?")[0].endsWith(".tgs")) {
                DebugLog.trace();
                format = CacheFormat.JSON;
                // With a cache key, the stream is first written to a temporary file and parsed
                // from there, keyed by the url; without one it is parsed directly with a null key.
                if (cacheKey != null) {
                    File file = cache.writeTempFile(url, inputStream, format);
                    result = CompositionParser.fromJson(new FileInputStream(file.getAbsolutePath()), url);
                } else {
                    result = CompositionParser.fromJson(inputStream, null);
                }
            } else {
                DebugLog.trace();
                format = CacheFormat.GZIP;
                if (cacheKey != null) {
                    File file = cache.writeTempFile(url, inputStream, format);
                    result = CompositionParser.fromJson(new GZIPInputStream(new FileInputStream(file)), url);
                } else {
                    result = CompositionParser.fromJson(new GZIPInputStream(inputStream), null);
                }
            }
        } else {
            DebugLog.trace();
            format = CacheFormat.ZIP;
            if (cacheKey != null) {
                File file = cache.writeTempFile(url, inputStream, format);
                result = CompositionParser.fromZip(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = CompositionParser.fromZip(context, new ZipInputStream(inputStream), null);
            }
        }
        // Promote the temporary cache file once parsing succeeded
        if (cacheKey != null && result.value != null) {
            String fileName = CompositionCache.fileName(url, format, true);
            File file = new File(cache.cacheDir(), fileName);
            String finalPath = file.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = file.renameTo(finalFile);
            finalFile.toString();
            DebugLog.trace();
            if (!renamed) {
                DebugLog.warn("Unable to rename cache file " + file.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentGate gate = (ConsentGate) this.target;
        // The flag is cleared under the gate's lock, the same lock its readers would take.
        synchronized (gate.lock) {
            gate.updating = false;
        }
    }

    @Override
    public void onNext(Object object) {
        // The received bytes are read as a little-endian 16-bit value and compared with the low 16
        // bits of the running CRC; e.g. a CRC value of 0x1234ABCD compares as 0xABCD.
        short expected = ChecksumVerifier.readShort((byte[]) object, ByteOrder.LITTLE_ENDIAN);
        ChecksumHolder holder = (ChecksumHolder) this.target;
        short actual = (short) (int) holder.verifier.crc.getValue();
        ChecksumVerifier verifier = holder.verifier;
        if (actual != expected) {
            verifier.fail(new IOException("CRC mismatch"));
        } else {
            // On a match the CRC is reset and verification turned off before the payload is
            // delivered.
            verifier.crc.reset();
            verifier.verifying = false;
            verifier.deliver(holder.payload);
        }
    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any other code
     * stores UNSET.
     */
    public void setConsentFromCode(ConsentType type, int n) {
        ConsentSource source = ConsentSource.UNSET;
        if (n != -30) {
            if (n != -20) {
                if (n == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (n != 0) {
                    if (n == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.target).put(type, source);
    }

    public void setConsentStatus(ConsentType type, ConsentSource source) {
        EnumMap enumMap = (EnumMap) this.target;
        // Overwrites any source already recorded for that type.
        enumMap.put(type, source);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3: {
                // Writes the same layout fromConsentString reads, with missing types written as
                // UNSET, so a parsed string prints back with the same leading '1' and codes.
                StringBuilder stringBuilder = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    stringBuilder.append(source.code);
                }
                return stringBuilder.toString();
            }
            case 8: {
                // Kind 8 wraps the content info's own text; other kinds use the default object
                // text.
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void onMenuChanged(MenuModel menuModel) {
    }

    public boolean isLoggingEnabled() {
        AnalyticsHost host = (AnalyticsHost) this.target;
        // Returns true only when the host has no app id and its log is loggable at level 3.
        if (TextUtils.isEmpty(host.appId)) {
            AnalyticsLog log = host.log;
            AnalyticsHost.checkInitialized(log);
            if (log.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDataRead(StreamSource source, ReadBuffer data) {
        ChunkReader reader = (ChunkReader) this.target;
        int size = reader.chunkSize;
        // A new array of chunkSize bytes is allocated on every read and filled completely before
        // processing.
        byte[] bytes = reader.buffer = new byte[size];
        data.getClass();
        data.readFully(bytes, size);
        try {
            ChunkReader.process(reader);
        } catch (IOException iOException) {
            ErrorListener errorListener = (ErrorListener) reader.request.errorListener;
            if (errorListener != null) {
                errorListener.onFinished(iOException);
            }
            iOException.printStackTrace();
        }
        // The offset is reset and reading resumes whether processing succeeded or failed.
        reader.offset = 0;
        reader.resume();
    }
}
