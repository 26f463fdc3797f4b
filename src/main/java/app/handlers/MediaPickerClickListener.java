package app.handlers;

import android.content.Intent;
import android.view.View;

import app.remote.RemoteSocket;
import app.remote.RemoteConnection;

import com.zalretec.control.remote.tv.universal.view.activities.MediaPickerActivity;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

/**
 * Action 0 acts like the back button. Every other code opens the Wi-Fi screen when socket is
 * missing or lacks state OPEN, and otherwise calls RemoteConnection.showDisconnectDialog with the activity.
 */
public final class MediaPickerClickListener implements View.OnClickListener {

    public final int action;
    public final MediaPickerActivity activity;

    public MediaPickerClickListener(MediaPickerActivity mediaPickerActivity, int action) {
        this.action = action;
        this.activity = mediaPickerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaPickerActivity mediaPickerActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = MediaPickerActivity.DEFAULT_VALUE;
                mediaPickerActivity.onBackPressed();
                break;
            default:
                int i2 = MediaPickerActivity.DEFAULT_VALUE;
                RemoteSocket remoteSocket = RemoteConnection.current;
                // A null socket is treated like a socket without state 3.
                if (remoteSocket != null ? !remoteSocket.hasState(RemoteSocket.OPEN) : true) {
                    mediaPickerActivity.startActivity(new Intent(mediaPickerActivity, (Class<?>) WifiActivity.class));
                    break;
                } else {
                    RemoteConnection.showDisconnectDialog(mediaPickerActivity);
                    break;
                }
        }
    }
}
