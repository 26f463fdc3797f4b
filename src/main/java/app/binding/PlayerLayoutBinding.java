/*
 * Binds the player layout: the public constructor has mapBindings collect nineteen slots, the root
 * in slot 0 and one per table entry, and the private constructor casts fifteen of them into the
 * PlayerControlsBinding fields in that class's parameter order. Construction clears the root's
 * tag, registers the binding on the root and sets the dirty flag to 1 before requesting a rebind;
 * executeBindings then only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalretec.control.remote.tv.universal.R;

public final class PlayerLayoutBinding extends PlayerControlsBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Set to -1 and then to 1 during construction; any nonzero value makes hasPendingBindings
    * return true.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.headerRow, 2);
      sViewsWithIds.put(R.id.ivStop, 3);
      sViewsWithIds.put(R.id.ivMute, 4);
      sViewsWithIds.put(R.id.btnSkipNext, 5);
      sViewsWithIds.put(R.id.btnSkipPrevious, 6);
      sViewsWithIds.put(R.id.playerCard, 7);
      sViewsWithIds.put(R.id.currentTime, 8);
      sViewsWithIds.put(R.id.progressSeekBar, 9);
      sViewsWithIds.put(R.id.totalTime, 10);
      sViewsWithIds.put(R.id.controlsRow, 11);
      // ivPrevMedia lands in slot 12, which the constructor passes as ivPrev; likewise ivNextMedia
      // (16) becomes ivNext and playPause (14) becomes playPauseButton.
      sViewsWithIds.put(R.id.ivPrevMedia, 12);
      sViewsWithIds.put(R.id.backward10Sec, 13);
      sViewsWithIds.put(R.id.playPause, 14);
      sViewsWithIds.put(R.id.forward10Sec, 15);
      sViewsWithIds.put(R.id.ivNextMedia, 16);
      // itemList in slot 17 feeds rvQueue, and adContainer in slot 18 feeds flNative.
      sViewsWithIds.put(R.id.itemList, 17);
      sViewsWithIds.put(R.id.adContainer, 18);
   }

   public PlayerLayoutBinding(View root) {
      // Collects the layout's views, indexed as in sViewsWithIds
      this(root, ViewDataBinding.mapBindings(root, 19, null, sViewsWithIds));
   }

   /**
    * views[0] must be a ConstraintLayout, and each other cast must match the view type in the
    * layout, or construction throws ClassCastException.
    */
   private PlayerLayoutBinding(View root, Object[] views) {
      // The last three views go from slots 10, 8 and 9 into totalTimeText, currentTimeText and
      // progressSeekBar. Slot order differs from field order, so check both sides when editing.
      super(null, root, (ImageView)views[13], (FrameLayout)views[18], (TextView)views[5], (TextView)views[6], (ImageView)views[15], (TextView)views[4], (ImageView)views[16], (ImageView)views[12], (TextView)views[3], (ImageView)views[14], (RecyclerView)views[17], (TextView)views[10], (TextView)views[8], (AppCompatSeekBar)views[9], (Toolbar)views[1]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      this.setRootTag(root);
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}
