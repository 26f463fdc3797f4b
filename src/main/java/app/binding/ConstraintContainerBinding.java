/*
 * Abstract data-binding holder for one icon, four ConstraintLayout containers and a RelativeLayout
 * container. Each is kept as a public final reference assigned once in the constructor. It
 * registers no observable fields, and a subclass supplies the dirty-flag bookkeeping and the
 * view-id table.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintContainerBinding
  extends ViewDataBinding
{
  public final AppCompatImageView icon;
  public final ConstraintLayout containerBottom;
  public final ConstraintLayout containerExtra;
  public final ConstraintLayout containerMiddle;
  public final ConstraintLayout containerTop;
  public final RelativeLayout containerMirror;
  
  /**
   * Containers come top, middle, bottom, extra, then the mirror container. They share one type, so a
   * swapped argument still compiles.
   */
  public ConstraintContainerBinding(DataBindingComponent component, View root, AppCompatImageView icon, ConstraintLayout containerTop, ConstraintLayout containerMiddle, ConstraintLayout containerBottom, ConstraintLayout containerExtra, RelativeLayout containerMirror)
  {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so no change
    // listeners are registered for it.
    super(component, root, 0);
    this.icon = icon;
    this.containerTop = containerTop;
    this.containerMiddle = containerMiddle;
    this.containerBottom = containerBottom;
    this.containerExtra = containerExtra;
    this.containerMirror = containerMirror;
  }
}
