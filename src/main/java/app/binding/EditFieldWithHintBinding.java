/*
 * Concrete edit-field binding. It passes its four views to EditFieldBinding and keeps one
 * dirty-flag word shared by three methods under the instance lock. invalidateAll marks the flag
 * and requests a rebind, hasPendingBindings reports any set bit, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zalretec.control.remote.tv.universal.R;

public final class EditFieldWithHintBinding
  extends EditFieldBinding
{
  /**
   * Four id-to-slot pairs numbered 1 to 4. The title entry uses the id tvTitle, not titleText.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.editText, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.subtitleText, 4);
  }
  
  public EditFieldWithHintBinding(DataBindingComponent component, View root, AppCompatEditText editText, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider)
  {
    super(component, root, editText, titleText, subtitleText, divider);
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
      // Only the read happens under the lock. The true return is decided after the lock is
      // released.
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
