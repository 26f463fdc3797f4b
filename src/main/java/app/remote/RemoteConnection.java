/*
 * Manages the single remote-control WebSocket. connect always drops the previous connection first.
 * It then builds the channel URL from the TV's IP, the port and the Base64 app name, stores the
 * new RemoteSocket, and only then connects asynchronously; failures to create the socket are
 * reported through the listener. disconnect detaches the listener and then closes the socket.
 * showDisconnectDialog builds the dialog from which the user can end this connection.
 */
package app.remote;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.zalretec.control.remote.tv.universal.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.adapter.ItemClickListener;
import app.binding.DialogDisconnectBinding;
import app.dialog.DialogCancelListener;
import socket.AppSocketListener;
import state.AppState;

/**
 * Holds the app's one remote-control connection to a TV (RemoteSocket). current is null while no
 * connection was made. port is the TV's remote-control port (system property tv.remote.port, or a
 * test, may change it).
 */
public final class RemoteConnection {
    public static RemoteSocket current;
    public static int port = Integer.getInteger("tv.remote.port", 8001);

    /**
     * Opens ws://ip:port/api/v2/channels/samsung.remote.control with the app's name (Base64) and
     * makes it the current connection; an earlier one is closed first.
     */
    public static void connect(Context context, String ip, AppSocketListener listener) {
        // Runs first, so the old socket's listener is detached before a new socket exists.
        disconnect();
        // NO_WRAP keeps the encoded name on one line, without line breaks, inside the query
        // string.
        String name = Base64.encodeToString(context.getString(R.string.app_name).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        try {
            WebSocket socket = new WebSocketFactory().setConnectionTimeout(5000)
                    .createSocket("ws://" + ip + ":" + port + "/api/v2/channels/samsung.remote.control?name=" + name);
            // Assigned before connectAsynchronously, so current already holds the socket when the
            // connect begins.
            current = new RemoteSocket(socket, listener);
            socket.connectAsynchronously();
        } catch (IOException e) {
            listener.onError();
        }
    }

    /**
     * Closes the current connection, if any, and forgets it.
     */
    public static void disconnect() {
        RemoteSocket remoteSocket = current;
        // Cleared before closing, so any code that reads current meanwhile sees no connection
        // rather than a closing one.
        current = null;
        if (remoteSocket != null) {
            remoteSocket.setListener(null);
            remoteSocket.socket.disconnect();
        }
    }

    /**
     * The "connected TV" dialog: cancel closes it, the other button disconnects from the TV and
     * goes back to the main screen.
     */
    public static void showDisconnectDialog(Activity activity) {
        DialogDisconnectBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_disconnect, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        if (dialog.getWindow() != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
        // The name is filled in only when a device is known; otherwise the layout's own text
        // remains.
        if (AppState.device != null) {
            binding.deviceName.setText(AppState.device.name);
        }
        binding.cancelButton.setOnClickListener(new DialogCancelListener(dialog, 2));
        binding.connectButton.setOnClickListener(new ItemClickListener(dialog, 4, activity));
    }
}
