/*
 * Drives the TV's default media player from the app. Every instance shares the static channel
 * current, and constructing a player for a different TV replaces that channel and disconnects the
 * previous one. playContent records the content as mediaInfo, connects the channel if needed, then
 * fetches the TV's player status, whose callback takes the next step. startApp launches the player
 * application with the recorded URL. The transport controls send over the shared channel only
 * while it is connected.
 */
package app.player;

import android.net.Uri;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The TV's default media player (DMP) as seen by one player type: 0 audio, 1 photo, 2 video. All
 * players share one channel (current) to the TV's media player and one set of connection
 * listeners (callbacks). Content is offered to the TV by URL.
 */
public final class MediaPlayer {
    public static final String DMP_APP_ID = "3201412000694";
    public static final String DMP_CHANNEL = "samsung.default.media.player";
    /**
     * In the code here only the constructor assigns it, so it stays null until the first player is
     * constructed.
     */
    public static ChannelImpl current;
    public static final Callbacks callbacks = new Callbacks();

    public final TvDevice device;
    public final String appName;
    public final int playerType;
    public Object listener;
    public boolean debug;
    /** The content last offered, sent again when the TV's player is ready. */
    public JSONObject mediaInfo;

    /**
     * The listeners of the shared channel: connected, disconnected, failed.
     */
    public static final class Callbacks {
        public Action connectListener;
        public Listener disconnectListener;
        public ErrorListener errorListener;
    }

    public MediaPlayer(TvDevice device, Uri uri, String appName, int playerType) {
        this.device = device;
        this.appName = appName;
        this.playerType = playerType;
        // Equality is by TvDevice id, so a new player for the same TV keeps the existing, possibly
        // connected, channel.
        if (current == null || !device.equals(current.device)) {
            // The new channel is installed before the old one is disconnected, so current never
            // refers to the channel being torn down.
            ChannelImpl previous = current;
            current = new ChannelImpl(device, DMP_CHANNEL);
            if (previous != null) {
                previous.disconnect();
            }
        }
    }

    public void playContent(Uri content, String title, ResultListener callback) {
        playContent(content, title, null, callback);
    }

    /**
     * Offers content to the TV: connects the channel when needed, then asks the TV for its media
     * player's state, which decides between changing the content and starting the player.
     */
    public void playContent(Uri content, String title, Uri thumbnail, final ResultListener callback) {
        JSONObject request = new JSONObject();
        try {
            request.put("uri", content.toString());
            request.put("title", title);
            if (thumbnail != null) {
                request.put("thumbnailUrl", thumbnail.toString());
            }
            // The copy is made through its JSON text, so later changes to request do not alter
            // mediaInfo.
            this.mediaInfo = new JSONObject(request.toString());
        } catch (JSONException e) {
            callback.onError(ErrorResult.fromException(e));
            return;
        }
        // Built before the connected check, so both paths below pass the same callback to
        // getDmpStatus.
        final PlayerStatusCallback statusCallback = new PlayerStatusCallback(this, callback, request, DMP_APP_ID);
        // Requires current to be non-null, which means a player must have been constructed first.
        if (current.isConnected()) {
            this.device.getDmpStatus(statusCallback);
            return;
        }
        current.connect(new ResultListener() {
            @Override
            public void onError(ErrorResult error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(Object result) {
                device.getDmpStatus(statusCallback);
            }
        });
    }

    /**
     * Starts the TV's media player application for player, with its content's URL.
     */
    public static void startApp(MediaPlayer player, String appId, ResultListener callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", appId);
            params.put("appName", player.appName);
            params.put("isContents", true);
            // With no earlier content, as after reset or on a fresh player, only the id, name and
            // isContents flag are sent.
            if (player.mediaInfo != null) {
                params.put("url", player.mediaInfo.optString("uri"));
            }
        } catch (JSONException e) {
            callback.onError(ErrorResult.fromException(e));
            return;
        }
        current.start(params, new LaunchCallback(player, 2, callback));
    }

    /**
     * Connects to the TV's media player without content; the three images are for its standby
     * screen.
     */
    public void setSources(Uri first, Uri second, Uri third, final ResultListener callback) {
        try {
            JSONObject standby = new JSONObject();
            // The standby object replaces mediaInfo, so a later startApp finds no "uri" key, and
            // optString makes the url an empty string.
            standby.put("url1", first);
            standby.put("url2", second);
            standby.put("url3", third);
            this.mediaInfo = standby;
        } catch (JSONException e) {
            callback.onError(ErrorResult.fromException(e));
            return;
        }
        current.connect(new ResultListener() {
            @Override
            public void onError(ErrorResult error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(Object result) {
                // Success reports Boolean.TRUE rather than the connect result itself.
                callback.onSuccess(Boolean.TRUE);
            }
        });
    }

    /**
     * Forgets the content offered before.
     */
    public void reset() {
        this.mediaInfo = null;
    }

    /**
     * Returns false before any player has been constructed, because current is still null.
     */
    public boolean isConnected() {
        return current != null && current.isConnected();
    }

    public void play() {
        control("play");
    }

    public void pause() {
        control("pause");
    }

    public void stop() {
        control("stop");
    }

    public void next() {
        control("next");
    }

    public void previous() {
        control("previous");
    }

    private void control(String command) {
        // The debug warning is the only sign a command was dropped, because the public controls
        // return nothing.
        if (!sendControl(command) && this.debug) {
            Log.w("Player", "Not connected to the TV's player, " + command + " not sent");
        }
    }

    /**
     * Sends command to the TV's media player when the shared channel is connected.
     *
     * @return false, and nothing is sent, when it is not
     */
    public static boolean sendControl(String command) {
        // Nothing is queued, so a command given while disconnected is never sent.
        if (current == null || !current.isConnected()) {
            return false;
        }
        current.send(command, "playerControl");
        return true;
    }
}
