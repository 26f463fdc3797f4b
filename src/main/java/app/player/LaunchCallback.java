/*
 * Routes a launch result by mode. In mode 2 it forwards the result to the target listener and logs
 * when the owning player's debug flag is set. On error it first closes the shared player's open
 * channel. In any other mode a failure shows a toast and resets cast state. A success builds three
 * players for the target device, attaches their listeners and loads media preferences and optional
 * standby sources. It then moves cast state forward.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;
import app.adapters.CloseAction;
import app.media2.ActionRouter;
import app.media2.MediaLauncher;
import media.MediaPreferences;
import app.media2.PlayResultListener;
import caststate.CastState;
import photo.PhotoPlayerListener;
import transport.Channel;
import app.ui.CastCallbackHandler;
import com.zalretec.control.remote.tv.universal.R;
import util.ErrorLogger;

/**
 * One callback serving two flows, chosen by mode. Owner and target per mode: 2, MediaPlayer and
 * ResultListener; other modes, MediaLauncher and TvDevice.
 */
public final class LaunchCallback implements ResultListener {
    /**
     * Selects the branch in both callbacks: 2 takes the player flow, and any other value takes the
     * launcher flow.
     */
    public final int mode;
    /**
     * Cast per mode at use, to ResultListener for mode 2 and to TvDevice otherwise, so a mismatch
     * throws ClassCastException.
     */
    public final Object target;
    public final Object owner;

