/*
 * Abstract data-binding holder for a frame, three image views, a RecyclerView, a Toolbar and a
 * ViewPager2. Each is kept as a public final reference assigned once. It observes no local fields.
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

public abstract class MainContentBinding
  extends ViewDataBinding
{
  public final FrameLayout frameLayout;
  public final AppCompatImageView closeButton;
  public final AppCompatImageView ivNext;
  public final AppCompatImageView ivPrev;
  public final ViewPager2 viewPager;
  public final RecyclerView rvItems;
  public final Toolbar toolbar;
  
  /**
   * The parameter order differs from the field order. ivNext, ivPrev and closeButton share a type,
   * so swapping them compiles and binds the wrong view.
   */
  public MainContentBinding(DataBindingComponent component, View root, FrameLayout frameLayout, AppCompatImageView ivNext, AppCompatImageView ivPrev, AppCompatImageView closeButton, RecyclerView rvItems, Toolbar toolbar, ViewPager2 viewPager)
  {
    super(component, root, 0);
    this.frameLayout = frameLayout;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.closeButton = closeButton;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
