/*
 * Binding derived from ViewBindingBase that registers five view ids with slot numbers and keeps
 * one dirty-flag word. Its three methods share mDirtyFlags under the instance lock: invalidateAll
 * sets it to 1 and calls requestRebind, hasPendingBindings checks for a nonzero value, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalretec.control.remote.tv.universal.R;

public final class ControlPanelBinding
  extends ViewBindingBase
{
  /**
   * Five id-to-slot pairs, numbered 1 to 5 in put order.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.dialogTitle, 1);
    sViewsWithIds.put(R.id.bookmarkNameInput, 2);
    sViewsWithIds.put(R.id.bookmarkUrlInput, 3);
    sViewsWithIds.put(R.id.dialogCancel, 4);
    sViewsWithIds.put(R.id.dialogOk, 5);
  }
  
  /**
   * All three arguments go unchanged to the ViewBindingBase constructor. This class adds nothing
   * beyond the id table and the flag word.
   */
  public ControlPanelBinding(Object component, View root, int localFieldCount)
  {
    super(component, root, localFieldCount);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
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
      // requestRebind() is called after the lock is released, so the lock is not held during that call.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
