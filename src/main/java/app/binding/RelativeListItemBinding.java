package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row binding with seven mapped child IDs, whose views arrive already located through the
 * constructor. mDirtyFlags starts at 0, so no bindings are pending until invalidateAll is called.
 */
public final class RelativeListItemBinding extends RelativeListBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131297181, 1);
      sViewsWithIds.put(2131296982, 2);
      sViewsWithIds.put(2131297176, 3);
      sViewsWithIds.put(2131296727, 4);
      sViewsWithIds.put(2131297183, 5);
      sViewsWithIds.put(2131296961, 6);
      sViewsWithIds.put(2131296732, 7);
   }

   public RelativeListItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView ivSearch, RecyclerView deviceList, RelativeLayout rlDeviceConnected, TextView deviceName, AppCompatTextView tvNoConnect) {
      super(bindingComponent, root, iconView, ivSearch, deviceList, rlDeviceConnected, deviceName, tvNoConnect);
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
    * Sets the flag before requestRebind. hasPendingBindings then reports true until the scheduled
    * executeBindings resets it.
    */
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
