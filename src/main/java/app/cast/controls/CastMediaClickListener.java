package app.cast.controls;

import android.util.Log;
import android.view.View;

import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsMediaActivity;

import app.media2.MediaLauncher;
import app.player.MediaPlayer;

/**
 * Action 0 toggles mute, 1 skips next, 2 skips previous, 3 closes, and any other value stops
 * playback and closes.
 */
public final class CastMediaClickListener implements View.OnClickListener {
  public final int action;
  public final CastControlsMediaActivity activity;

  public CastMediaClickListener(CastControlsMediaActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CastControlsMediaActivity activity = this.activity;
    switch (this.action) {
      case 0: {
        int defaultPosition = CastControlsMediaActivity.DEFAULT_POSITION;
        MediaLauncher launcher = MediaLauncher.get(activity);
        // isSeeking is read as the current mute state: true sends unMute, false sends mute.
        boolean muted = activity.isSeeking;
        // Every branch sends through the same MediaPlayer.sender. Mode only decides which player's
        // debug flag gates the log line.
        if (launcher.mode == 2) {
          if (muted) {
            if (MediaLauncher.dmpPlayer.debug) {
              Log.d("Player", "Send Un-Mute");
            }

            MediaPlayer.sender.sendCommand("unMute", "playerControl");
          } else {
            if (MediaLauncher.dmpPlayer.debug) {
              Log.d("Player", "Send Mute");
            }

            MediaPlayer.sender.sendCommand("mute", "playerControl");
          }
        } else if (muted) {
          if (MediaLauncher.localPlayer.debug) {
            Log.d("Player", "Send Un-Mute");
          }

          MediaPlayer.sender.sendCommand("unMute", "playerControl");
        } else {
          if (MediaLauncher.localPlayer.debug) {
            Log.d("Player", "Send Mute");
          }

          MediaPlayer.sender.sendCommand("mute", "playerControl");
        }
        break;
      }

      case 1: {
        int defaultPosition = CastControlsMediaActivity.DEFAULT_POSITION;
        // Unlike play/pause and stop, a mode other than 1, 2 or 3 does nothing here.
        int mode = MediaLauncher.get(activity).mode;
        if (mode == 3) {
          MediaLauncher.castPlayer.next();
        } else if (mode == 2) {
          MediaLauncher.dmpPlayer.next();
        } else if (mode == 1) {
          MediaLauncher.localPlayer.next();
        }
        break;
      }

      case 2: {
        int defaultPosition = CastControlsMediaActivity.DEFAULT_POSITION;
        int mode = MediaLauncher.get(activity).mode;
        if (mode == 3) {
          MediaLauncher.castPlayer.previous();
        } else if (mode == 2) {
          MediaLauncher.dmpPlayer.previous();
        } else if (mode == 1) {
          MediaLauncher.localPlayer.previous();
        }
        break;
      }

      case 3: {
        int defaultPosition = CastControlsMediaActivity.DEFAULT_POSITION;
        activity.finish();
        break;
      }

      default: {
        int defaultPosition = CastControlsMediaActivity.DEFAULT_POSITION;
        int mode = MediaLauncher.get(activity).mode;
        if (mode == 3) {
          // The static player is stopped before finishing, because finish does not touch these
          // players.
          MediaLauncher.castPlayer.stop();
        } else if (mode == 2) {
          MediaLauncher.dmpPlayer.stop();
        } else {
          MediaLauncher.localPlayer.stop();
        }

        activity.finish();
      }
    }

  }
}
