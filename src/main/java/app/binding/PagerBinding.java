/*
 * Binds the intro pager layout: the public constructor maps the root's views into a two-slot
 * array, and the private one hands slot 1 to the base as the pager, registers itself on the root
 * and queues an initial rebind with the dirty flag at 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalretec.control.remote.tv.universal.R;

public final class PagerBinding extends PagerBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.introPager, 1);
   }

   public PagerBinding(View root) {
      // Collects the layout's views, indexed as in sViewsWithIds
      this(root, ViewDataBinding.mapBindings(root, 2, null, sViewsWithIds));
   }

   /**
    * Expects views[0] to be a ConstraintLayout root and views[1] a ViewPager2; any other type
    * fails the casts with ClassCastException.
    */
   private PagerBinding(View root, Object[] views) {
      super(null, root, (ViewPager2)views[1]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      // Ties this binding to root, so DataBindingUtil.getBinding(root) can return it later.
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
