/*
 * Callback contract for the remote WebSocket: opening and closing, eight error signals that carry
 * no details, and each incoming text frame as a String. Implementers must provide all eleven
 * methods.
 */
package socket;

/**
 * Events of the remote-control WebSocket (nv-websocket-client's listener, pruned): ten failures or
 * state changes without arguments, and the text frames the TV sends.
 */
public interface AppSocketListener {
    void onConnectionOpened();

    void onConnectionClosed();

    void onError();

    void onHandleCallbackError();

    void onTextMessageError();

    void onUnexpectedError();

    void onMessageError();

    void onMessageDecompressionError();

    void onFrameError();

    void onSendError();

    void onTextMessage(String text);
}
