package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.zalretec.control.remote.tv.universal.view.CustomViewPager;

/**
 * Concrete main-screen binding. The views are forwarded untouched, and the dirty state is one flag
 * word guarded by the instance lock.
 */
public final class MainScreenFullBinding
  extends MainScreenBinding
{
  /**
   * 37 view ids with indexes 1 to 37, each listed once. This map is kept apart from the views held
   * by the parent.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(2131296788, 1);
    sViewsWithIds.put(2131296730, 2);
    sViewsWithIds.put(2131296716, 3);
    sViewsWithIds.put(2131296642, 4);
    sViewsWithIds.put(2131296703, 5);
    sViewsWithIds.put(2131296714, 6);
    sViewsWithIds.put(2131296483, 7);
    sViewsWithIds.put(2131296789, 8);
    sViewsWithIds.put(2131297227, 9);
    sViewsWithIds.put(2131297226, 10);
    sViewsWithIds.put(2131296723, 11);
    sViewsWithIds.put(2131296726, 12);
    sViewsWithIds.put(2131296639, 13);
    sViewsWithIds.put(2131296640, 14);
    sViewsWithIds.put(2131296787, 15);
    sViewsWithIds.put(2131297080, 16);
    sViewsWithIds.put(2131296779, 17);
    sViewsWithIds.put(2131296478, 18);
    sViewsWithIds.put(2131296477, 19);
    sViewsWithIds.put(2131296614, 20);
    sViewsWithIds.put(2131296934, 21);
    sViewsWithIds.put(2131296786, 22);
    sViewsWithIds.put(2131296456, 23);
    sViewsWithIds.put(2131296444, 24);
    sViewsWithIds.put(2131296452, 25);
    sViewsWithIds.put(2131296451, 26);
    sViewsWithIds.put(2131296436, 27);
    sViewsWithIds.put(2131296435, 28);
    sViewsWithIds.put(2131296448, 29);
    sViewsWithIds.put(2131296447, 30);
    sViewsWithIds.put(2131296434, 31);
    sViewsWithIds.put(2131296441, 32);
    sViewsWithIds.put(2131296783, 33);
    sViewsWithIds.put(2131296731, 34);
    sViewsWithIds.put(2131296729, 35);
    sViewsWithIds.put(2131296728, 36);
    sViewsWithIds.put(2131296735, 37);
  }
  
  public MainScreenFullBinding(DataBindingComponent component, View root, AppCompatImageView key8, AppCompatImageView key5, AppCompatImageView key4, AppCompatImageView key9, AppCompatImageView key1, AppCompatImageView key7, AppCompatImageView key6, AppCompatImageView key3, AppCompatImageView key2, AppCompatImageView key0, LinearLayout btnChannelDown, LinearLayout btnChannelUp, FrameLayout pagerFrame, AppCompatImageView ivBack, AppCompatImageView ivExit, AppCompatImageView ivSource, AppCompatImageView ivMute, AppCompatImageView iconNavRight, AppCompatImageView ivPause, AppCompatImageView ivPlay, AppCompatImageView ivPower, AppCompatImageView ivPrevMedia, AppCompatImageView ivStop, LinearLayout sourcesLayout, ScrollView remoteScroll, LinearLayout channelsLayout, LinearLayout appsLayout, CustomViewPager viewPager, TabLayout tabLayout, LinearLayout btnVolumeDown, LinearLayout btnVolumeUp)
  {
    // Forwarded in exactly the parent's order. Because most arguments are AppCompatImageView,
    // reordering them here would mix up views without a compile error.
    super(component, root, key8, key5, key4, key9, key1, key7, key6, key3, key2, key0, btnChannelDown, btnChannelUp, pagerFrame, ivBack, ivExit, ivSource, ivMute, iconNavRight, ivPause, ivPlay, ivPower, ivPrevMedia, ivStop, sourcesLayout, remoteScroll, channelsLayout, appsLayout, viewPager, tabLayout, btnVolumeDown, btnVolumeUp);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Resets all bits, so hasPendingBindings() returns false until invalidateAll runs.
      mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Only the read is locked. Any nonzero value means dirty.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces any earlier value with 1. requestRebind() then runs outside the lock.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
