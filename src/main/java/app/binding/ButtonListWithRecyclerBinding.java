/*
 * Concrete binding for a layout with a button, an image, a panel and a list. The constructor
 * forwards the four views to ButtonListBinding, and the class adds a view-id table and one long of
 * dirty bits. invalidateAll sets the bits and requests a rebind, hasPendingBindings reports
 * whether any bit is set, and executeBindings clears them. The three methods touch the bits only
 * inside synchronized (this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalretec.control.remote.tv.universal.R;

public final class ButtonListWithRecyclerBinding
  extends ButtonListBinding
{
  /**
   * Pairs four view ids with slot numbers 1 to 4. A second put on the same id would overwrite the
   * earlier slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.rvApps, 1);
    sViewsWithIds.put(R.id.lnNotConnected, 2);
    sViewsWithIds.put(R.id.notConnectedImage, 3);
    sViewsWithIds.put(R.id.btnConnect, 4);
  }
  
  public ButtonListWithRecyclerBinding(DataBindingComponent component, View root, AppCompatButton button, AppCompatImageView notConnectedImage, LinearLayout lnNotConnected, RecyclerView rvApps)
  {
    super(component, root, button, notConnectedImage, lnNotConnected, rvApps);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // The pass applies nothing to the views. Resetting to 0 is its whole effect.
      mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces earlier bits with 1. requestRebind() is called outside the lock.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
