/*
 * Abstract data binding base holding an icon and a label view as final fields set once by the
 * constructor, which registers zero observed fields with ViewDataBinding, so subclasses define
 * what a rebind does.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {
   public final AppCompatImageView iconView;
   public final TextView labelView;

   public IconLabelBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, TextView labelView) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.labelView = labelView;
   }
}
