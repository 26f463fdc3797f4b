/*
 * Wraps one WebSocket from the nv-websocket-client library, turns each of its callbacks into a
 * numbered event and replays that event on the main thread to whatever AppSocketListener is
 * registered when it runs. The callbacks update state before they post, so a listener that reads
 * state inside onConnectionOpened or onConnectionClosed already sees OPEN or CLOSED. send hands
 * text straight to the socket, and a failed send comes back as event 9. The listener can be
 * swapped at any time, and a swap also affects events already posted but not yet run.
 */
package app.remote;

import android.os.Handler;
import android.os.Looper;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.List;
import java.util.Map;

import socket.AppSocketListener;

/**
 * The remote-control WebSocket to one TV. state is CONNECTING (1) while connecting, OPEN (3) once
 * open and CLOSED (4) once closed. Events reach the one registered listener on the main thread.
 */
public final class RemoteSocket extends WebSocketAdapter {
    public static final int CONNECTING = 1;
    public static final int OPEN = 3;
    public static final int CLOSED = 4;

    public final WebSocket socket;
    /**
     * Volatile because the library's reading thread writes it while UI code reads it through
     * hasState; a plain error (onError) leaves it unchanged, and only a failed connect or a
     * disconnect moves it to CLOSED.
     */
    public volatile int state;
    public volatile AppSocketListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RemoteSocket(WebSocket socket, AppSocketListener listener) {
        this.socket = socket;
        this.listener = listener;
        this.state = CONNECTING;
        // Once registered, every later callback of this socket passes through this adapter's
        // overrides.
        socket.addListener(this);
    }

    public boolean hasState(int state) {
        return this.state == state;
    }

    public void send(String text) {
        this.socket.sendText(text);
    }

    /**
     * Replaces the listener that was there before.
     */
    public void setListener(AppSocketListener listener) {
        this.listener = listener;
    }

    private void post(final int event, final String text) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Read once at run time, not at post time: a listener set with setListener in
                // between gets the event, and with no listener the event is dropped.
                AppSocketListener target = listener;
                if (target == null) {
                    return;
                }
                switch (event) {
                    case 0: target.onConnectionOpened(); break;
                    case 1: target.onConnectionClosed(); break;
                    case 2: target.onError(); break;
                    case 3: target.onHandleCallbackError(); break;
                    case 4: target.onTextMessageError(); break;
                    case 5: target.onUnexpectedError(); break;
                    case 6: target.onMessageError(); break;
                    case 7: target.onMessageDecompressionError(); break;
                    case 8: target.onFrameError(); break;
                    case 9: target.onSendError(); break;
                    // Code 10, from onTextMessage, is the only one that carries text; any code
                    // above 9 lands here.
                    default: target.onTextMessage(text); break;
                }
            }
        });
    }

    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
        state = OPEN;
        post(0, null);
    }

    @Override
    public void onConnectError(WebSocket websocket, WebSocketException exception) {
        state = CLOSED;
        post(2, null);
    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
        state = CLOSED;
        post(1, null);
    }

    @Override
    public void onError(WebSocket websocket, WebSocketException cause) {
        post(2, null);
    }

    @Override
    public void handleCallbackError(WebSocket websocket, Throwable cause) {
        post(3, null);
    }

    @Override
    public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) {
        post(4, null);
    }

    @Override
    public void onUnexpectedError(WebSocket websocket, WebSocketException cause) {
        post(5, null);
    }

    @Override
    public void onMessageError(WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames) {
        post(6, null);
    }

    @Override
    public void onMessageDecompressionError(WebSocket websocket, WebSocketException cause, byte[] compressed) {
        post(7, null);
    }

    @Override
    public void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) {
        post(8, null);
    }

    @Override
    public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) {
        post(9, null);
    }

    @Override
    public void onTextMessage(WebSocket websocket, String text) {
        post(10, text);
    }
}
