package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b;
import androidx.databinding.g;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a button, an image, a container and a list. Subclasses add the dirty
 * tracking.
 */
public abstract class ButtonListBinding
  extends g
{
  public static final int ZERO;
  public final AppCompatButton button;
  public final LinearLayout container;
  public final AppCompatImageView imageView;
  public final RecyclerView recyclerView;
  
  static
  {
    ZERO = 0;
  }
  
  /**
   * Order is button, imageView, container, recyclerView, which differs from the field
   * declarations.
   */
  public ButtonListBinding(b component, View root, AppCompatButton button, AppCompatImageView imageView, LinearLayout container, RecyclerView recyclerView)
  {
    super(component, root, 0);
    this.button = button;
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
