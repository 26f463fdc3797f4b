/*
 * Handles the TV's player status reply before content is played. When the reported app is running
 * and ready and has the player's app name, a visible app gets a content-change message over the
 * current MediaPlayer connection and success is reported at once. A hidden app is started again
 * through a ResultCallback built around this handler, and any other status starts the app with the
 * caller's callback. Errors are logged when debug is on and then passed on unchanged.
 */
package app.player;

import android.util.Log;

import app.player.PlayerType;

import org.json.JSONObject;

import util.ErrorLogger;

public final class PlayerStatusCallback implements ResultListener {
    public final ResultListener callback;
    public final MediaPlayer player;
    public final String appId;
    public final JSONObject request;

    @Override
    public void onError(final ErrorResult error) {
        if (this.player.debug) {
            Log.e("Player", "StartPlay() Error: " + error.toString());
        }
        this.callback.onError(error);
    }

    @Override
    public void onSuccess(final Object result) {
        final DmpStatus dmpStatus = (DmpStatus)result;
        final JSONObject request = this.request;
        final ResultListener callback = this.callback;
        final MediaPlayer player = this.player;
        // A null status counts as an invalid TV response, and the error's message fills both the
        // name and the message.
        if (dmpStatus == null) {
            final ErrorCode error = new ErrorCode("PLAYER_ERROR_INVALID_TV_RESPONSE");
            if (player.debug) {
                Log.e("Player", "getDMPStatus() : Error: " + error.getMessage());
            }
            callback.onError(ErrorResult.create(error.code, error.getMessage(), error.getMessage()));
        }
        else {
            if (player.debug) {
                Log.d("Player", "DMP AppName : " + dmpStatus.appName);
                Log.d("Player", "DMP Visible : " + dmpStatus.visible);
                Log.d("Player", "DMP Running : " + dmpStatus.running);
            }
            // All conditions must hold; a missing or different app name falls through to a plain
            // start with the caller's callback.
            if (dmpStatus.running && dmpStatus.ready && dmpStatus.appName != null && dmpStatus.appName.equals(player.appName)) {
                if (dmpStatus.visible) {
                    try {
                        // Reuses the caller's request, marking it as a content change carrying the
                        // player's type name.
                        request.put("subEvent", "CHANGEPLAYINGCONTENT");
                        request.put("playerType", PlayerType.name(player.playerType));
                    }
                    catch (Exception e) {
                        if (player.debug) {
                            ErrorLogger.log(e, new StringBuilder("Error while creating ChangePlayingContent Request : "), "Player");
                        }
                        // Returns without sending the request.
                        return;
                    }
                    MediaPlayer.current.send(request, "playerContentChange");
                    callback.onSuccess(true);
                }
                else {
                    // The app is started with a ResultCallback wrapping this handler instead of
                    // the caller's callback.
                    MediaPlayer.startApp(player, this.appId, new ResultCallback(4, this));
                }
            }
            else {
                MediaPlayer.startApp(player, this.appId, callback);
            }
        }
    }

    public PlayerStatusCallback(final MediaPlayer player, final ResultListener callback, final JSONObject request, final String appId) {
        this.player = player;
        this.callback = callback;
        this.request = request;
        this.appId = appId;
    }
}
