/*
 * Binding derived from ViewBindingBase that registers two view ids and keeps a dirty-flag word.
 * invalidateAll sets the flag to 1 and calls requestRebind outside the lock. hasPendingBindings
 * reports whether the flag is nonzero, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalretec.control.remote.tv.universal.R;

public final class PairItemBinding
  extends ViewBindingBase
{
  /**
   * Two id-to-slot pairs, numbered 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.dialogTitle, 1);
    sViewsWithIds.put(R.id.dialogOk, 2);
  }
  
  public PairItemBinding(Object component, View root, int localFieldCount)
  {
    super(component, root, localFieldCount);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clears every bit, so hasPendingBindings() reports false until invalidateAll runs again.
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
