/*
 * Concrete binding for an icon and label item, with a two-entry ID table for appIcon and appLabel
 * and a dirty flag guarded by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zalretec.control.remote.tv.universal.R;

public final class ImageTextBinding extends ImageTextBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Holds 1 after invalidateAll and 0 after executeBindings; every read and write happens under
    * synchronized (this), so a reader on another thread sees the latest write.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.appIcon, 1);
      sViewsWithIds.put(R.id.appLabel, 2);
   }

   public ImageTextBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView labelView) {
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

   /**
    * Flag first, then requestRebind, so a check made between the two already reports a pending
    * rebind.
    */
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
