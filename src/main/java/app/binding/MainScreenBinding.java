/*
 * Abstract data-binding holder for 31 views: twenty AppCompatImageViews (ten of them key0 to
 * key9), seven LinearLayouts, a FrameLayout, a ScrollView, a TabLayout and a CustomViewPager. The
 * constructor copies each argument into the same-named public final field and does nothing else.
 * Correct binding therefore rests entirely on callers passing views in parameter order. It
 * observes no local fields, and the concrete subclass adds the id table and dirty flags.
 */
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

public abstract class MainScreenBinding
  extends ViewDataBinding
{
  public final LinearLayout appsLayout;
  public final LinearLayout btnVolumeUp;
  public final LinearLayout channelsLayout;
  public final FrameLayout pagerFrame;
  public final AppCompatImageView ivStop;
  public final AppCompatImageView ivBack;
  public final AppCompatImageView ivPower;
  /**
   * The number-key fields are declared out of numeric order. Only the constructor's parameter
   * order matters for which view lands where.
   */
  public final AppCompatImageView key2;
  public final AppCompatImageView key8;
  public final AppCompatImageView key0;
  public final AppCompatImageView key6;
  public final AppCompatImageView key4;
  public final AppCompatImageView key7;
  public final AppCompatImageView ivSource;
  public final AppCompatImageView ivMute;
  public final AppCompatImageView iconNavRight;
  public final AppCompatImageView ivExit;
  public final AppCompatImageView ivPause;
  public final AppCompatImageView key1;
  public final AppCompatImageView ivPlay;
  public final AppCompatImageView key5;
  public final AppCompatImageView key3;
  public final AppCompatImageView key9;
  public final AppCompatImageView ivPrevMedia;
  public final LinearLayout btnChannelDown;
  public final LinearLayout btnChannelUp;
  public final ScrollView remoteScroll;
  public final LinearLayout sourcesLayout;
  public final TabLayout tabLayout;
  public final LinearLayout btnVolumeDown;
  /**
   * Typed as CustomViewPager rather than a framework pager, so the view passed in must be of that
   * class.
   */
  public final CustomViewPager viewPager;
  
  /**
   * Parameters differ from the field order. They go: the ten number keys, channel keys, the frame,
   * the back key, the exit through iconNavRight keys, media and power, then sources, scroll, channels,
   * apps, pager, tabs and volume keys. Most share one type, so a swapped argument compiles and
   * silently binds the wrong view.
   */
  public MainScreenBinding(DataBindingComponent component, View root, AppCompatImageView key8, AppCompatImageView key5, AppCompatImageView key4, AppCompatImageView key9, AppCompatImageView key1, AppCompatImageView key7, AppCompatImageView key6, AppCompatImageView key3, AppCompatImageView key2, AppCompatImageView key0, LinearLayout btnChannelDown, LinearLayout btnChannelUp, FrameLayout pagerFrame, AppCompatImageView ivBack, AppCompatImageView ivExit, AppCompatImageView ivSource, AppCompatImageView ivMute, AppCompatImageView iconNavRight, AppCompatImageView ivPause, AppCompatImageView ivPlay, AppCompatImageView ivPower, AppCompatImageView ivPrevMedia, AppCompatImageView ivStop, LinearLayout sourcesLayout, ScrollView remoteScroll, LinearLayout channelsLayout, LinearLayout appsLayout, CustomViewPager viewPager, TabLayout tabLayout, LinearLayout btnVolumeDown, LinearLayout btnVolumeUp)
  {
    // The 0 means ViewDataBinding registers no observable local fields for this holder.
    super(component, root, 0);
    // Each argument goes to the field of the same name. key8 comes first only because it is the
    // first parameter.
    this.key8 = key8;
    this.key5 = key5;
    this.key4 = key4;
    this.key9 = key9;
    this.key1 = key1;
    this.key7 = key7;
    this.key6 = key6;
    this.key3 = key3;
    this.key2 = key2;
    this.key0 = key0;
    this.btnChannelDown = btnChannelDown;
    this.btnChannelUp = btnChannelUp;
    this.pagerFrame = pagerFrame;
    this.ivBack = ivBack;
    this.ivExit = ivExit;
    this.ivSource = ivSource;
    this.ivMute = ivMute;
    this.iconNavRight = iconNavRight;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPower = ivPower;
    this.ivPrevMedia = ivPrevMedia;
    this.ivStop = ivStop;
    this.sourcesLayout = sourcesLayout;
    this.remoteScroll = remoteScroll;
    this.channelsLayout = channelsLayout;
    this.appsLayout = appsLayout;
    // viewPager is the 28th of the 31 view arguments, between appsLayout and tabLayout.
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
  }
}
