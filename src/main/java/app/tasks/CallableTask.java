/*
 * Runs one of ten jobs on demand, picked by the kind number fixed at construction, with arg
 * holding the single input whose type that kind expects. Most kinds are short: wrapping a value,
 * handing arg to a service, or reading view signals. Kind 5 renders a weakly held view into a
 * small JPEG string. Kind 6 drives a WebSocket client from CREATED through connection and
 * handshake to running reader and writer threads. Kind 8 probes the billing service for the
 * highest API levels it accepts and reports the outcome, and any kind above 8 updates a session
 * controller under its lock.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import app.ads.AdsServices;
import app.ads.QuerySource;
import app.adsutil.AdUtils;
import app.adsutil.UriHandler;
import app.billing.BillingClientCore;
import app.billing.BillingLogs;
import app.billing.BillingResults;
import app.billing.BillingSetupTask;
import app.billingresult.ResultInfo;
import kotlin.jvm.internal.Intrinsics;
import app.query.QueryRequest;
import app.session.SessionController;
import app.signals.ViewSignalsProvider;
import app.socketstate.StateHolder;
import app.webview.compat.JsReplyProxyWrapper;
import app.websocket.CompressionExtension;
import app.websocket.Extension;
import app.websocket.ReaderThread;
import app.websocket.SocketConnector;
import app.websocket.WebSocketClient;
import app.websocket.WebSocketFailure;
import app.websocket.WriterThread;

import com.google.android.gms.internal.ads.P4_2;
import com.google.android.gms.internal.ads.R4_2;
import com.google.android.gms.internal.measurement.r2_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Callable that runs one of several background jobs, chosen by {@code kind}. */
public final class CallableTask implements Callable {

    /**
     * Selects the branch in call(); values 0 to 8 have their own case and every other value falls
     * to the session branch.
     */
    public final int kind;
    /**
     * Input for the chosen branch; call() casts it to the type its kind needs, so a kind paired
     * with the wrong arg type fails with ClassCastException.
     */
    public Object arg;

    /**
     * Kind 0 with arg left null; a ValueHolder must be assigned to arg before call() runs, since
     * that branch reads its value field.
     */
    public CallableTask() {
        this.kind = 0;
    }

    public CallableTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Holds the view only weakly so a queued task does not keep it alive; kind 5 returns an empty
     * string once it has been collected.
     */
    public CallableTask(View view) {
        this.kind = 5;
        this.arg = new WeakReference<>(view);
    }

    /**
     * Kind 1 keeps only the service stub as arg.
     */
    public CallableTask(MeasurementServiceStub svc, Event event, String origin) {
        this.kind = 1;
        this.arg = svc;
    }

