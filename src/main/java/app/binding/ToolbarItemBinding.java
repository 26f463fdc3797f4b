package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ToolbarItemBinding
  extends ViewBindingBase
{
  /**
   * Two view ids with indexes 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(2131296696, 1);
    sViewsWithIds.put(2131297157, 2);
  }
  
  public ToolbarItemBinding(Object component, View root, int localFieldCount)
  {
    super(component, root, localFieldCount);
  }
  
  @Override
  public final void p()
  {
    synchronized (this)
    {
      // Resets all bits, so s() returns false afterwards.
      mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean s()
  {
    synchronized (this)
    {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  public final void markDirty()
  {
    synchronized (this)
    {
      // Replaces any earlier value. w() runs after the lock is released.
      mDirtyFlags = 1L;
    }
    w();
  }
}
