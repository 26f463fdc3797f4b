/*
 * A single click listener for three controls of the online image screen, chosen by the action
 * number given at construction. The connect control checks the app-wide current remote socket. If
 * it is open, the disconnect dialog opens. Otherwise the Wi-Fi screen starts.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import app.remote.RemoteSocket;
import app.remote.RemoteConnection;

import com.zalretec.control.remote.tv.universal.view.activities.ImageOnlineActivity;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

/**
 * Online image screen: 0 back; 1 the connect icon (the Wi-Fi screen, or the connected TV's
 * dialog); 2 clears the search text.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ImageOnlineActivity activity;
    public final int action;

    public ActionClickListener(ImageOnlineActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ImageOnlineActivity activity = this.activity;
        // Any action other than 0 or 1 falls to the default case and clears the search text.
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                RemoteSocket remoteSocket = RemoteConnection.current;
                // The dialog opens only when a socket exists and reports the OPEN state. A null
                // socket, or one in any other state, leads to the Wi-Fi screen.
                if (remoteSocket != null && remoteSocket.hasState(RemoteSocket.OPEN)) {
                    RemoteConnection.showDisconnectDialog(activity);
                } else {
                    activity.startActivity(new Intent(activity, WifiActivity.class));
                }
                return;
            default:
                activity.binding.edtSearch.setText("");
        }
    }
}
