/*
 * Abstract data binding base pairing an AppCompat icon with an AppCompat text label; both are
 * final and set only by the constructor, which passes zero observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
   public final AppCompatImageView iconView;
   public final AppCompatTextView labelView;

   public ImageTextBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView labelView) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.labelView = labelView;
   }
}
