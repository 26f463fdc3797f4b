package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a button, an image, a panel and a list. Subclasses add the dirty
 * tracking.
 */
public abstract class ButtonListBinding
  extends ViewDataBinding
{
  public final AppCompatButton button;
  public final LinearLayout lnNotConnected;
  public final AppCompatImageView notConnectedImage;
  public final RecyclerView rvApps;
  
  /**
   * Order is button, notConnectedImage, lnNotConnected, rvApps, which differs from the field
   * declarations.
   */
  public ButtonListBinding(DataBindingComponent component, View root, AppCompatButton button, AppCompatImageView notConnectedImage, LinearLayout lnNotConnected, RecyclerView rvApps)
  {
    super(component, root, 0);
    this.button = button;
    this.notConnectedImage = notConnectedImage;
    this.lnNotConnected = lnNotConnected;
    this.rvApps = rvApps;
  }
}
