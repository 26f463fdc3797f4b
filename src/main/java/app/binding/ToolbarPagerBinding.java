/*
 * Binds a ScrollView-rooted layout: mapBindings fills a nine-slot array, and seven slots are
 * passed to the MainContentBinding constructor in the same order ToolbarPagerScrollBinding uses.
 * Construction clears the root tag, registers the binding on the root and sets the dirty flag to 1
 * before requesting a rebind, which only resets the flag.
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

public final class ToolbarPagerBinding extends MainContentBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.pager, 2);
      sViewsWithIds.put(R.id.itemList, 3);
      sViewsWithIds.put(R.id.controlsRow, 4);
      // ivClose sits in slot 5, which the constructor passes as the fourth view argument.
      sViewsWithIds.put(R.id.ivClose, 5);
      sViewsWithIds.put(R.id.ivPrev, 6);
      sViewsWithIds.put(R.id.ivNext, 7);
      // adContainer in slot 8 is the first view argument passed to the parent constructor.
      sViewsWithIds.put(R.id.adContainer, 8);
   }

   public ToolbarPagerBinding(View root) {
      // Collects the layout's views, indexed as in sViewsWithIds
      this(root, ViewDataBinding.mapBindings(root, 9, null, sViewsWithIds));
   }

   /**
    * views[0] must be a ScrollView, not the ConstraintLayout the other bindings here expect;
    * another root type fails the cast.
    */
   private ToolbarPagerBinding(View root, Object[] views) {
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
