/*
 * Binds the search layout by letting mapBindings fill a ten-slot array from the ID table, then
 * casting eight of the slots into SearchBaseBinding's fields in that class's parameter order.
 * After wiring it clears the root tag, registers itself on the root and queues a first rebind with
 * the dirty flag at 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalretec.control.remote.tv.universal.R;

public final class SearchBinding extends SearchBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The first entry goes through the local ids and the rest through the field; both refer to
      // the same table.
      ids.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.connectIcon, 2);
      sViewsWithIds.put(R.id.searchBar, 3);
      // searchInput in slot 4 is the view stored as edtSearch, so the layout ID and the field name
      // differ.
      sViewsWithIds.put(R.id.searchInput, 4);
      sViewsWithIds.put(R.id.closeIcon, 5);
      sViewsWithIds.put(R.id.resultList, 6);
      // frLoading (7) and flBanner (9) are both FrameLayouts, so only the slot index keeps them
      // apart in the constructor.
      sViewsWithIds.put(R.id.frLoading, 7);
      sViewsWithIds.put(R.id.divider, 8);
      sViewsWithIds.put(R.id.flBanner, 9);
   }

   /**
    * Array length 10: nine mapped slots plus the root in slot 0. Slots follow the ID table, not
    * field order, so edtSearch is slot 4 and flBanner is slot 9.
    */
   public SearchBinding(View root) {
      // Collects the layout's views, indexed as in sViewsWithIds
      this(root, ViewDataBinding.mapBindings(root, 10, null, sViewsWithIds));
   }

   /**
    * views[8] is cast only to View, so divider can be any view type, while views[0] must be a
    * ConstraintLayout.
    */
   private SearchBinding(View root, Object[] views) {
      super(null, root, (AppCompatEditText)views[4], (FrameLayout)views[9], (FrameLayout)views[7], (AppCompatImageView)views[2], (AppCompatImageView)views[5], (RecyclerView)views[6], (Toolbar)views[1], (View)views[8]);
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
