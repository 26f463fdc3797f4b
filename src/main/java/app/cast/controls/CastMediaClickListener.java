/*
 * Click listener for the media cast controls screen, which picks its work by the action code given
 * at construction. Action 0 toggles mute through MediaPlayer.current. Actions 1 and 2 step the
 * active player forward or back, and 3 only finishes the activity. Any other code stops the active
 * player and then finishes. The active player is picked from MediaLauncher's state: 3 is
 * photoPlayer, 2 is videoPlayer and 1 is audioPlayer.
 */
package app.cast.controls;

import android.util.Log;
import android.view.View;

import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsMediaActivity;

import app.media2.MediaLauncher;
import app.player.MediaPlayer;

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
        MediaLauncher launcher = MediaLauncher.get(activity);
        // muted is read as the current mute state: true sends unMute, false sends mute.
        boolean muted = activity.muted;
        // Every branch sends through the same MediaPlayer.current. State only decides which player's
        // debug flag gates the log line.
        if (launcher.state == 2) {
          if (muted) {
            if (MediaLauncher.videoPlayer.debug) {
              Log.d("Player", "Send Un-Mute");
            }

            MediaPlayer.current.send("unMute", "playerControl");
          } else {
            if (MediaLauncher.videoPlayer.debug) {
              Log.d("Player", "Send Mute");
            }

            MediaPlayer.current.send("mute", "playerControl");
          }
        } else if (muted) {
          if (MediaLauncher.audioPlayer.debug) {
            Log.d("Player", "Send Un-Mute");
          }

          MediaPlayer.current.send("unMute", "playerControl");
        } else {
          if (MediaLauncher.audioPlayer.debug) {
            Log.d("Player", "Send Mute");
          }

          MediaPlayer.current.send("mute", "playerControl");
        }
        break;
      }

      case 1: {
        // Next does nothing when state is none of 1, 2 or 3, and previous below works the same
        // way.
        int mode = MediaLauncher.get(activity).state;
        if (mode == 3) {
          MediaLauncher.photoPlayer.next();
        } else if (mode == 2) {
          MediaLauncher.videoPlayer.next();
        } else if (mode == 1) {
          MediaLauncher.audioPlayer.next();
        }
        break;
      }

      case 2: {
        int mode = MediaLauncher.get(activity).state;
        if (mode == 3) {
          MediaLauncher.photoPlayer.previous();
        } else if (mode == 2) {
          MediaLauncher.videoPlayer.previous();
        } else if (mode == 1) {
          MediaLauncher.audioPlayer.previous();
        }
        break;
      }

      case 3: {
        // Closes the screen without stopping playback; the default branch is the one that stops
        // first.
        activity.finish();
        break;
      }

      default: {
        // Unlike next and previous, stop falls back to audioPlayer for any state other than 2 or
        // 3, so a player is always told to stop before the activity closes.
        int mode = MediaLauncher.get(activity).state;
        if (mode == 3) {
          MediaLauncher.photoPlayer.stop();
        } else if (mode == 2) {
          MediaLauncher.videoPlayer.stop();
        } else {
          MediaLauncher.audioPlayer.stop();
        }

        activity.finish();
      }
    }

  }
}
