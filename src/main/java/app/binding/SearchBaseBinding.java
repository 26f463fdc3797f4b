/*
 * Abstract data binding base for a search screen, holding the text input, two frame containers,
 * two icons, a result list, a toolbar and a divider as final public fields, all set once in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {
   public final AppCompatEditText edtSearch;
   public final FrameLayout flBanner;
   public final FrameLayout frLoading;
   public final AppCompatImageView connectIcon;
   public final AppCompatImageView closeIcon;
   public final RecyclerView resultList;
   public final Toolbar toolbar;
   public final View divider;

   /**
    * Two pairs share a type, the FrameLayouts and the AppCompatImageViews, and divider is a plain
    * View, so swapped arguments compile silently; check the subclass's slot order.
    */
   public SearchBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText edtSearch, FrameLayout flBanner, FrameLayout frLoading, AppCompatImageView connectIcon, AppCompatImageView closeIcon, RecyclerView resultList, Toolbar toolbar, View divider) {
      super(bindingComponent, root, 0);
      this.edtSearch = edtSearch;
      this.flBanner = flBanner;
      this.frLoading = frLoading;
      this.connectIcon = connectIcon;
      this.closeIcon = closeIcon;
      this.resultList = resultList;
      this.toolbar = toolbar;
      this.divider = divider;
   }
}
