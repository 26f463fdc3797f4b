/*
 * Concrete binding for a one-image layout that maps the touchpad ID to slot 1 and tracks a dirty
 * flag. The constructor only forwards root and image to its parent, and executeBindings clears the
 * flag without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.zalretec.control.remote.tv.universal.R;

public final class ImageOnlyBinding extends ImageBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.touchpad, 1);
   }

   public ImageOnlyBinding(DataBindingComponent bindingComponent, View root, ImageView image) {
      super(bindingComponent, root, image);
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
    * Marks the binding dirty, then asks the framework to schedule executeBindings.
    */
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
