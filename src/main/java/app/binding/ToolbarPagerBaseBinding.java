/*
 * Abstract data binding base for a screen with a toolbar, a pager with next, previous and close
 * icons, an item list and a frame container; all seven views are final and set once by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ToolbarPagerBaseBinding extends ViewDataBinding {
   public final FrameLayout container;
   public final AppCompatImageView ivNext;
   public final AppCompatImageView ivPrev;
   public final AppCompatImageView closeButton;
   public final RecyclerView itemList;
   public final Toolbar toolbar;
   public final ViewPager2 pager;

   /**
    * Three AppCompatImageView parameters sit next to each other (ivNext, ivPrev, closeButton), so
    * a subclass passing them in the wrong order still compiles.
    */
   public ToolbarPagerBaseBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, AppCompatImageView ivNext, AppCompatImageView ivPrev, AppCompatImageView closeButton, RecyclerView itemList, Toolbar toolbar, ViewPager2 pager) {
      super(bindingComponent, root, 0);
      this.container = container;
      this.ivNext = ivNext;
      this.ivPrev = ivPrev;
      this.closeButton = closeButton;
      this.itemList = itemList;
      this.toolbar = toolbar;
      this.pager = pager;
   }
}
