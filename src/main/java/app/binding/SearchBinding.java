package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a ConstraintLayout-rooted search layout with nine mapped children.
 */
public final class SearchBinding extends SearchBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131297129, 1);
      sViewsWithIds.put(2131296706, 2);
      sViewsWithIds.put(2131296782, 3);
      sViewsWithIds.put(2131296581, 4);
      sViewsWithIds.put(2131296692, 5);
      sViewsWithIds.put(2131296995, 6);
      sViewsWithIds.put(2131296618, 7);
      sViewsWithIds.put(2131297211, 8);
      sViewsWithIds.put(2131296612, 9);
   }

   /**
    * Array length 10: nine mapped slots plus the root in slot 0. Slots follow the ID table, not
    * field order, so searchInput is slot 4 and clearContainer is slot 9.
    */
   public SearchBinding(View root) {
      // Collects the layout's views, indexed as in sViewsWithIds
      Object[] views = ViewDataBinding.v(root, 10, null, sViewsWithIds);
      AppCompatEditText searchInput = (AppCompatEditText)views[4];
      FrameLayout clearContainer = (FrameLayout)views[9];
      FrameLayout filterContainer = (FrameLayout)views[7];
      AppCompatImageView searchIcon = (AppCompatImageView)views[2];
      AppCompatImageView closeIcon = (AppCompatImageView)views[5];
      LinearLayoutCompat searchBar = (LinearLayoutCompat)views[3];
      RecyclerView resultList = (RecyclerView)views[6];
      Toolbar toolbar = (Toolbar)views[1];
      // The cast to View accepts whatever type sits in slot 8.
      View divider = (View)views[8];
      super(null, root, searchInput, clearContainer, filterContainer, searchIcon, closeIcon, resultList, toolbar, divider);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      this.setRootTag(root);
      synchronized (this) {
         // Nonzero marks a rebind as pending. The requestRebind below leads to executeBindings
         // resetting it to 0.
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
         // Any nonzero flag counts as pending, including the -1 set during construction.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}
