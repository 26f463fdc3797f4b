/*
 * Abstract data-binding holder for a frame, a DpadControlsBinding, a background image and four
 * image views. Each is kept as a public final reference assigned once in the constructor. Unlike
 * the other holders it passes a local-field count of 1, and a subclass adds the flag handling.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DpadIncludeBinding
  extends ViewDataBinding
{
  public final FrameLayout frameLayout;
  public final DpadControlsBinding includedLayout;
  public final ImageView dpadBackground;
  public final AppCompatImageView ivRed;
  public final AppCompatImageView ivGreen;
  public final AppCompatImageView ivYellow;
  public final AppCompatImageView ivBlue;
  
  public DpadIncludeBinding(DataBindingComponent component, View root, DpadControlsBinding includedLayout, ImageView dpadBackground, AppCompatImageView ivRed, AppCompatImageView ivGreen, AppCompatImageView ivYellow, AppCompatImageView ivBlue, FrameLayout frameLayout)
  {
    // The 1 reserves one observable local-field slot in ViewDataBinding, where the holders here
    // without an included binding pass 0.
    super(component, root, 1);
    this.includedLayout = includedLayout;
    this.dpadBackground = dpadBackground;
    this.ivRed = ivRed;
    this.ivGreen = ivGreen;
    this.ivYellow = ivYellow;
    this.ivBlue = ivBlue;
    this.frameLayout = frameLayout;
  }
}
