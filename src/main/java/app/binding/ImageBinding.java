package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.b;
import androidx.databinding.g;

/**
 * Abstract holder for a single image view. Its constant is always 0.
 */
public abstract class ImageBinding
  extends g
{
  public static final int ZERO;
  public final ImageView imageView;
  
  static
  {
    ZERO = 0;
  }
  
  public ImageBinding(b component, View root, ImageView imageView)
  {
    super(component, root, 0);
    this.imageView = imageView;
  }
}
