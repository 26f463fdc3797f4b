package app.webview.compat;

import app.binding.PlayerControlsBinding;
import app.cast.controls.SecondaryProgressRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.player.ErrorResult;
import app.player.PlayerCallbacks;
import app.player.RepeatMode;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsMediaActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Player listener of the cast media screen (kind 27): delegate must be the
 * CastControlsMediaActivity, or the callbacks fail with ClassCastException.
 */
public final class WebViewAdapter implements
        PlayerCallbacks {

    public final int kind;
    public Object delegate;

    public WebViewAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onMetadata(JSONObject data) {
    }

    /**
     * The same value fills the remaining label, the seek bar progress and pendingSeek, so they
     * stay in step.
     */
    @Override
    public void onBufferingProgress(int position) {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.remainingView.setText(android.support.v4.media.session.b.j(position));
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.progressSeekBar.setProgress(position);
        activity.pendingSeek = position;
    }

    @Override
    public void onSeekPosition(int position) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCustomEvent(String event, JSONObject data) {
    }

    /**
     * The value is used as the track length: it sets duration, the elapsed label and the seek bar
     * max, and rewinds progress to 0.
     */
    @Override
    public void onVolumeChange(int position) {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        activity.duration = position;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.elapsedView.setText(android.support.v4.media.session.b.j(position));
        activity.autoAdvance = true;
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.progressSeekBar.setMax(position);
        PlayerControlsBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.progressSeekBar.setProgress(0);
    }

    @Override
    public void onPlaylist(JSONArray playlist) {
    }

    @Override
    public void onStateChange(int state, Boolean seek, RepeatMode error) {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onProgress(int position) {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Dividing first truncates, e.g. max 250 and position 40 give 2 * 40 = 80, not 100; any
        // max below 100 always gives 0.
        int progress = binding.progressSeekBar.getMax() / 100 * position;
        ViewDataBinding players = activity.binding;
        if (players == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = players.mRoot;
        SecondaryProgressRunnable secondaryProgressRunnable = new SecondaryProgressRunnable(activity, progress, 0);
        // Posting to the root view runs the secondary-progress update on the UI thread.
        root.post(secondaryProgressRunnable);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onPlayerError(ErrorResult error) {
    }

    /**
     * Arms autoAdvance so the next onBuffer moves to the next item.
     */
    @Override
    public void onPrepare() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        activity.autoAdvance = true;
        PlayerControlsBinding binding = activity.binding;
        if (binding != null) {
            binding.repeatButton.setImageResource(2131165599);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onRetry() {
    }

    /**
     * autoAdvance is cleared before playNext, so each arming advances at most once.
     */
    @Override
    public void onBuffer() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.elapsedView.setText("--:--");
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.remainingView.setText("--:--");
        if (activity.autoAdvance) {
            activity.autoAdvance = false;
            activity.playNext();
        }
    }

    @Override
    public void onFinish() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = binding.progressSeekBar;
        progressBar.setSecondaryProgress(progressBar.getMax());
    }

    /**
     * Disarms autoAdvance so a following onBuffer does not skip ahead.
     */
    @Override
    public void onPause() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        activity.autoAdvance = false;
        PlayerControlsBinding binding = activity.binding;
        if (binding != null) {
            binding.repeatButton.setImageResource(2131165603);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onStop() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.elapsedView.setText("--:--");
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.remainingView.setText("--:--");
        // Stop clears labels, progress and autoAdvance, so a later onBuffer does not advance.
        activity.autoAdvance = false;
        PlayerControlsBinding binding3 = activity.binding;
        if (binding3 != null) {
            binding3.progressSeekBar.setProgress(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onPlay() {
        PlayerControlsBinding binding = ((CastControlsMediaActivity) this.delegate).binding;
        if (binding != null) {
            binding.progressSeekBar.setSecondaryProgress(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onQuit() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStatus(JSONObject data) {
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public void onVerify() {
        ((CastControlsMediaActivity) this.delegate).isSeeking = false;
    }

    @Override
    public void onSwitch(RepeatMode repeatMode) {
    }

    @Override
    public void onSkip() {
        ((CastControlsMediaActivity) this.delegate).isSeeking = true;
    }
}
