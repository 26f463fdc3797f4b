/*
 * A process-wide launcher. get builds one instance from the first Context and returns that same
 * instance afterwards. The players and the progress dialog are static, so other classes reach them
 * directly. setService must come before playContent, because the players appear only after the
 * TV's check calls back, and disconnect clears them again.
 */
package app.media2;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.player.ChannelImpl;
import app.player.LaunchCallback;
import app.player.MediaPlayer;
import app.player.TvDevice;
import media.MediaPreferences;

/**
 * Casting to the chosen TV: its three players (made once the TV is known to have a media player),
 * the state of what is cast (1 audio, 2 video, 3 photo, 4 standby) and the progress dialog shown
 * while the TV loads content.
 */
public final class MediaLauncher {
    public static MediaLauncher instance;
    public static MediaPlayer videoPlayer;
    public static MediaPlayer audioPlayer;
    public static MediaPlayer photoPlayer;
    public static ProgressDialog progressDialog;

    public final Context context;
    public TvDevice service;
    public int state;
    public MediaPreferences preferences;
    public boolean watermarkSet;

    public MediaLauncher(Context context) {
        this.context = context;
    }

    /**
     * Not synchronized; the first caller's context is kept and later ones are ignored.
     */
    public static MediaLauncher get(Context context) {
        if (instance == null) {
            instance = new MediaLauncher(context);
        }
        return instance;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Chooses the TV and checks that it has a media player; the players are made when it does.
     */
    public void setService(TvDevice device) {
        this.service = device;
        // service is set before the check, so it is non-null even when the TV turns out to have no
        // media player.
        device.isDmpSupported(new LaunchCallback(this, 5, device));
    }

    /**
     * Shows an image from the web on the TV.
     */
    public void playContent(String url) {
        // Nothing is cast before setService has produced players, or after disconnect.
        if (photoPlayer == null || this.service == null) {
            Log.v("MediaLauncherSingleton", "playContent(): un-initialized mPhotoPlayer.");
            return;
        }
        photoPlayer.playContent(Uri.parse(url), "Cast Online Image", new PlayResultListener(this, 3));
    }

    public void seekTo(int position) {
        // Example: seekTo(5000) sends the text seekTo:5000 through MediaPlayer.sendControl.
        MediaPlayer.sendControl("seekTo:" + position);
    }

    public void getControlStatus() {
        MediaPlayer.sendControl("getControlStatus");
    }

    /**
     * Leaves the TV's media player: the channel closes and the players are gone until a TV is
     * chosen again.
     */
    public void disconnect() {
        // current is cleared before the channel disconnects, so ChannelImpl.handleClose, which
        // posts its release only while MediaPlayer.current is that channel, does not report this
        // deliberate close.
        if (MediaPlayer.current != null) {
            ChannelImpl channel = MediaPlayer.current;
            MediaPlayer.current = null;
            channel.disconnect();
        }
        videoPlayer = null;
        audioPlayer = null;
        photoPlayer = null;
        this.service = null;
        this.state = 0;
    }
}
