package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.b;
import androidx.databinding.g;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract holder for a frame, three icons, a list, a toolbar and a pager.
 */
public abstract class MainContentBinding
  extends g
{
  /**
   * Always 0, assigned once in the static block.
   */
  public static final int ZERO;
  public final FrameLayout frameLayout;
  public final AppCompatImageView iconCenter;
  public final AppCompatImageView iconLeft;
  public final AppCompatImageView iconRight;
  public final ViewPager2 pager;
  public final RecyclerView recyclerView;
  public final Toolbar toolbar;
  
  static
  {
    ZERO = 0;
  }
  
  /**
   * The icons are ordered left, right, center, unlike the field list, and all share one type.
   * Callers must match this order.
   */
  public MainContentBinding(b component, View root, FrameLayout frameLayout, AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatImageView iconCenter, RecyclerView recyclerView, Toolbar toolbar, ViewPager2 pager)
  {
    super(component, root, 0);
    this.frameLayout = frameLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconCenter = iconCenter;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.pager = pager;
  }
}
