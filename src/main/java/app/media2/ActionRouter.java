/*
 * Receives player notices and a billing update and turns them into changes on shared session state
 * and on-screen controls. Each player callback logs the notice, casts target to MediaLauncher, and
 * fetches the SessionManager through the launcher's context. Some callbacks also fetch the
 * PlaybackManager the same way. Timing callbacks write the text labels, the progress bar and the
 * stored current time directly. Volume and buffering callbacks instead post small runnables
 * through the focused view, so the widget change runs later on that view's thread. The purchase
 * callback ignores its arguments and starts a restore-check coroutine tied to the activity's
 * lifecycle.
 */
package app.media2;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.BillingResult;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityOut;

import app.player.ErrorResult;
import app.player.PlayerCallbacks;
import app.player.RepeatMode;

import app.billing.IapOutRestoreCheck;
import app.billing.PurchaseListener;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import media.ValueRunnable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One object serves two callback roles. The meaning of target depends on the entry point used:
 * MediaLauncher for the player callbacks, IAPActivityOut for purchases. A mismatched target fails
 * with ClassCastException at the first cast.
 */
public final class ActionRouter implements PlayerCallbacks, PurchaseListener {

    public final int kind;
    public final Object target;

    public ActionRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.player.PlayerCallbacks
    public void onTotalDuration(int duration) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onStreamingStarted V: " + duration);
        // The duration value becomes the progress bar maximum, and progress restarts at 0 so later
        // onCurrentPlayTime values share the same scale.
        MediaLauncher mediaLauncher = (MediaLauncher) this.target;
        SessionManager sessionManager = SessionManager.getInstance(mediaLauncher.getContext());
        sessionManager.durationText.setText(TimeLabel.format(duration));
        // Playing is set true here as well as in onPlay, so a new duration alone marks the session
        // as playing.
        sessionManager.playing = Boolean.TRUE;
        sessionManager.progressBar.setMax(duration);
        sessionManager.progressBar.setProgress(0);
        mediaLauncher.getControlStatus();
    }

    @Override // app.player.PlayerCallbacks
    public void onCurrentPlayTime(int position) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onCurrentPlayTime V: " + position);
        MediaLauncher mediaLauncher = (MediaLauncher) this.target;
        SessionManager sessionManager = SessionManager.getInstance(mediaLauncher.getContext());
        // Position must use the same unit as the duration given to onTotalDuration, because it
        // goes straight into a bar whose maximum is that duration; for example, duration 3000 and
        // position 1500 leave the bar half full.
        sessionManager.positionText.setText(TimeLabel.format(position));
        sessionManager.progressBar.setProgress(position);
        sessionManager.currentTime = position;
    }

    @Override // app.player.PlayerCallbacks
    public void onCurrentPlaying(String playerType, JSONObject item) {
        // item must be non-null, since the log call runs toString() on it before anything else
        // happens.
        Log.v("MediaLauncherSingleton", "PlayerNotice: onCurrentPlaying V: " + item.toString());
        MediaLauncher mediaLauncher = (MediaLauncher) this.target;
        SessionManager.getInstance(mediaLauncher.getContext()).updateCurrent(playerType, item);
        // The getInstance result is used only for getClass(), which throws NullPointerException if
        // it is null; reset() itself is static and does not go through that instance.
        PlaybackManager.getInstance(mediaLauncher.getContext()).getClass();
        PlaybackManager.reset();
    }

    @Override // app.player.PlayerCallbacks
    public void onControlStatus(int volume, Boolean muted, RepeatMode repeatMode) {
        // repeatMode must be non-null for the log line, but it is not passed on, and
        // updateControls gets Boolean.FALSE as its third argument whatever the input.
        Log.v("MediaLauncherSingleton", "PlayerNotice: onControlStatus V: vol: " + volume + ", mute: " + muted + ", repeat: " + repeatMode.name());
        SessionManager.getInstance(((MediaLauncher) this.target).getContext()).updateControls(volume, muted, Boolean.FALSE);
    }

    @Override // app.player.PlayerCallbacks
    public void onPlay() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onPlay V");
        SessionManager.getInstance(((MediaLauncher) this.target).getContext()).playing = Boolean.TRUE;
    }

    @Override // app.player.PlayerCallbacks
    public void onPause() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onPause V");
        SessionManager.getInstance(((MediaLauncher) this.target).getContext()).playing = Boolean.FALSE;
    }

    @Override // app.player.PlayerCallbacks
    public void onStop() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onStop V");
        // A stop clears the session through reset, rather than only changing the playing flag as
        // onPause does.
        SessionManager.getInstance(((MediaLauncher) this.target).getContext()).reset();
    }

    @Override // app.player.PlayerCallbacks
    public void onVolumeChange(int volume) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onVolumeChange V: " + volume);
        SessionManager sessionManager = SessionManager.getInstance(((MediaLauncher) this.target).getContext());
        // With no focused view there is nothing to post through, so the volume update is dropped,
        // not queued for later.
        View currentFocus = sessionManager.activity.getCurrentFocus();
        if (currentFocus != null) {
            // View.post runs the runnable later on the view's UI thread, with the volume and the
            // code 2 handed to ValueRunnable unchanged.
            currentFocus.post(new ValueRunnable(sessionManager, volume, 2));
        }
    }

    @Override // app.player.PlayerCallbacks
    public void onQueueClear() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onClearList V");
    }

    @Override // app.player.PlayerCallbacks
    public void onDequeue(JSONObject item) {
        // This and the other queue callbacks only log; a null item or list throws
        // NullPointerException at toString().
        Log.v("MediaLauncherSingleton", "PlayerNotice: onRemoveFromList V: " + item.toString());
    }

    @Override // app.player.PlayerCallbacks
    public void onQueueFetch(JSONArray items) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onGetList V: " + items.toString());
    }

    @Override // app.player.PlayerCallbacks
    public void onEnqueue(JSONObject item) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onAddToList V: " + item.toString());
    }

    @Override // app.player.PlayerCallbacks
    public void onError(ErrorResult errorResult) {
        // Errors are only logged, and errorResult must be non-null for the message read.
        Log.v("MediaLauncherSingleton", "PlayerNotice: onError V: " + errorResult.message);
    }

    @Override // app.player.PlayerCallbacks
    public void onBufferingProgress(int progress) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onBufferingProgress V: " + progress);
        SessionManager sessionManager = SessionManager.getInstance(((MediaLauncher) this.target).getContext());
        // The division happens before the multiplication, so the maximum is truncated to whole
        // hundredths first. For example, max 3000 and progress 25 give 30 * 25 = 750.
        int secondary = (sessionManager.progressBar.getMax() / 100) * progress;
        View currentFocus = sessionManager.activity.getCurrentFocus();
        if (currentFocus != null) {
            // The value posted is the already scaled secondary position, not the raw progress
            // argument.
            currentFocus.post(new ValueRunnable(sessionManager, secondary, 0));
        }
    }

    @Override // app.player.PlayerCallbacks
    public void onFastForward() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onForward V");
        // Fast forward, rewind and repeat callbacks fetch the session but change nothing in it;
        // getClass() only fails if the instance is null.
        SessionManager.getInstance(((MediaLauncher) this.target).getContext()).getClass();
    }

    @Override // app.player.PlayerCallbacks
    public void onPlayerInitialized() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onPlayerInitialized V");
    }

    @Override // app.player.PlayerCallbacks
    public void onApplicationResume() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onApplicationResume V");
        ((MediaLauncher) this.target).getControlStatus();
    }

    @Override // app.player.PlayerCallbacks
    public void onPlayerChange() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onPlayerChange V");
        MediaLauncher mediaLauncher = (MediaLauncher) this.target;
        // A player change updates playback state first, then refreshes the session, then asks for
        // control status, in that fixed order.
        PlaybackManager.getInstance(mediaLauncher.getContext()).update();
        SessionManager.getInstance(mediaLauncher.getContext()).refresh();
        mediaLauncher.getControlStatus();
    }

    @Override // app.player.PlayerCallbacks
    public void onRepeatMode(RepeatMode repeatMode) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onRepeat V: " + repeatMode.toString());
        SessionManager.getInstance(((MediaLauncher) this.target).getContext()).getClass();
    }

    @Override // app.player.PlayerCallbacks
    public void onApplicationSuspend() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onApplicationSuspend V");
    }

    @Override // app.player.PlayerCallbacks
    public void onRewind() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onRewind V");
        SessionManager.getInstance(((MediaLauncher) this.target).getContext()).getClass();
    }

    @Override // app.player.PlayerCallbacks
    public void onPrevious() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onPrevious V");
    }

    @Override // app.player.PlayerCallbacks
    public void onNext() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onNext V");
    }

    @Override // app.player.PlayerCallbacks
    public void onBufferingComplete() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onBufferingComplete V");
        SessionManager sessionManager = SessionManager.getInstance(((MediaLauncher) this.target).getContext());
        View currentFocus = sessionManager.activity.getCurrentFocus();
        if (currentFocus != null) {
            // Code 1 makes ProgressRunnable fill the secondary progress to the bar maximum, while
            // onBufferingStart posts 0 to clear it.
            currentFocus.post(new ProgressRunnable(sessionManager, 1));
        }
    }

    @Override // app.player.PlayerCallbacks
    public void onBufferingStart() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onBufferingStart V");
        SessionManager sessionManager = SessionManager.getInstance(((MediaLauncher) this.target).getContext());
        View currentFocus = sessionManager.activity.getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.post(new ProgressRunnable(sessionManager, 0));
        }
    }

    @Override // app.player.PlayerCallbacks
    public void onUnMute() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onUnMute V");
        SessionManager.getInstance(((MediaLauncher) this.target).getContext()).muted = Boolean.FALSE;
    }

    @Override // app.player.PlayerCallbacks
    public void onMute() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onMute V");
        SessionManager.getInstance(((MediaLauncher) this.target).getContext()).muted = Boolean.TRUE;
    }

    @Override // app.player.PlayerCallbacks
    public void onStreamCompleted() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onStreamCompleted V");
        SessionManager sessionManager = SessionManager.getInstance(((MediaLauncher) this.target).getContext());
        // Completion resets both time labels to placeholders and clears playing, but leaves the
        // progress bar's value and maximum as they were until the next onTotalDuration.
        sessionManager.durationText.setText("--:--");
        sessionManager.positionText.setText("--:--");
        sessionManager.playing = Boolean.FALSE;
    }

    @Override // app.billing.PurchaseListener
    public void onPurchasesUpdated(BillingResult billingResult, List purchaseList) {
        // billingResult and purchaseList are not read, so every purchase update, success or
        // failure, triggers the same restore check.
        IAPActivityOut activity = (IAPActivityOut) this.target;
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed; DEFAULT start schedules it right away with no extra context.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IapOutRestoreCheck(activity, null));
    }
}
