/*
 * Runnable that copies a stored value into the media cast screen's seek bar as its secondary
 * progress, then sleeps the running thread for 10 ms. Both action branches do the same work.
 */
package app.cast.controls;

import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsMediaActivity;

import app.binding.PlayerControlsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryProgressRunnable implements Runnable {
  public final int action;
  public final CastControlsMediaActivity activity;
  public final int progress;

  public SecondaryProgressRunnable(CastControlsMediaActivity activity, int progress, int action) {
    this.action = action;
    this.activity = activity;
    this.progress = progress;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0: {
        // binding is read when run executes, not at construction. If it is uninitialised, Kotlin's
        // lateinit error is thrown.
        PlayerControlsBinding binding = this.activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.progressSeekBar.setSecondaryProgress(this.progress);

        try {
          // Any exception from the sleep, including interruption, is caught and ignored.
          Thread.sleep(10L);
        } catch (Exception e) {
        }
        break;
      }

      default: {
        PlayerControlsBinding binding = this.activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.progressSeekBar.setSecondaryProgress(this.progress);

        try {
          Thread.sleep(10L);
        } catch (Exception e) {
        }
      }
    }

  }
}
