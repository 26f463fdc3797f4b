/*
 * Turns player callbacks into updates on a CastControlsMediaActivity screen, reading the
 * activity's binding each time and writing its videoPosition, duration, autoAdvance and muted
 * fields. onTotalDuration sets the seek bar's range, onCurrentPlayTime moves it, and the buffering
 * callbacks drive its secondary progress. The shared autoAdvance flag is set by onTotalDuration
 * and onPlay and cleared by onPause and onStop. onStreamCompleted reads it to decide whether to
 * call playNext. Callbacks with empty bodies leave the screen unchanged.
 */
package app.webview.compat;

import app.binding.PlayerControlsBinding;
import app.cast.controls.SecondaryProgressRunnable;
import app.media2.TimeLabel;
import kotlin.jvm.internal.Intrinsics;
import app.player.ErrorResult;
import app.player.PlayerCallbacks;
import app.player.RepeatMode;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.R;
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
    /**
     * Public and not final, so it can be replaced after construction; each acting callback casts
     * it again on every call.
     */
    public Object delegate;

    public WebViewAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onEnqueue(JSONObject data) {
    }

    /**
     * The same value fills the remaining label, the seek bar progress and videoPosition, so they
     * stay in step.
     */
    @Override
    public void onCurrentPlayTime(int position) {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        // Each binding read is checked. A null binding throws Kotlin's
        // UninitializedPropertyAccessException naming binding, so the following throw null is
        // never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.currentTimeText.setText(TimeLabel.format(position));
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ProgressBar clamps progress to its max, so this only shows correctly once
        // onTotalDuration has set the range for the current stream.
        binding2.progressSeekBar.setProgress(position);
        activity.videoPosition = position;
    }

    @Override
    public void onVolumeChange(int volume) {
    }

    @Override
    public void onNext() {
    }

    @Override
    public void onCurrentPlaying(String playerType, JSONObject item) {
    }

    /**
     * Resets the seek bar for a new stream, for example duration 180000 gives max 180000 and
     * progress 0. It also arms autoAdvance, so a stream that plays through advances even without
     * an onPlay call.
     */
    @Override
    public void onTotalDuration(int duration) {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        activity.duration = duration;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.totalTimeText.setText(TimeLabel.format(duration));
        activity.autoAdvance = true;
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The max is set before the progress is reset, so any later onCurrentPlayTime value is
        // clamped against the new duration and not the previous one.
        binding2.progressSeekBar.setMax(duration);
        PlayerControlsBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.progressSeekBar.setProgress(0);
    }

    @Override
    public void onQueueFetch(JSONArray playlist) {
    }

    @Override
    public void onControlStatus(int volume, Boolean muted, RepeatMode repeatMode) {
    }

    @Override
    public void onPrevious() {
    }

    @Override
    public void onFastForward() {
    }

    @Override
    public void onBufferingProgress(int percent) {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Multiplying first works, e.g. max 250 and percent 40 give 250 * 40 = 10000, then 100; any
        // max below 100 works as well
        int progress = (int) ((long) binding.progressSeekBar.getMax() * percent / 100);
        ViewDataBinding rootBinding = activity.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.mRoot;
        // The value is not set on the bar here. The activity and the computed progress are handed
        // to a runnable that is posted to the root view's message queue, so it runs later on the
        // UI thread.
        SecondaryProgressRunnable secondaryProgressRunnable = new SecondaryProgressRunnable(activity, progress, 0);
        root.post(secondaryProgressRunnable);
    }

    @Override
    public void onRewind() {
    }

    @Override
    public void onError(ErrorResult error) {
    }

    /**
     * Arms autoAdvance so the next onStreamCompleted moves to the next item.
     */
    @Override
    public void onPlay() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        activity.autoAdvance = true;
        PlayerControlsBinding binding = activity.binding;
        if (binding != null) {
            binding.playPauseButton.setImageResource(R.drawable.ic_pause);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onQueueClear() {
    }

    @Override
    public void onPlayerInitialized() {
    }

    @Override
    public void onStreamCompleted() {
        // Labels are blanked on every completion, whether or not the player advances.
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.totalTimeText.setText("--:--");
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.currentTimeText.setText("--:--");
        if (activity.autoAdvance) {
            // The flag is cleared before playNext, so a repeated completion event advances at most
            // once per arming by onPlay or onTotalDuration.
            activity.autoAdvance = false;
            activity.playNext();
        }
    }

    @Override
    public void onBufferingComplete() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = binding.progressSeekBar;
        // Fills the buffer indicator to the bar's current max, whatever the last posted percentage
        // was.
        progressBar.setSecondaryProgress(progressBar.getMax());
    }

    /**
     * Disarms autoAdvance so a following onStreamCompleted does not skip ahead.
     */
    @Override
    public void onPause() {
        // The icon switches to play, so the button now offers resuming.
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        activity.autoAdvance = false;
        PlayerControlsBinding binding = activity.binding;
        if (binding != null) {
            binding.playPauseButton.setImageResource(R.drawable.ic_play);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Leaves duration and videoPosition on the activity unchanged. Only the labels, the bar
     * progress and the flag are reset.
     */
    @Override
    public void onStop() {
        CastControlsMediaActivity activity = (CastControlsMediaActivity) this.delegate;
        PlayerControlsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.totalTimeText.setText("--:--");
        PlayerControlsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.currentTimeText.setText("--:--");
        // Stop clears labels, progress and autoAdvance, so a later onStreamCompleted does not advance.
        activity.autoAdvance = false;
        PlayerControlsBinding binding3 = activity.binding;
        if (binding3 != null) {
            binding3.progressSeekBar.setProgress(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Empties the buffer indicator at the start of buffering, so onBufferingProgress and
     * onBufferingComplete fill it from zero.
     */
    @Override
    public void onBufferingStart() {
        PlayerControlsBinding binding = ((CastControlsMediaActivity) this.delegate).binding;
        if (binding != null) {
            binding.progressSeekBar.setSecondaryProgress(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onPlayerChange() {
    }

    @Override
    public void onApplicationSuspend() {
    }

    @Override
    public void onDequeue(JSONObject data) {
    }

    @Override
    public void onApplicationResume() {
    }

    /**
     * Only the activity's muted field changes here, with no view update; onMute is the mirror
     * case.
     */
    @Override
    public void onUnMute() {
        ((CastControlsMediaActivity) this.delegate).muted = false;
    }

    @Override
    public void onRepeatMode(RepeatMode repeatMode) {
    }

    /**
     * Sets the flag that onUnMute clears. Volume and control-status callbacks leave it alone.
     */
    @Override
    public void onMute() {
        ((CastControlsMediaActivity) this.delegate).muted = true;
    }
}
