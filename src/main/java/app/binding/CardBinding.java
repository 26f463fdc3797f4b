/*
 * Concrete binding for the card layout that keeps a table from four view IDs to binding slots and
 * a dirty flag marking a pending rebind. executeBindings only clears the flag, so a rebind changes
 * no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.zalretec.control.remote.tv.universal.R;

public final class CardBinding extends CardBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
    * to 0, both under the instance lock.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.cardView, 1);
      sViewsWithIds.put(R.id.musicIcon, 2);
      sViewsWithIds.put(R.id.captionText, 3);
      sViewsWithIds.put(R.id.ivMore, 4);
   }

   public CardBinding(DataBindingComponent bindingComponent, View root, CardView cardView, AppCompatImageView ivMore, TextView captionText) {
      super(bindingComponent, root, cardView, ivMore, captionText);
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
    * The flag is set before requestRebind, so hasPendingBindings already reports true while the
    * rebind is queued.
    */
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
