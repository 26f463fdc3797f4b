/*
 * Binding derived from ViewBindingBase that pairs two view ids with slots and keeps a dirty-flag
 * word. The constructor's three arguments pass straight to the base class. invalidateAll,
 * hasPendingBindings and executeBindings then set, test and clear the flag under synchronized
 * (this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalretec.control.remote.tv.universal.R;

public final class ToolbarItemBinding
  extends ViewBindingBase
{
  /**
   * Two entries, slots 1 and 2. The ids are distinct, so neither put overwrites the other.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.thumbnail, 1);
    sViewsWithIds.put(R.id.guideText, 2);
  }
  
  public ToolbarItemBinding(Object component, View root, int localFieldCount)
  {
    super(component, root, localFieldCount);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Resets all bits, so hasPendingBindings() returns false afterwards.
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
      // Replaces any earlier value. requestRebind() runs after the lock is released.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
