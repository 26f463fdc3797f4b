/*
 * Abstract data-binding holder for a single image view set once in the constructor. It passes 0
 * local fields, so it observes nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding
  extends ViewDataBinding
{
  public final ImageView imageView;
  
  public ImageBinding(DataBindingComponent component, View root, ImageView imageView)
  {
    super(component, root, 0);
    this.imageView = imageView;
  }
}
