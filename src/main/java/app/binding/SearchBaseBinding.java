package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a search screen: input, two frame containers, two icons, a result list, a
 * toolbar and a divider view.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final AppCompatEditText searchInput;
   public final FrameLayout clearContainer;
   public final FrameLayout filterContainer;
   public final AppCompatImageView searchIcon;
   public final AppCompatImageView closeIcon;
   public final RecyclerView resultList;
   public final Toolbar toolbar;
   public final View divider;

   /**
    * divider is typed as a plain View, so any view type is accepted there. The paired FrameLayout
    * and AppCompatImageView parameters are positional and can be swapped unnoticed.
    */
   public SearchBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText searchInput, FrameLayout clearContainer, FrameLayout filterContainer, AppCompatImageView searchIcon, AppCompatImageView closeIcon, RecyclerView resultList, Toolbar toolbar, View divider) {
      super(bindingComponent, root, 0);
      this.searchInput = searchInput;
      this.clearContainer = clearContainer;
      this.filterContainer = filterContainer;
      this.searchIcon = searchIcon;
      this.closeIcon = closeIcon;
      this.resultList = resultList;
      this.toolbar = toolbar;
      this.divider = divider;
   }
}
