package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalretec.control.remote.tv.universal.view.CustomViewPager;

/**
 * Abstract holder for the main screen's 31 views. Subclasses add the dirty tracking and the id
 * map.
 */
public abstract class MainScreenBinding
  extends ViewDataBinding
{
  public final LinearLayout appsLayout;
  public final LinearLayout bottomLayout;
  public final LinearLayout channelsLayout;
  public final FrameLayout frame;
  public final AppCompatImageView iconBlue;
  public final AppCompatImageView iconExtra;
  public final AppCompatImageView iconGreen;
  public final AppCompatImageView iconGuide;
  public final AppCompatImageView iconHome;
  public final AppCompatImageView iconInfo;
  public final AppCompatImageView iconInput;
  public final AppCompatImageView iconMenu;
  public final AppCompatImageView iconMute;
  public final AppCompatImageView iconNavDown;
  public final AppCompatImageView iconNavLeft;
  public final AppCompatImageView iconNavRight;
  public final AppCompatImageView iconNavUp;
  public final AppCompatImageView iconOk;
  public final AppCompatImageView iconPower;
  public final AppCompatImageView iconRed;
  public final AppCompatImageView iconSearch;
  public final AppCompatImageView iconSettings;
  public final AppCompatImageView iconVolume;
  public final AppCompatImageView iconYellow;
  public final LinearLayout leftPanel;
  public final LinearLayout rightPanel;
  public final ScrollView scrollView;
  public final LinearLayout sourcesLayout;
  public final TabLayout tabLayout;
  public final LinearLayout tabsLayout;
  public final CustomViewPager viewPager;
  
  /**
   * Parameters differ from the field order. They go: the ten top icons, both panels, the frame,
   * the extra icon, the navigation and OK icons, the colour icons, then sources, scroll, channels,
   * apps, pager, tabs and bottom layout. Most share one type, so a swapped argument compiles and
   * silently binds the wrong view.
   */
  public MainScreenBinding(DataBindingComponent component, View root, AppCompatImageView iconHome, AppCompatImageView iconSearch, AppCompatImageView iconMenu, AppCompatImageView iconVolume, AppCompatImageView iconPower, AppCompatImageView iconMute, AppCompatImageView iconInput, AppCompatImageView iconSettings, AppCompatImageView iconGuide, AppCompatImageView iconInfo, LinearLayout leftPanel, LinearLayout rightPanel, FrameLayout frame, AppCompatImageView iconExtra, AppCompatImageView iconNavUp, AppCompatImageView iconNavDown, AppCompatImageView iconNavLeft, AppCompatImageView iconNavRight, AppCompatImageView iconOk, AppCompatImageView iconRed, AppCompatImageView iconGreen, AppCompatImageView iconYellow, AppCompatImageView iconBlue, LinearLayout sourcesLayout, ScrollView scrollView, LinearLayout channelsLayout, LinearLayout appsLayout, CustomViewPager viewPager, TabLayout tabLayout, LinearLayout tabsLayout, LinearLayout bottomLayout)
  {
    // Passes 0 as the third argument, like the other bases without an included layout.
    super(component, root, 0);
    this.iconHome = iconHome;
    this.iconSearch = iconSearch;
    this.iconMenu = iconMenu;
    this.iconVolume = iconVolume;
    this.iconPower = iconPower;
    this.iconMute = iconMute;
    this.iconInput = iconInput;
    this.iconSettings = iconSettings;
    this.iconGuide = iconGuide;
    this.iconInfo = iconInfo;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.frame = frame;
    this.iconExtra = iconExtra;
    this.iconNavUp = iconNavUp;
    this.iconNavDown = iconNavDown;
    this.iconNavLeft = iconNavLeft;
    this.iconNavRight = iconNavRight;
    this.iconOk = iconOk;
    this.iconRed = iconRed;
    this.iconGreen = iconGreen;
    this.iconYellow = iconYellow;
    this.iconBlue = iconBlue;
    this.sourcesLayout = sourcesLayout;
    this.scrollView = scrollView;
    this.channelsLayout = channelsLayout;
    this.appsLayout = appsLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.tabsLayout = tabsLayout;
    this.bottomLayout = bottomLayout;
  }
}
