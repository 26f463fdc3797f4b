package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintContainerWithImageBinding
  extends ConstraintContainerBinding
{
  /**
   * 22 view ids with indexes 1 to 22 and no gaps. Each id appears once.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(2131297178, 1);
    sViewsWithIds.put(2131296984, 2);
    sViewsWithIds.put(2131296722, 3);
    sViewsWithIds.put(2131296717, 4);
    sViewsWithIds.put(2131297170, 5);
    sViewsWithIds.put(2131296778, 6);
    sViewsWithIds.put(2131296978, 7);
    sViewsWithIds.put(2131296708, 8);
    sViewsWithIds.put(2131296364, 9);
    sViewsWithIds.put(2131296361, 10);
    sViewsWithIds.put(2131296980, 11);
    sViewsWithIds.put(2131296710, 12);
    sViewsWithIds.put(2131296365, 13);
    sViewsWithIds.put(2131296362, 14);
    sViewsWithIds.put(2131296977, 15);
    sViewsWithIds.put(2131296707, 16);
    sViewsWithIds.put(2131296367, 17);
    sViewsWithIds.put(2131296363, 18);
    sViewsWithIds.put(2131296979, 19);
    sViewsWithIds.put(2131296709, 20);
    sViewsWithIds.put(2131296366, 21);
    sViewsWithIds.put(2131296360, 22);
  }
  
  /**
   * Every argument is forwarded unchanged and in the same order to the parent.
   */
  public ConstraintContainerWithImageBinding(DataBindingComponent component, View root, AppCompatImageView icon, ConstraintLayout containerTop, ConstraintLayout containerMiddle, ConstraintLayout containerBottom, ConstraintLayout containerExtra, RelativeLayout containerMirror)
  {
    super(component, root, icon, containerTop, containerMiddle, containerBottom, containerExtra, containerMirror);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clearing resets every bit at once, because there is no per-view flag here.
      mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero bit makes hasPendingBindings() return true. Only the read is locked.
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
      // Set to 1 rather than combined with the old value, so earlier bits are replaced. requestRebind() then
      // runs outside the lock.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
