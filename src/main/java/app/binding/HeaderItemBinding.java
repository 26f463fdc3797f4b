/*
 * Binding derived from ViewBindingBase that records three view ids with slot numbers and tracks
 * pending work in one long. invalidateAll sets the long to 1 and calls the inherited
 * requestRebind. hasPendingBindings returns true for any nonzero value, and executeBindings resets
 * it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalretec.control.remote.tv.universal.R;

public final class HeaderItemBinding
  extends ViewBindingBase
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.labelText, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.subtitleText, 3);
  }
  
  public HeaderItemBinding(Object component, View root, int localFieldCount)
  {
    super(component, root, localFieldCount);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clearing is the only work of a pass, so calling executeBindings twice has the same effect
      // as calling it once.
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
      // The lock is released before requestRebind() runs.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
