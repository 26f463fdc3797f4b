/*
 * Abstract data binding base exposing an icon view and a text label as final public fields; the
 * constructor stores them and registers zero observed fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBaseBinding extends ViewDataBinding {
   public final AppCompatImageView iconView;
   public final TextView labelView;

   public LabelBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, TextView labelView) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.labelView = labelView;
   }
}
