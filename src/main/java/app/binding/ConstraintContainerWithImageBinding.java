/*
 * Concrete binding for the container screen. The constructor hands the icon, the four containers
 * and the mirror container straight to ConstraintContainerBinding, and the class adds a view-id
 * table plus a dirty-flag word. invalidateAll writes the flag and asks for a rebind,
 * hasPendingBindings tests it under the instance lock, and executeBindings resets it. A rebind
 * therefore shows as pending from invalidateAll until the next binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalretec.control.remote.tv.universal.R;

public final class ConstraintContainerWithImageBinding
  extends ConstraintContainerBinding
{
  /**
   * Holds 22 id-to-slot pairs, numbered 1 through 22 in put order, and slot 0 is not assigned
   * here. Each id appears once, so no entry overwrites another.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Read and written only inside synchronized (this) blocks. 0 means nothing is pending, and
   * invalidateAll stores 1.
   */
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.castTitle, 1);
    sViewsWithIds.put(R.id.containerMirror, 2);
    sViewsWithIds.put(R.id.mirrorIcon, 3);
    sViewsWithIds.put(R.id.ivGuide, 4);
    sViewsWithIds.put(R.id.mirrorText, 5);
    sViewsWithIds.put(R.id.tileList, 6);
    sViewsWithIds.put(R.id.containerMiddle, 7);
    sViewsWithIds.put(R.id.tilePhotoIcon, 8);
    sViewsWithIds.put(R.id.tilePhotoText, 9);
    sViewsWithIds.put(R.id.tilePhotoArrow, 10);
    sViewsWithIds.put(R.id.containerExtra, 11);
    sViewsWithIds.put(R.id.tileVideoIcon, 12);
    sViewsWithIds.put(R.id.tileVideoText, 13);
    sViewsWithIds.put(R.id.tileVideoArrow, 14);
    sViewsWithIds.put(R.id.containerTop, 15);
    sViewsWithIds.put(R.id.tileAudioIcon, 16);
    sViewsWithIds.put(R.id.tileAudioText, 17);
    sViewsWithIds.put(R.id.tileAudioArrow, 18);
    sViewsWithIds.put(R.id.containerBottom, 19);
    sViewsWithIds.put(R.id.tileWebImageIcon, 20);
    sViewsWithIds.put(R.id.tileWebImageText, 21);
    sViewsWithIds.put(R.id.tileWebImageArrow, 22);
  }
  
  public ConstraintContainerWithImageBinding(DataBindingComponent component, View root, AppCompatImageView icon, ConstraintLayout containerTop, ConstraintLayout containerMiddle, ConstraintLayout containerBottom, ConstraintLayout containerExtra, RelativeLayout containerMirror)
  {
    super(component, root, icon, containerTop, containerMiddle, containerBottom, containerExtra, containerMirror);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // The pass applies nothing to the views. Resetting to 0 is its whole effect, and that reset
      // is what makes hasPendingBindings return false afterwards.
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
