/*
 * Binds one nv-websocket-client WebSocket to a ChannelImpl. The constructor registers this object
 * as the socket's listener. Incoming text and connect failures are forwarded to the owner, and a
 * disconnect runs the replaceable close handler.
 */
package transport;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;

import app.adapters.CloseAction;
import app.player.ChannelImpl;

/**
 * The WebSocket of one channel. Text frames and a failed connect go to the channel; when the
 * socket closes, handler runs (at first the channel's own close handling).
 */
public final class Channel extends WebSocketAdapter {
    public final WebSocket connection;
    public final ChannelImpl owner;
    /**
     * Volatile because the socket's own thread reads it on disconnect, while setHandler may be
     * called from another thread.
     */
    public volatile Runnable handler;

    public Channel(ChannelImpl owner, WebSocket connection) {
        this.owner = owner;
        this.connection = connection;
        // Starts as a kind-26 CloseAction for the owner. setHandler can replace it, and setting
        // null makes a disconnect do nothing.
        this.handler = new CloseAction(26, owner);
        connection.addListener(this);
    }

    public void setHandler(Runnable handler) {
        this.handler = handler;
    }

    public void close() {
        // Ends the socket; the close handler then runs from onDisconnected.
        this.connection.disconnect();
    }

    @Override
    public void onTextMessage(WebSocket websocket, String text) {
        this.owner.handleMessage(text);
    }

    @Override
    public void onConnectError(WebSocket websocket, WebSocketException exception) {
        this.owner.connectFailed(exception);
    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
        // The handler is read once into a local, so a concurrent setHandler(null) between the
        // check and the call cannot cause a NullPointerException.
        Runnable handler = this.handler;
        if (handler != null) {
            handler.run();
        }
    }
}
