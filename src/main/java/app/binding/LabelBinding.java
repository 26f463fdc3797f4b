/*
 * Concrete binding over LabelBaseBinding whose ID table maps cardView, musicIcon, audioTitle,
 * ivMore and ivCheck to slots 1 through 5, paired with a dirty flag marking a pending rebind.
 * executeBindings only resets that flag, so a rebind leaves every view as it was.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.zalretec.control.remote.tv.universal.R;

public final class LabelBinding extends LabelBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.cardView, 1);
      sViewsWithIds.put(R.id.musicIcon, 2);
      sViewsWithIds.put(R.id.audioTitle, 3);
      sViewsWithIds.put(R.id.ivMore, 4);
      // Slot 5 is the highest, so a mapBindings call for this table needs an array of at least six
      // entries, slot 0 being the root.
      sViewsWithIds.put(R.id.ivCheck, 5);
   }

   public LabelBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, TextView labelView) {
      super(bindingComponent, root, iconView, labelView);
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

   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
