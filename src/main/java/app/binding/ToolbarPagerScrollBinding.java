/*
 * Binds a ScrollView-rooted layout to ToolbarPagerBaseBinding: mapBindings fills nine slots from
 * the ID table, seven of them become the base fields, and construction ends by setting the dirty
 * flag to 1 and requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalretec.control.remote.tv.universal.R;

public final class ToolbarPagerScrollBinding extends ToolbarPagerBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.pager, 2);
      sViewsWithIds.put(R.id.itemList, 3);
      sViewsWithIds.put(R.id.controlsRow, 4);
      // The table's order is not the field order: ivClose in slot 5 becomes closeButton and
      // adContainer in slot 8 becomes container.
      sViewsWithIds.put(R.id.ivClose, 5);
      sViewsWithIds.put(R.id.ivPrev, 6);
      sViewsWithIds.put(R.id.ivNext, 7);
      sViewsWithIds.put(R.id.adContainer, 8);
   }

   public ToolbarPagerScrollBinding(View root) {
      // Collects the layout's views, indexed as in sViewsWithIds
      this(root, ViewDataBinding.mapBindings(root, 9, null, sViewsWithIds));
   }

   /**
    * Arguments follow the base constructor (container, ivNext, ivPrev, closeButton, itemList,
    * toolbar, pager), which is why the slot indices run 8, 7, 6, 5, 3, 1, 2.
    */
   private ToolbarPagerScrollBinding(View root, Object[] views) {
      super(null, root, (FrameLayout)views[8], (AppCompatImageView)views[7], (AppCompatImageView)views[6], (AppCompatImageView)views[5], (RecyclerView)views[3], (Toolbar)views[1], (ViewPager2)views[2]);
      this.mDirtyFlags = -1L;
      ((ScrollView)views[0]).setTag(null);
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
