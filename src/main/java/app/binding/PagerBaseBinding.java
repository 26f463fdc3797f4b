/*
 * Abstract data binding base holding a single ViewPager2, stored once by the constructor, which
 * registers no observed fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends ViewDataBinding {
   public final ViewPager2 pager;

   public PagerBaseBinding(DataBindingComponent bindingComponent, View root, ViewPager2 pager) {
      super(bindingComponent, root, 0);
      this.pager = pager;
   }
}