    public LaunchCallback(Object owner, int mode, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onError(ErrorResult errorResult) {
        switch (this.mode) {
            case 2:
                ChannelImpl current = MediaPlayer.current;
                Channel channel = current.channel;
                // Only a channel that exists and is still open is closed. An unopened or already
                // closed one is left alone.
                if (channel != null && channel.connection.isOpen()) {
                    channel.setHandler(new CloseAction(26, current));
                    channel.close();
                }
                if (((MediaPlayer) this.owner).debug) {
                    Log.e("Player", "DMP Launch Failed with error message : " + errorResult.toString());
                }
                ((ResultListener) this.target).onError(errorResult);
                return;
            default:
                // Modes other than 2 show the error and drop status to state 1.
                MediaLauncher mediaLauncher = (MediaLauncher) this.owner;
                Toast.makeText(mediaLauncher.getContext(), "Error: " + errorResult.message, Toast.LENGTH_SHORT).show();
                // Sets the stored state and notifies the handler with the same value 1, the pair
                // the unsupported-device branch below also uses.
                CastState.getInstance().setState(1);
                CastCallbackHandler.getInstance().onConnectionChanged(1);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 2:
                Boolean launched = (Boolean) result;
                if (((MediaPlayer) this.owner).debug) {
                    Log.d("Player", "DMP Launched Successfully");
                }
                ((ResultListener) this.target).onSuccess(true);
                return;
            default:
                // The launcher flow expects a Boolean. False means the TV reports no support, and
                // a null result fails on unboxing.
                boolean supported = ((Boolean) result).booleanValue();
                MediaLauncher mediaLauncher = (MediaLauncher) this.owner;
                if (!supported) {
                    Toast.makeText(mediaLauncher.getContext(), "DMP NOT supported by TV!", Toast.LENGTH_SHORT).show();
                    CastState.getInstance().setState(1);
                    CastCallbackHandler.getInstance().onConnectionChanged(1);
                    return;
                }
                // Stored first because each of the three players below is built from
                // mediaLauncher.service and its url.
                mediaLauncher.service = (TvDevice) this.target;
                String appName = mediaLauncher.getContext().getResources().getString(R.string.app_name);
                TvDevice videoDevice = mediaLauncher.service;
                // The three players get kinds 2, 0 and 1, and each gets the same device URL and
                // app name. Their listeners start null and are replaced further down.
                MediaPlayer videoPlayer = new MediaPlayer(videoDevice, Uri.parse(videoDevice.url), appName, 2);
                videoPlayer.listener = null;
                MediaLauncher.videoPlayer = videoPlayer;
                TvDevice audioDevice = mediaLauncher.service;
                MediaPlayer audioPlayer = new MediaPlayer(audioDevice, Uri.parse(audioDevice.url), appName, 0);
                audioPlayer.listener = null;
                MediaLauncher.audioPlayer = audioPlayer;
                TvDevice photoDevice = mediaLauncher.service;
                MediaPlayer photoPlayer = new MediaPlayer(photoDevice, Uri.parse(photoDevice.url), appName, 1);
                photoPlayer.listener = null;
                MediaLauncher.photoPlayer = photoPlayer;
                MediaLauncher.videoPlayer.debug = true;
                MediaLauncher.audioPlayer.debug = true;
                photoPlayer.debug = true;
                // Each player gets its listener before it is wrapped in a PlayerNoticeHandler and
                // submitted to MediaPlayer.current, in video, audio, photo order.
                MediaLauncher.videoPlayer.listener = new ActionRouter(0, mediaLauncher);
                MediaPlayer.current.submit(new PlayerNoticeHandler(MediaLauncher.videoPlayer, 2));
                MediaPlayer player = MediaLauncher.audioPlayer;
                player.listener = new CastCallbackHandler(5, mediaLauncher);
                MediaPlayer.current.submit(new PlayerNoticeHandler(player, 0));
                PhotoPlayerListener photoPlayerListener = new PhotoPlayerListener();
                MediaLauncher.photoPlayer.listener = photoPlayerListener;
                MediaPlayer.current.submit(new PlayerNoticeHandler(MediaLauncher.photoPlayer, 1));
                Context context = mediaLauncher.getContext();
                // Built only once; later launches reuse MediaPreferences.instance and skip the
                // default writes.
                if (MediaPreferences.instance == null) {
                    MediaPreferences mediaPreferences = new MediaPreferences(context);
                    mediaPreferences.prefs = null;
                    mediaPreferences.editor = null;
                    // Opens the private shared preferences file named by a string resource, and
                    // only then reads the two default keys.
                    mediaPreferences.prefs = context.getSharedPreferences(mediaPreferences.getContext().getString(R.string.media_prefs_name), Context.MODE_PRIVATE);
                    String logoUri = mediaPreferences.get(mediaPreferences.getContext().getResources().getString(R.string.key_default_logo));
                    String audioUri = mediaPreferences.get(mediaPreferences.getContext().getResources().getString(R.string.key_default_audio));
                    // A default is written only when its key has no stored value, so a value
                    // already set is kept.
                    if (logoUri == null) {
                        mediaPreferences.put(mediaPreferences.getContext().getResources().getString(R.string.key_default_logo),
                                "https://upload.wikimedia.org/wikipedia/commons/thumb/2/24/Samsung_Logo.svg/2000px-Samsung_Logo.svg.png");
                    }
                    if (audioUri == null) {
                        mediaPreferences.put(mediaPreferences.getContext().getResources().getString(R.string.key_default_audio),
                                "https://developer.samsung.com/onlinedocs/tv/SmartView/sample/audio/Ketsa_-_11_-_Retake.mp3");
                    }
                    MediaPreferences.instance = mediaPreferences;
                }
                mediaLauncher.preferences = MediaPreferences.instance;
                boolean hasThird = false;
                // Standby sources load only when the standby flag is true; an unset flag counts as
                // false.
                if (mediaLauncher.preferences.prefs.getBoolean(mediaLauncher.getContext().getString(R.string.key_standby_mode), false)) {
                    String url1 = mediaLauncher.preferences.get(mediaLauncher.getContext().getString(R.string.key_standby_url_1));
                    String url2 = mediaLauncher.preferences.get(mediaLauncher.getContext().getString(R.string.key_standby_url_2));
                    String url3 = mediaLauncher.preferences.get(mediaLauncher.getContext().getString(R.string.key_standby_url_3));
                    try {
                        // A null or empty URL becomes a null Uri, so with url1 set and url2 empty
                        // the call gets (uri1, null, ...).
                        Uri uri1 = url1 != null && url1.length() > 0 ? Uri.parse(url1) : null;
                        Uri uri2 = url2 != null && url2.length() > 0 ? Uri.parse(url2) : null;
                        if (url3 != null && url3.length() > 0) {
                            hasThird = true;
                        }
                        MediaLauncher.audioPlayer.setSources(uri1, uri2, hasThird ? Uri.parse(url3) : null, new PlayResultListener(mediaLauncher, 4));
                    } catch (Exception e) {
                        ErrorLogger.log(e, new StringBuilder("initMediaPlayer() : exception : "), "MediaLauncherSingleton");
                    }
                }
                // Reached on every supported launch, with or without standby sources: the state
                // becomes 3 and the handler is told 2.
                CastState.getInstance().setState(3);
                CastCallbackHandler.getInstance().onConnectionChanged(2);
                return;
        }
    }
}
