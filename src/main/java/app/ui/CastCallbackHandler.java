/*
 * Routes player and launch notifications to a UI target chosen by kind. With kind 2 the target is
 * a CastControlsMediaActivity, and each notice updates its binding's time labels, seek bar,
 * play/pause icon and autoAdvance flag. Any other kind treats the target as a MediaLauncher and
 * mirrors the same notices onto the SessionManager obtained from the launcher's context. Updates
 * that must run on the UI thread are posted to a view as ValueRunnable or ProgressRunnable jobs.
 * The kind-4 instance from getInstance holds a list that onConnectionChanged walks, and
 * onComplete, whatever the kind, expects a SplashActivity target, so the target's type must match
 * both the kind and the method called.
 */
package app.ui;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.R;
import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsMediaActivity;
import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity;

import app.binding.PlayerControlsBinding;
import app.cast.controls.SecondaryProgressRunnable;
import app.player.ErrorResult;
import app.player.MediaPlayer;
import app.player.RepeatMode;
import events.CompletionListener;
import app.media2.MediaLauncher;
import session.ConnectStateObserver;
import app.media2.ProgressRunnable;
import app.media2.SessionManager;
import app.media2.TimeLabel;
import app.media2.PlaybackManager;
import media.ValueRunnable;
import app.media2.ViewListener;
import util.ErrorLogger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Multi-purpose callback; {@link #kind} selects which kind of target it serves.
 */
public final class CastCallbackHandler implements CompletionListener {
    /**
     * Set only by getInstance in this class, to a kind-4 handler whose target is an ArrayList.
     */
    public static CastCallbackHandler instance;
    /**
     * Kind 2 takes the activity branch of each switch; every other value, including 0 and 4, takes
     * the default branch and casts the target to MediaLauncher.
     */
    public final int kind;
    /**
     * Cast on every call, so its runtime type decides which methods can be called without a
     * ClassCastException.
     */
    public Object target;

    /**
     * Leaves target null, so it must be set before any method that casts it is called.
     */
    public CastCallbackHandler(final int kind) {
        this.kind = kind;
    }
    
    public CastCallbackHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    

    private void onMediaInfo(JSONObject object) {
    }

    private void onRepeatChanged(RepeatMode repeat) {
    }

    private void onMuteChanged(Boolean muted) {
    }

    private void onSeek(int position) {
    }
    
    /**
     * Builds the shared handler on first call and returns the same object afterwards; the check
     * and assignment are not synchronized.
     */
    public static CastCallbackHandler getInstance() {
        if (instance == null) {
        	CastCallbackHandler callback = new CastCallbackHandler(4);
        	instance = callback;
        	callback.target = new ArrayList();
        }
        return instance;
    }

    private void onQueueInfo(JSONObject object) {
    }

    private void onPrevious() {
    }

    private void onNext() {
    }

    private void onPlayerClosed() {
    }

    private void onControlStatusChanged(int volume, Boolean mute, Boolean shuffle, RepeatMode repeat) {
    }

    private void onCurrentPlayingChanged(String playerType, JSONObject item) {
    }

    private void onPlayerError(ErrorResult errorResult) {
    }

    private void onQueueUpdated(JSONArray queue) {
    }

    private void onAdStart() {
    }

    private void onAdEnd() {
    }

    private void onShuffle() {
    }

    private void onDisconnected() {
    }

    /**
     * Kind 2 ignores the notice; other kinds log the mode and fetch the SessionManager for the
     * launcher's context without changing it. The repeat value must be non-null because toString
     * is called on it.
     */
    public void onRepeatMode(final RepeatMode repeat) {
        switch (this.kind) {
            case 2:
                break;
            default: {
                Log.v("MediaLauncherSingleton", "PlayerNotice: onRepeat A : " + repeat.toString());
                SessionManager.getInstance(((MediaLauncher) this.target).getContext());
                break;
            }
        }
    }
    
    /**
     * Kind 2 blanks both time labels and zeroes the seek bar; the default branch resets the
     * SessionManager for the launcher's context.
     */
    public void onStop() {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                activity.binding.totalTimeText.setText("--:--");
                activity.binding.currentTimeText.setText("--:--");
                // Clearing autoAdvance means a completion notice after a stop does not call
                // playNext.
                activity.autoAdvance = false;
                activity.binding.progressSeekBar.setProgress(0);
                break;
            }
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onStop A");
                
                SessionManager.getInstance(media.getContext()).reset();
                break;
            }
        }
    }
    
    /**
     * Kind 2 blanks the labels and advances once if autoAdvance is still set; the default branch
     * blanks the session's labels and marks it not playing, without advancing.
     */
    public void onStreamCompleted() {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                activity.binding.totalTimeText.setText("--:--");
                activity.binding.currentTimeText.setText("--:--");
                // playNext runs only while the activity still counts as playing, so a
                // repeated completion notice does not fire it twice.
                if (activity.autoAdvance) {
                    activity.autoAdvance = false;
                    activity.playNext();
                }
                break;
            }
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onStreamCompleted A");
                final SessionManager session = SessionManager.getInstance(media.getContext());
                session.durationText.setText("--:--");
                session.positionText.setText("--:--");
                session.playing = false;
                break;
            }
        }
    }
    
    /**
     * The duration becomes the seek bar's maximum, which onCurrentPlayTime and onBufferingProgress
     * then measure against. The default branch also marks the session playing and asks the
     * launcher for its control status.
     */
    public void onTotalDuration(int duration) {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                activity.duration = duration;
                PlayerControlsBinding binding = activity.binding;
                binding.totalTimeText.setText(TimeLabel.format(duration));
                // Arms onStreamCompleted, so the end of this stream triggers playNext unless a
                // pause or stop clears the flag first.
                activity.autoAdvance = true;
                activity.binding.progressSeekBar.setMax(duration);
                activity.binding.progressSeekBar.setProgress(0);
                break;
            }
            default: {
                Log.v("MediaLauncherSingleton", "PlayerNotice: onStreamingStarted A: " + duration);
            	MediaLauncher media =  ((MediaLauncher)this.target);

                final SessionManager session = SessionManager.getInstance(media.getContext());
                session.durationText.setText(TimeLabel.format(duration));
                session.playing = true;
                session.progressBar.setMax(duration);
                session.progressBar.setProgress(0);
                media.getControlStatus();
                break;
            }
        }
    }
    
    /**
     * Kind 2 ignores volume. The default branch posts a ValueRunnable with mode 2 to the session
     * activity's focused view; when no view has focus the update is dropped.
     */
    public void onVolumeChange(final int volume) {
        switch (this.kind) {
            case 2:
                break;
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onVolumeChange A: " + volume);
                final SessionManager session = SessionManager.getInstance(media.getContext());
                final View currentFocus = session.activity.getCurrentFocus();
                if (currentFocus == null) {
                    break;
                }
                currentFocus.post(new ValueRunnable(session, volume, 2));
                break;
            }
        }
    }
    
    /**
     * Status 1 maps to DISCONNECTED and 2 to CONNECTED; any other value throws a
     * NullPointerException before anything is logged. The target must be a list, as on the
     * instance from getInstance.
     */
    public void onConnectionChanged(int status) {
        String statusName;
        if (status == 1) {
            statusName = "DISCONNECTED";
        } else {
            if (status != 2) {
                throw null;
            }
            statusName = "CONNECTED";
        }
        Log.d("ConnectStateM.Singleton", "Connection status changed to: " + statusName);

        for (ConnectStateObserver observer : (ArrayList<ConnectStateObserver>) this.target) {
        }
    }


    /**
     * Ignores kind and expects a SplashActivity target, whose language screen it opens.
     */
    @Override
    public void onComplete() {
        int initialState = SplashActivity.INITIAL_STATE;
         ((SplashActivity) this.target).openLanguageScreen();

    }

    /**
     * Kind 2 fills the secondary progress to the bar's maximum directly on the calling thread; the
     * default branch posts a ProgressRunnable with mode 1 to the focused view, or does nothing
     * when no view has focus.
     */
    public void onBufferingComplete() {
        switch (this.kind) {
            case 2: {
                ProgressBar progressBar = ((CastControlsMediaActivity) this.target).binding.progressSeekBar;
                progressBar.setSecondaryProgress(progressBar.getMax());
                break;
            }
            default: {
                Log.v("MediaLauncherSingleton", "PlayerNotice: onBufferingComplete A");
                MediaLauncher media = (MediaLauncher)this.target;
                final SessionManager session = SessionManager.getInstance(media.getContext());
                final View currentFocus = session.activity.getCurrentFocus();
                if (currentFocus == null) {
                    break;
                }
                currentFocus.post(new ProgressRunnable(session, 1));
                break;
            }
        }
    }

    
    /**
     * Progress is a percentage that is scaled to the bar's maximum. Kind 2 posts the result
     * through the binding's root view; the default branch posts it through the focused view and
     * drops it when nothing has focus.
     */
    public void onBufferingProgress(int progress) {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                // Multiplying first keeps fractions. With max 250 and progress 40 this gives 250 * 40 = 10000
                // and dividing by 100 gives 100 for the bar.
                int secondary = (int) ((long) activity.binding.progressSeekBar.getMax() * progress / 100);
                ViewDataBinding viewBinding = activity.binding;
                viewBinding.mRoot.post(new SecondaryProgressRunnable(activity, secondary, 1));
                break;
            }
            default: {
                Log.v("MediaLauncherSingleton", "PlayerNotice: onBufferingProgress A: " + progress);
                
                MediaLauncher media = (MediaLauncher) this.target;
                
                final SessionManager session = SessionManager.getInstance(media.getContext());
                // Same scaling as kind 2; the scaled value replaces progress before it is posted.
                progress = (int) ((long) session.progressBar.getMax() * progress / 100);
                final View currentFocus = session.activity.getCurrentFocus();
                if (currentFocus == null) {
                    break;
                }
                currentFocus.post(new ValueRunnable(session, progress, 0));
                break;
            }
        }
    }
    
    /**
     * Kind 2 clears the secondary progress right away; the default branch posts a ProgressRunnable
     * with mode 0 to the focused view when there is one.
     */
    public void onBufferingStart() {
        switch (this.kind) {
            case 2: {
                ((CastControlsMediaActivity) this.target).binding.progressSeekBar.setSecondaryProgress(0);
                break;
            }
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onBufferingStart A");
                final SessionManager session = SessionManager.getInstance(media.getContext());
                final View currentFocus = session.activity.getCurrentFocus();
                if (currentFocus == null) {
                    break;
                }
                currentFocus.post(new ProgressRunnable(session, 0));
                break;
            }
        }
    }
    
    /**
     * Kind 2 ignores the notice. The default branch passes volume, mute and shuffle to the
     * session, while repeat is only logged, and it must be non-null because name() is called on
     * it.
     */
    public void onControlStatus(final int volume, final Boolean muted, final Boolean shuffle, final RepeatMode repeat) {
        switch (this.kind) {
            case 2:
                break;
            default: {
                Log.v("MediaLauncherSingleton", "PlayerNotice: onControlStatus A: vol: " + volume + ", mute: " + muted + ", shuffle: " + shuffle + ", repeat: " + repeat.name());
                final SessionManager session = SessionManager.getInstance(((MediaLauncher)this.target).getContext());
                session.updateControls(volume, muted, shuffle);

                break;
            }
        }
    }
    
    /**
     * Both branches set the position label and the bar's progress, then store the position: in
     * audioPosition for kind 2, and in the session's currentTime otherwise.
     */
    public void onCurrentPlayTime(final int position) {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                activity.binding.currentTimeText.setText(TimeLabel.format(position));
                // Progress is set straight to position, which only lines up if position uses the same unit as
                // the duration given to setMax.
                activity.binding.progressSeekBar.setProgress(position);
                activity.audioPosition = position;
                break;
            }
            default: {
                Log.v("MediaLauncherSingleton", "PlayerNotice: onCurrentPlayTime A: " + position);
                final SessionManager session = SessionManager.getInstance(((MediaLauncher)this.target).getContext());
                session.positionText.setText(TimeLabel.format(position));
                session.progressBar.setProgress(position);
                session.currentTime = position;

                break;
            }
        }
    }
    
    /**
     * Kind 2 ignores the notice. The default branch updates the session's current item, then calls
     * PlaybackManager.getInstance with the launcher's context, discards the result, and calls the
     * static reset.
     */
    public void onCurrentPlaying(String playerType, JSONObject item) {
        switch (this.kind) {
            case 2:
                break;
            default: {
                // item must not be null; it is logged before anything else runs.
                Log.v("MediaLauncherSingleton", "PlayerNotice: onCurrentPlaying A: " + item.toString());
            	MediaLauncher media = (MediaLauncher)this.target;
                
                //update current session manager
                final SessionManager session = SessionManager.getInstance(media.getContext());
                
                //update control manager
                session.updateCurrent(playerType, item);

                PlaybackManager.getInstance(media.getContext());
                PlaybackManager.reset();

                break;
            }
        }
        
    }
    

    /**
     * Only non-2 kinds react, by logging the message and showing it in a toast on the launcher's
     * context; errorResult must be non-null.
     */
    public void onError(ErrorResult errorResult) {
        switch (this.kind) {
            case 2:
                break;
            default: {
                String message = errorResult.message;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onError A: " + message);
                // Shows the error briefly.
                Toast.makeText(((MediaLauncher) this.target).getContext(), "Error: " + message, Toast.LENGTH_SHORT).show();

                break;
            }
        }
    }
    
    /**
     * Kind 2 clears autoAdvance, so a completion notice while paused does not advance, and shows
     * the play icon; the default branch marks the session not playing.
     */
    public void onPause() {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                activity.autoAdvance = false;
                activity.binding.playPauseButton.setImageResource(R.drawable.ic_play);
                break;
            }
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onPause A");

                SessionManager session = SessionManager.getInstance(media.getContext());
                session.playing = false;

                break;
            }
        }
    }
    
    /**
     * Kind 2 sets autoAdvance again, so the next completion advances, and shows the pause icon;
     * the default branch marks the session playing.
     */
    public void onPlay() {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                activity.autoAdvance = true;
                activity.binding.playPauseButton.setImageResource(R.drawable.ic_pause);
                break;
            }
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onPlay A");

                SessionManager session = SessionManager.getInstance(media.getContext());
                session.playing = true;

                break;
            }
        }
    }
    
    /**
     * Kind 2 ignores the notice. The default branch tries to send the saved default logo as a
     * watermark; any exception is logged through ErrorLogger and swallowed, so initialization
     * notices never throw to the caller.
     */
    public void onPlayerInitialized() {
        switch (this.kind) {
            case 2:
                break;
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onPlayerInitialized A");
                try {
                	// The watermark is sent at most once per launcher. watermarkSet becomes true
                	// only once the non-empty URI was sent to a connected player and stays
                	// false till then.
                	String watermarkUri = media.preferences.get(media.getContext().getResources().getString(R.string.key_default_logo));
                	if(!media.watermarkSet && watermarkUri != null && !watermarkUri.isEmpty()){
                		// The debug flag and the connection check come from the launcher's audio
                		// player, but the command itself goes through MediaPlayer.current.
                		MediaPlayer player = MediaLauncher.audioPlayer;
                		Uri uri = Uri.parse(watermarkUri);
                		if (player.debug) {
                			Log.d("Player", "setPlayerWatermark");
                		}
                		if (player.isConnected()) {
                			// Sent on the playerControl channel as one string, with the parsed URI
                			// appended after the setWatermark: prefix.
                			MediaPlayer.current.send("setWatermark:" + uri, "playerControl");
                			media.watermarkSet = Boolean.TRUE;
                		}
                	}
                }
                catch (Exception e){
                	ErrorLogger.log(e, new StringBuilder("onPlayerInitialized() : Exception : "), "MediaLauncherSingleton");
                }
                break;
            }
        }
    }

}
