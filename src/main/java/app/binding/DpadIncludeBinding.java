package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder that embeds a nested DpadControlsBinding beside an image, four icons and a
 * frame.
 */
public abstract class DpadIncludeBinding
  extends ViewDataBinding
{
  public final FrameLayout frameLayout;
  public final DpadControlsBinding includedLayout;
  public final ImageView imageView;
  public final AppCompatImageView iconOne;
  public final AppCompatImageView iconTwo;
  public final AppCompatImageView iconThree;
  public final AppCompatImageView iconFour;
  
  public DpadIncludeBinding(DataBindingComponent component, View root, DpadControlsBinding includedLayout, ImageView imageView, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, FrameLayout frameLayout)
  {
    // Passes 1 as the third argument, where the bases without an included layout pass 0.
    super(component, root, 1);
    this.includedLayout = includedLayout;
    this.imageView = imageView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.frameLayout = frameLayout;
  }
}
