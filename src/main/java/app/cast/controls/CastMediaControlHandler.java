/*
 * Function1 callback that drives the media cast controls screen: playlist selection, play/pause,
 * 10-second seeks and next/previous track. The action code from construction picks the branch. The
 * branches that change tracks check BillingHelper.connecting first and open IAPActivityIn when it
 * is false. A track change follows one sequence: cast the playlist item through the lazily created
 * TypedHolder.instance, mark it selected in an adapter, scroll the queue list to it, store it in
 * activity.currentIndex and show its title in the toolbar. Seeks read the activity's progress and
 * duration and go through MediaLauncher.
 */
package app.cast.controls;

import android.content.Intent;

import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsMediaActivity;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;

import app.adapter.ItemAdapter;
import app.billing.BillingHelper;
import app.binding.PlayerControlsBinding;
import app.media.TypedHolder;
import app.media2.MediaLauncher;
import app.model.CategoryItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CastMediaControlHandler implements Function1 {
  public final int action;
  public final CastControlsMediaActivity activity;

  public CastMediaControlHandler(CastControlsMediaActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object arg) {
    Unit unit = Unit.INSTANCE;
    CastControlsMediaActivity activity = this.activity;
    switch (this.action) {
      case 0: {
        // Action 0 takes the tapped position and marks it in videoAdapter. The default branch does
        // the same with audioAdapter.
        int position = ((Number) arg).intValue();
        if (BillingHelper.connecting) {
          ArrayList playlist = activity.playlist;
          // A null playlist skips everything, including the adapter and title updates.
          if (playlist != null) {
            if (TypedHolder.instance == null) {
              TypedHolder.instance = new TypedHolder(19, false, false);
            }

            TypedHolder holder = TypedHolder.instance;
            if (holder != null) {
              Object item = playlist.get(position);
              Intrinsics.checkNotNullExpressionValue(item, "get(...)");
              holder.playMedia(activity, (CategoryItem) item);
            }

            ItemAdapter adapter = activity.videoAdapter;
            // throwUninitializedPropertyAccessException throws with the property name, so the
            // throw null after it is never reached. The binding checks below follow the same
            // pattern.
            if (adapter == null) {
              Intrinsics.throwUninitializedPropertyAccessException("adapter");
              throw null;
            }
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();

            PlayerControlsBinding binding = activity.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            binding.rvQueue.scrollToPosition(position);
            // currentIndex is the cursor that the previous-track branch below steps back from.
            activity.currentIndex = position;

            PlayerControlsBinding titleBinding = activity.binding;
            if (titleBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            String title = ((CategoryItem) playlist.get(position)).title;
            titleBinding.toolbar.setTitle(title);
          }
        } else {
          activity.startActivity(new Intent(activity, IAPActivityIn.class));
        }
        return unit;
      }

      case 1: {
        // When activity.autoAdvance is true the button pauses the active player, otherwise it
        // plays. The flag itself is not changed here.
        if (activity.autoAdvance) {
          // State 3 uses photoPlayer and state 2 uses videoPlayer. Any other value falls back to
          // audioPlayer.
          int mode = MediaLauncher.get(activity).state;
          if (mode == 3) {
            MediaLauncher.photoPlayer.pause();
          } else if (mode == 2) {
            MediaLauncher.videoPlayer.pause();
          } else {
            MediaLauncher.audioPlayer.pause();
          }
        } else {
          int mode = MediaLauncher.get(activity).state;
          if (mode == 3) {
            MediaLauncher.photoPlayer.play();
          } else if (mode == 2) {
            MediaLauncher.videoPlayer.play();
          } else {
            MediaLauncher.audioPlayer.play();
          }
        }
        return unit;
      }

      case 2: {
        // Skip back 10 seconds, not past the start
        if (activity.progress > 10000) {
          // With progress 4000 the else branch seeks to 0 rather than -6000. Progress exactly
          // 10000 also lands on 0.
          MediaLauncher.get(activity).seekTo(activity.progress - 10000);
        } else {
          MediaLauncher.get(activity).seekTo(0);
        }
        return unit;
      }

      case 3: {
        // Skip forward 10 seconds, not past the end
        if (activity.progress < activity.duration - 10000) {
          // The duration is the upper bound here: with duration 60000, progress 55000 seeks to
          // 60000 instead of 65000.
          MediaLauncher.get(activity).seekTo(activity.progress + 10000);
        } else {
          // Progress exactly equal to duration - 10000 also takes this branch and seeks to the
          // end, the same spot as adding 10000.
          MediaLauncher.get(activity).seekTo(activity.duration);
        }
        return unit;
      }

      case 4: {
        if (BillingHelper.connecting) {
          // Forward navigation is left to the activity's own playNext; only the billing check
          // happens here.
          activity.playNext();
        } else {
          activity.startActivity(new Intent(activity, IAPActivityIn.class));
        }
        return unit;
      }

      case 5: {
        if (BillingHelper.connecting) {
          ArrayList playlist = activity.playlist;
          if (playlist != null) {
            // Steps back from currentIndex and wraps to the end: with 6 items and currentIndex 0,
            // previous is -1 and becomes 5.
            int previous = activity.currentIndex - 1;
            if (previous < 0) {
              previous = playlist.size() - 1;
            }

            if (TypedHolder.instance == null) {
              TypedHolder.instance = new TypedHolder(19, false, false);
            }

            TypedHolder holder = TypedHolder.instance;
            if (holder != null) {
              Object item = playlist.get(previous);
              Intrinsics.checkNotNullExpressionValue(item, "get(...)");
              holder.playMedia(activity, (CategoryItem) item);
            }

            PlayerControlsBinding titleBinding = activity.binding;
            if (titleBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            String title = ((CategoryItem) playlist.get(previous)).title;
            titleBinding.toolbar.setTitle(title);

            // Picks the adapter by activity.isAudio, unlike the tap branches, which each use a
            // fixed adapter.
            if (!activity.isAudio) {
              ItemAdapter adapter = activity.videoAdapter;
              if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
              }
              adapter.selectedPosition = previous;
              adapter.notifyDataSetChanged();
            } else {
              ItemAdapter adapter = activity.audioAdapter;
              if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterAudio");
                throw null;
              }
              adapter.selectedPosition = previous;
              adapter.notifyDataSetChanged();
            }

            PlayerControlsBinding binding = activity.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            binding.rvQueue.scrollToPosition(previous);
            // currentIndex is written last, after the cast call and every UI update have used
            // previous.
            activity.currentIndex = previous;
          }
        } else {
          activity.startActivity(new Intent(activity, IAPActivityIn.class));
        }
        return unit;
      }

      default: {
        // Same position flow as action 0, but the selection is marked in audioAdapter.
        int position = ((Number) arg).intValue();
        if (BillingHelper.connecting) {
          ArrayList playlist = activity.playlist;
          if (playlist != null) {
            if (TypedHolder.instance == null) {
              TypedHolder.instance = new TypedHolder(19, false, false);
            }

            TypedHolder holder = TypedHolder.instance;
            if (holder != null) {
              Object item = playlist.get(position);
              Intrinsics.checkNotNullExpressionValue(item, "get(...)");
              holder.playMedia(activity, (CategoryItem) item);
            }

            ItemAdapter adapter = activity.audioAdapter;
            if (adapter == null) {
              Intrinsics.throwUninitializedPropertyAccessException("adapterAudio");
              throw null;
            }
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();

            PlayerControlsBinding binding = activity.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            binding.rvQueue.scrollToPosition(position);
            activity.currentIndex = position;

            PlayerControlsBinding titleBinding = activity.binding;
            if (titleBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            String title = ((CategoryItem) playlist.get(position)).title;
            titleBinding.toolbar.setTitle(title);
          }
        } else {
          activity.startActivity(new Intent(activity, IAPActivityIn.class));
        }
        return unit;
      }
    }
  }
}
