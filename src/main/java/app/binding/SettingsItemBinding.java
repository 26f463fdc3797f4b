/*
 * Binding derived from ViewBindingBase that records three view ids with slot numbers and tracks
 * pending work in one long guarded by the instance lock. After invalidateAll, hasPendingBindings
 * returns true until the next executeBindings resets the flag to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalretec.control.remote.tv.universal.R;

public final class SettingsItemBinding
  extends ViewBindingBase
{
  /**
   * Three id-to-slot pairs, numbered 1 to 3 in put order.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.dialogHeader, 1);
    sViewsWithIds.put(R.id.dialogCancel, 2);
    sViewsWithIds.put(R.id.dialogOk, 3);
  }
  
  public SettingsItemBinding(Object component, View root, int localFieldCount)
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
      // requestRebind() runs outside the lock.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