    @Override
    public final Object call() throws WebSocketFailure, IOException {
        switch (this.kind) {
            case 0: {
                ValueHolder detailed = (ValueHolder) this.arg;
                return new r2_2(detailed.value);
            }
            case 1: {
                MeasurementServiceStub svc = (MeasurementServiceStub) this.arg;
                // Requires the worker thread and an initialized, ready local store; even when
                // every check passes the branch ends by throwing IllegalStateException, so it
                // never returns a value.
                svc.host.checkWorkerThread();
                LocalStore store = svc.host.localStore;
                InitChecks.checkInitialized(store);
                store.checkReady();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 2: {
                // Each call builds a fresh wrapper around the boundary interface held in arg.
                JsReplyProxyWrapper wrapper = new JsReplyProxyWrapper();
                wrapper.delegate = (JsReplyProxyBoundaryInterface) this.arg;
                return wrapper;
            }
            case 3: {
                QuerySource client = (QuerySource) this.arg;
                // The request is keyed by the query source's info key and handed with the source's
                // own executor to P4_2.v; that result is wrapped in R4_2 and returned.
                String key = client.info.key;
                QueryRequest req = new QueryRequest(key);
                P4_2 net = P4_2.v(client.executor, req);
                return new R4_2(net);
            }
            case 4: {
                UriHandler sharedHandler = AdUtils.handler;
                AdUtils utils = AdsServices.instance.utils;
                Uri uri = (Uri) this.arg;
                // Only the Uri reaches the handler; the result of AdUtils.handleUri is returned as
                // is.
                return AdUtils.handleUri(uri);
            }
            case 5: {
                WeakReference<View> ref = (WeakReference<View>) this.arg;
                View view = ref.get();
                // A cleared reference or a zero width or height yields an empty string, since
                // Bitmap.createBitmap rejects a zero dimension.
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // The bitmap matches the view size at two bytes per pixel; for example a
                    // 300x200 view gives a 300x200 RGB_565 bitmap of 120000 bytes before
                    // compression.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(view.width,\u2026t, Bitmap.Config.RGB_565)");
                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);
                    ByteArrayOutputStream bout = new ByteArrayOutputStream();
                    // JPEG quality 10 out of 100 keeps the output small; the bytes are then Base64
                    // encoded with NO_WRAP so the returned string has no line breaks.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, bout);
                    byte[] bytes = bout.toByteArray();
                    String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
                    Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(outputStr\u2026eArray(), Base64.NO_WRAP)");
                    return encoded;
                }
                return "";
            }
            case 6: {
                WebSocketClient client = (WebSocketClient) this.arg;
                // The check and the move from state 1 (CREATED, per the message) to 2 happen under
                // the state holder's lock so two concurrent calls cannot both pass; listeners are
                // told only after the lock is released.
                synchronized (client.stateHolder) {
                    StateHolder state = client.stateHolder;
                    int cur = state.state;
                    if (cur != 1) {
                        throw new WebSocketFailure(1, "The current state of the WebSocket is not CREATED.");
                    }
                    state.state = 2;
                }
                client.listenerManager.onStateChanged(2);
                try {
                    SocketConnector connector = client.connector;
                    Socket socket;
                    try {
                        // A failed connect closes any socket the connector already opened before
                        // rethrowing; the outer handler then closes it again and marks the client
                        // failed.
                        connector.connect();
                        socket = connector.socket;
                    } catch (WebSocketFailure e) {
                        Socket failed = connector.socket;
                        if (failed != null) {
                            try {
                                failed.close();
                            } catch (IOException ioe) {
                                // ignore
                            }
                        }
                        throw e;
                    }
                    // A handshake failure lands in the same outer handler as a connect failure.
                    client.performHandshake(socket);
                } catch (WebSocketFailure e) {
                    Socket socket = client.connector.socket;
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (Throwable t) {
                            // ignore
                        }
                    }
                    // Any failure leaves the client in state 5, notifies listeners, and rethrows
                    // the original WebSocketFailure to the caller.
                    client.stateHolder.state = 5;
                    client.listenerManager.onStateChanged(5);
                    throw e;
                }
                // Picks the first CompressionExtension among the agreed extensions; with no list
                // or no such entry the client's compression extension is set to null.
                CompressionExtension factory = null;
                ArrayList<Extension> exts = client.agreedExtensions;
                if (exts != null) {
                    for (Extension ext : exts) {
                        if (ext instanceof CompressionExtension) {
                            factory = (CompressionExtension) ext;
                            break;
                        }
                    }
                }
                client.compressionExtension = factory;
                // State 3 is set and announced after the extension is chosen and before any reader
                // or writer thread exists.
                client.stateHolder.state = 3;
                client.listenerManager.onStateChanged(3);
                ReaderThread reader = new ReaderThread(client);
                WriterThread writer = new WriterThread(client);
                // Both thread fields are assigned together under threadLock, so code reading them
                // under that lock sees both set at once.
                synchronized (client.threadLock) {
                    client.readerThread = reader;
                    client.writerThread = writer;
                }
                // Each thread is notified of its creation before either starts, and the reader is
                // started before the writer.
                reader.notifyCreated();
                writer.notifyCreated();
                reader.start();
                writer.start();
                return client;
            }
            case 7: {
                ViewSignalsProvider engine = (ViewSignalsProvider) this.arg;
                // Returns whatever the provider reports for its view signals.
                return engine.getViewSignals();
            }
            case 8: {
                BillingSetupTask checker = (BillingSetupTask) this.arg;
                // Empty synchronized block: it waits until no other thread holds checker.lock,
                // then continues without holding it.
                synchronized (checker.lock) {}
                Bundle extraParams;
                if (!TextUtils.isEmpty(null)) {
                    extraParams = new Bundle();
                    extraParams.putString("accountName", null);
                } else {
                    extraParams = null;
                }
                // Stays 3 if no service call completes, which sends the flow to the failure path
                // below.
                int result = 3;
                int responseCode;
                String extraDebugStr;
                try {
                    String packageName = checker.client.context.getPackageName();
                    // Query for supported features, trying the maximum first then falling back
                    int subsVersion = 22;
                    // Counts down from 22 and stops at the first version the service answers with
                    // 0; if 17 is the highest accepted it asks 22, 21, 20, 19, 18, 17 and keeps
                    // 17. If nothing from 22 down to 3 is accepted, the version becomes 0.
                    while (true) {
                        if (subsVersion < 3) {
                            subsVersion = 0;
                            break;
                        }
                        if (extraParams == null) {
                            com.google.android.gms.internal.play_billing.U0_2 service = (com.google.android.gms.internal.play_billing.U0_2) checker.client.service;
                            // The request carries the version, package name and product type in
                            // that order; the first int of the reply becomes result, and the reply
                            // parcel is recycled right after reading.
                            Parcel request = service.p();
                            request.writeInt(subsVersion);
                            request.writeString(packageName);
                            request.writeString("subs");
                            Parcel reply = service.x(request, 1);
                            int code = reply.readInt();
                            reply.recycle();
                            result = code;
                        } else {
                            result = ((com.google.android.gms.internal.play_billing.U0_2) checker.client.service).i(subsVersion, packageName, "subs", extraParams);
                        }
                        if (result == 0) {
                            com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "highestLevelSupportedForSubs: " + subsVersion);
                            break;
                        }
                        subsVersion--;
                    }
                    // Subscriptions count as supported only when some version of at least 3 was
                    // accepted; responseCode is 9 without one and 1 with one.
                    checker.client.subscriptionsSupported = subsVersion >= 3;
                    if (subsVersion < 3) {
                        com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "In-app billing API does not support subscription on this device.");
                        responseCode = 9;
                    } else {
                        responseCode = 1;
                    }

