package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.zalretec.control.remote.tv.universal.R;

public final class DpadIncludeFrameBinding
  extends DpadIncludeBinding
{
  /**
   * Sized by the layout's 9 bindings; only row 1 (the slot-1 frame) is filled, in the static
   * block below.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  
  static
  {
    // Registers the included D-pad controls layout
    String[] layouts = {"remote_dpad_controls_view"};
    // The included layout takes index 2, so the view ids below start at 3.
    int[] indexes = {2};
    int[] layoutIds = {R.layout.remote_dpad_controls_view};
    ((String[][]) sIncludes.layouts)[1] = layouts;
    ((int[][]) sIncludes.indexes)[1] = indexes;
    ((int[][]) sIncludes.layoutIds)[1] = layoutIds;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dpadBackground, 3);
    sViewsWithIds.put(R.id.ivRed, 4);
    sViewsWithIds.put(R.id.ivYellow, 5);
    sViewsWithIds.put(R.id.guidelineCenter, 6);
    sViewsWithIds.put(R.id.ivGreen, 7);
    sViewsWithIds.put(R.id.ivBlue, 8);
  }
  
  public DpadIncludeFrameBinding(DataBindingComponent component, View root, DpadControlsBinding includedLayout, ImageView dpadBackground, AppCompatImageView ivRed, AppCompatImageView ivGreen, AppCompatImageView ivYellow, AppCompatImageView ivBlue, FrameLayout frameLayout)
  {
    super(component, root, includedLayout, dpadBackground, ivRed, ivGreen, ivYellow, ivBlue, frameLayout);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
    }
    // The included binding's pass runs after this binding's flags are cleared and outside the
    // lock.
    executeBindingsOn(includedLayout);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Dirty if either this binding or the included one is dirty. This binding's own flags are
    // checked first.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // This binding is set to 2, while the included binding is set to 1 below.
      mDirtyFlags = 2L;
    }
    // The included layout is marked dirty as well
    DpadControlsBindingImpl controls = (DpadControlsBindingImpl) includedLayout;
    // The cast throws ClassCastException if includedLayout is any other DpadControlsBinding type.
    synchronized (controls)
    {
      controls.mDirtyFlags = 1L;
    }
    // The included binding's requestRebind() runs before this binding's, and neither lock is held.
    controls.requestRebind();
    requestRebind();
  }
}
