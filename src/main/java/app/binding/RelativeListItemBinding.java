/*
 * Concrete binding over RelativeListBaseBinding with a seven-entry ID table and a dirty flag; its
 * constructor takes the six views ready-made and forwards them unchanged, and executeBindings only
 * clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalretec.control.remote.tv.universal.R;

public final class RelativeListItemBinding extends RelativeListBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Slots run 1 to 7 in table order, so tvNoConnect is first at 1 while ivSearch, although an
      // early base field, is last at 7.
      sViewsWithIds.put(R.id.tvNoConnect, 1);
      sViewsWithIds.put(R.id.rlDeviceConnected, 2);
      sViewsWithIds.put(R.id.deviceName, 3);
      sViewsWithIds.put(R.id.ivMore, 4);
      sViewsWithIds.put(R.id.tvConnectHint, 5);
      sViewsWithIds.put(R.id.deviceList, 6);
      sViewsWithIds.put(R.id.ivSearch, 7);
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
    * Sets the flag to 1, then requestRebind queues executeBindings, which sets it back to 0;
    * hasPendingBindings reads true in between.
    */
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