                    // Now for in-app products
                    for (int maxApiVersion = 22; maxApiVersion >= 3; maxApiVersion--) {
                        if (extraParams == null) {
                            com.google.android.gms.internal.play_billing.U0_2 service = (com.google.android.gms.internal.play_billing.U0_2) checker.client.service;
                            Parcel request = service.p();
                            request.writeInt(maxApiVersion);
                            request.writeString(packageName);
                            request.writeString("inapp");
                            Parcel reply = service.x(request, 1);
                            int code = reply.readInt();
                            reply.recycle();
                            result = code;
                        } else {
                            result = ((com.google.android.gms.internal.play_billing.U0_2) checker.client.service).i(maxApiVersion, packageName, "inapp", extraParams);
                        }

                        if (result == 0) {
                            checker.client.inAppApiLevel = maxApiVersion;
                            com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "mHighestLevelSupportedForInApp: " + maxApiVersion);
                            break;
                        }
                    }
                    BillingClientCore core = checker.client;
                    // Each flag is true when the in-app level reaches its threshold; level 17 sets
                    // the 17, 16, 15, 14, 9 and 6 flags and clears 19, 20 and 21.
                    int finalApi = core.inAppApiLevel;
                    core.supportsLevel21 = finalApi >= 21;
                    core.supportsLevel20 = finalApi >= 20;
                    core.supportsLevel19 = finalApi >= 19;
                    core.supportsLevel17 = finalApi >= 17;
                    core.supportsLevel16 = finalApi >= 16;
                    core.supportsLevel15 = finalApi >= 15;
                    core.supportsLevel14 = finalApi >= 14;
                    core.supportsLevel9 = finalApi >= 9;
                    core.supportsLevel6 = finalApi >= 6;
                    // A level below 3 overrides the subscription response code with 36.
                    if (finalApi < 3) {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        responseCode = 36;
                    }
                    // Decided by the last in-app answer: 0 marks the client connected with state 2
                    // and passes the level-21 flag to the callback, anything else clears the
                    // service and sets state 0.
                    if (result == 0) {
                        checker.client.connectionState = 2;
                        if (checker.client.callback != null) {
                            checker.client.callback.notifySupport(checker.client.supportsLevel21);
                        }
                    } else {
                        checker.client.connectionState = 0;
                        checker.client.service = null;
                    }
                    extraDebugStr = null;
                } catch (Exception e) {
                    com.google.android.gms.internal.play_billing.p_2.f("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);

                    // Map known exceptions to a billing response code.
                    if (e instanceof DeadObjectException) {
                        responseCode = 101;
                    } else if (e instanceof RemoteException) {
                        responseCode = 100;
                    } else if (e instanceof SecurityException) {
                        responseCode = 102;
                    } else {
                        responseCode = 42;
                    }
                    // Only unlisted exceptions keep a debug string of class name and message, cut
                    // to 70 characters; after "IllegalStateException: " (23 characters) only the
                    // first 47 characters of the message survive.
                    if (responseCode == 42) {
                        String message = e.getMessage();
                        extraDebugStr = e.getClass().getSimpleName() + ": " + (message == null ? "" : message);
                        if (extraDebugStr.length() > 70) {
                            extraDebugStr = extraDebugStr.substring(0, 70);
                        }
                    } else {
                        extraDebugStr = null;
                    }
                    // Any exception also drops the service and resets the connection state to 0.
                    checker.client.connectionState = 0;
                    checker.client.service = null;
                }

                // result holds the last status read from the service, or 3 if none was read before
                // an exception.
                if (result == 0) {
                    // Success logs event 6 and finishes the checker with the ok result.
                    checker.client.logSuccess(BillingLogs.successEvent(6));
                    // Callback with result
                    checker.finish(BillingResults.ok);
                } else {
                    BillingClientCore core = checker.client;
                    ResultInfo info = BillingResults.failure;
                    int defaultReason = BillingLogs.defaultReason;
                    com.google.android.gms.internal.play_billing.C0 payload;
                    try {
                        // The failure payload records the failure result's code and message, the
                        // response code chosen above and, when present, the debug string, wrapped
                        // in an event tagged 6; each field write is preceded by c() on its
                        // builder.
                        com.google.android.gms.internal.play_billing.E_2 resultBuilder = com.google.android.gms.internal.play_billing.H0_2.p();
                        int code = info.code;
                        resultBuilder.c();
                        com.google.android.gms.internal.play_billing.H0_2.l((com.google.android.gms.internal.play_billing.H0_2) resultBuilder.b, code);
                        String message = info.message;
                        resultBuilder.c();
                        com.google.android.gms.internal.play_billing.H0_2.m((com.google.android.gms.internal.play_billing.H0_2) resultBuilder.b, message);
                        resultBuilder.c();
                        com.google.android.gms.internal.play_billing.H0_2.o((com.google.android.gms.internal.play_billing.H0_2) resultBuilder.b, responseCode);
                        if (extraDebugStr != null) {
                            resultBuilder.c();
                            com.google.android.gms.internal.play_billing.H0_2.n((com.google.android.gms.internal.play_billing.H0_2) resultBuilder.b, extraDebugStr);
                        }
                        com.google.android.gms.internal.play_billing.E_2 eventBuilder = com.google.android.gms.internal.play_billing.C0.o();
                        eventBuilder.c();
                        com.google.android.gms.internal.play_billing.C0.m((com.google.android.gms.internal.play_billing.C0) eventBuilder.b,
                                (com.google.android.gms.internal.play_billing.H0_2) resultBuilder.a());
                        eventBuilder.c();
                        com.google.android.gms.internal.play_billing.C0.n((com.google.android.gms.internal.play_billing.C0) eventBuilder.b, 6);
                        payload = (com.google.android.gms.internal.play_billing.C0) eventBuilder.a();
                    } catch (Exception e) {
                        // A payload that fails to build is logged and passed on as null, so
                        // logFailure and the failure callback still run.
                        com.google.android.gms.internal.play_billing.p_2.f("BillingLogger", "Unable to create logging payload", e);
                        payload = null;
                    }
                    core.logFailure(payload);
                    // Callback with result
                    checker.finish(BillingResults.failure);
                }
                return null;
            }
            default: {
                // Locks the session so update, expiry check and reset act as one step; a null
                // current session skips all of them.
                SessionController session = (SessionController) this.arg;
                synchronized (session) {
                    SessionController controller = (SessionController) this.arg;
                    if (controller.current != null) {
                        controller.update();
                        // An expired session is reset and its retry count set to 0, checked only
                        // after the update.
                        if (((SessionController) this.arg).isExpired()) {
                            ((SessionController) this.arg).reset();
                            ((SessionController) this.arg).retryCount = 0;
                        }
                    }
                }
                // Returns null; this branch acts only through the session's state.
                return null;
            }
        }
    }
}
