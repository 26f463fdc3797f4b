package app.player;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;
import discovery.TVChannels;
import app.media2.ActionRouter;
import app.media2.MediaLauncher;
import media.MediaPreferences;
import app.media2.PlayResultListener;
import net.SocketConnection;
import photo.PhotoPlayerListener;
import session.SessionChannel;
import status.StatusTracker;
import tasks.ChannelTask;
import app.ui.CastCallbackHandler;
import util.ErrorLogger;

/**
 * One callback serving several flows, chosen by mode. Owner and target per mode: 0, mode 1
 * callback and TvDevice; 1, Channel and ResultCallback; 2, MediaPlayer and ResultCallback; 3,
 * callback and URI; other modes, MediaLauncher and TvDevice.
 */
public final class LaunchCallback implements ResultCallback {
    public final int mode;
    public final Object target;
    public final Object owner;

    public LaunchCallback(Object owner, int mode, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Builds a mode 3 retry callback for channelUri; the final outcome goes to callback.
     */
    public LaunchCallback(Uri channelUri, LaunchCallback callback) {
        this.mode = 3;
        this.target = channelUri;
        this.owner = callback;
    }

    @Override
    public final void onError(ErrorResult errorResult) {
        switch (this.mode) {
            case 0:
                // Reports the failure under a connect-failed code, keeping the original error
                // text, to the mode 1 callback's target.
                ErrorCode errorCode = new ErrorCode("ERROR_CONNECT_FAILED");
                ((ResultCallback) ((LaunchCallback) this.owner).target).onError(ErrorResult.create(errorCode.code, errorCode.message(), errorResult.toString()));
                return;
            case 1:
                // Reconnects to the URI the channel registry holds for the device URL, with a
                // 30000 timeout.
                TvDevice.connect(TVChannels.instance.find(((Channel) this.owner).device.url).uri, 30000, new PlayerCallback(2, this));
                return;
            case 2:
                Channel current = MediaPlayer.current;
                SessionChannel session = current.session;
                // Only an open socket is disconnected and closed; the error is passed on either
                // way.
                if (session != null && ((SocketConnection) session.socket).isOpen()) {
                    session.disconnect(new ChannelTask(26, current));
                    session.close();
                }
                if (((MediaPlayer) this.owner).debug) {
                    Log.e("Player", "DMP Launch Failed with error message : " + errorResult.toString());
                }
                ((ResultCallback) this.target).onError(errorResult);
                return;
            case 3:
                // Keep retrying the connection while the flag is set
                if (!TvDevice.dmpSupported) {
                    TvDevice.dmpSupported = false;
                    // With the flag cleared, the error ends the retry loop and goes to the owner.
                    LaunchCallback callback = (LaunchCallback) this.owner;
                    callback.onError(errorResult);
                    return;
                } else {
                    Uri uri = (Uri) this.target;
                    // Each retry gets a fresh mode 3 callback for the same URI and owner, so
                    // retrying lasts until success clears the flag.
                    TvDevice.connect(uri, 30000, new LaunchCallback(uri, (LaunchCallback) this.owner));
                    return;
                }
            default:
                // Modes outside 0 to 3 show the error and drop status to state 1.
                MediaLauncher mediaLauncher = (MediaLauncher) this.owner;
                Toast.makeText(mediaLauncher.getContext(), "Error: " + errorResult.errorMessage, 0).show();
                StatusTracker.get().setState(1);
                CastCallbackHandler.getInstance().onConnectionChanged(1);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                Client client = (Client) obj;
                LaunchCallback launchCallback = (LaunchCallback) this.owner;
                ((Channel) launchCallback.owner).device = (TvDevice) this.target;
                ((ResultCallback) launchCallback.target).onSuccess(client);
                return;
            case 1:
                TvDevice tvDevice = (TvDevice) obj;
                Channel channel = (Channel) this.owner;
                Uri uri = channel.getUri();
                // Records the channel URI as the last one; the mode 0 callback carries the device
                // to store on success.
                Channel.setLastUri(uri);
                channel.connect(uri, new LaunchCallback(this, 0, tvDevice));
                return;
            case 2:
                // The cast needs a Boolean result, but the target always receives true.
                Boolean bool = (Boolean) obj;
                if (((MediaPlayer) this.owner).debug) {
                    Log.d("Player", "DMP Launched Successfully");
                }
                ((ResultCallback) this.target).onSuccess(true);
                return;
            case 3:
                TvDevice tvDevice2 = (TvDevice) obj;
                // Clearing the flag stops the mode 3 retry loop before the device goes to the
                // owner.
                TvDevice.dmpSupported = false;
                LaunchCallback callback = (LaunchCallback) this.owner;
                callback.onSuccess(tvDevice2);
                return;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MediaLauncher mediaLauncher = (MediaLauncher) this.owner;
                // A false result is shown as unsupported and drops status to state 1, as on error.
                if (!booleanValue) {
                    Toast.makeText(mediaLauncher.getContext(), "DMP NOT supported by TV!", 0).show();
                    StatusTracker.get().setState(1);
                    CastCallbackHandler.getInstance().onConnectionChanged(1);
                    return;
                }
                mediaLauncher.device = (TvDevice) this.target;
                String string = mediaLauncher.getContext().getResources().getString(2131820579);
                TvDevice tvDevice3 = mediaLauncher.device;
                // Three players share the device URL and resource string, differing only in the
                // last argument: 2, 0, 1.
                MediaPlayer mediaPlayer3 = new MediaPlayer(tvDevice3, Uri.parse(tvDevice3.url), string, 2);
                mediaPlayer3.listener = null;
                MediaLauncher.primary = mediaPlayer3;
                TvDevice tvDevice4 = mediaLauncher.device;
                MediaPlayer mediaPlayer4 = new MediaPlayer(tvDevice4, Uri.parse(tvDevice4.url), string, 0);
                mediaPlayer4.listener = null;
                MediaLauncher.secondary = mediaPlayer4;
                TvDevice tvDevice5 = mediaLauncher.device;
                MediaPlayer mediaPlayer5 = new MediaPlayer(tvDevice5, Uri.parse(tvDevice5.url), string, 1);
                mediaPlayer5.listener = null;
                MediaLauncher.tertiary = mediaPlayer5;
                MediaLauncher.primary.debug = true;
                MediaLauncher.secondary.debug = true;
                mediaPlayer5.debug = true;
                MediaLauncher.primary.listener = new ActionRouter(0, mediaLauncher);
                MediaPlayer.current.submit(new PlayerNoticeHandler(MediaLauncher.primary, 2));
                MediaPlayer mediaPlayer6 = MediaLauncher.secondary;
                mediaPlayer6.listener = new CastCallbackHandler(5, mediaLauncher);
                MediaPlayer.current.submit(new PlayerNoticeHandler(mediaPlayer6, 0));
                PhotoPlayerListener photoPlayerListener = new PhotoPlayerListener();
                MediaLauncher.tertiary.listener = photoPlayerListener;
                MediaPlayer.current.submit(new PlayerNoticeHandler(MediaLauncher.tertiary, 1));
                Context context = mediaLauncher.getContext();
                // Preferences are built once and shared; missing defaults are filled before the
                // instance is published.
                if (MediaPreferences.instance == null) {
                    MediaPreferences mediaPreferences = new MediaPreferences(context);
                    mediaPreferences.prefs = null;
                    mediaPreferences.editor = null;
                    mediaPreferences.prefs = context.getSharedPreferences(mediaPreferences.getContext().getString(2131820916), 0);
                    String logoUri = mediaPreferences.get(mediaPreferences.getContext().getResources().getString(2131820954));
                    String audioUri = mediaPreferences.get(mediaPreferences.getContext().getResources().getString(2131820594));
                    if (logoUri == null) {
                        mediaPreferences.put(mediaPreferences.getContext().getResources().getString(2131820954),
                                "https://upload.wikimedia.org/wikipedia/commons/thumb/2/24/Samsung_Logo.svg/2000px-Samsung_Logo.svg.png");
                    }
                    if (audioUri == null) {
                        mediaPreferences.put(mediaPreferences.getContext().getResources().getString(2131820594),
                                "https://developer.samsung.com/onlinedocs/tv/SmartView/sample/audio/Ketsa_-_11_-_Retake.mp3");
                    }
                    MediaPreferences.instance = mediaPreferences;
                }
                mediaLauncher.preferences = MediaPreferences.instance;
                boolean z = false;
                // Saved sources apply only when this preference is set; empty or absent entries
                // become null URIs.
                if (mediaLauncher.preferences.prefs.getBoolean(mediaLauncher.getContext().getString(2131820918), false)) {
                    String str = mediaLauncher.preferences.get(mediaLauncher.getContext().getString(2131820595));
                    String str2 = mediaLauncher.preferences.get(mediaLauncher.getContext().getString(2131820596));
                    String str3 = mediaLauncher.preferences.get(mediaLauncher.getContext().getString(2131820597));
                    try {
                        Uri parse = str != null && str.length() > 0 ? Uri.parse(str) : null;
                        Uri parse2 = str2 != null && str2.length() > 0 ? Uri.parse(str2) : null;
                        if (str3 != null && str3.length() > 0) {
                            z = true;
                        }
                        MediaLauncher.secondary.setSources(parse, parse2, z ? Uri.parse(str3) : null, new PlayResultListener(mediaLauncher, 4));
                    } catch (Exception e) {
                        ErrorLogger.log(e, new StringBuilder("initMediaPlayer() : exception : "), "MediaLauncherSingleton");
                    }
                }
                StatusTracker.get().setState(3);
                CastCallbackHandler.getInstance().onConnectionChanged(2);
                return;
        }
    }
}
