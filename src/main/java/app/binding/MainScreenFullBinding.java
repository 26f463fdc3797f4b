/*
 * Concrete binding for the 31-view screen. Its constructor forwards every view unchanged and in
 * the same order to MainScreenBinding, and the class adds a 37-entry id table and a dirty-flag
 * word. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports any set bit,
 * and executeBindings clears it. All three read or write the flag only inside synchronized (this).
 */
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

import com.zalretec.control.remote.tv.universal.R;

public final class MainScreenFullBinding
  extends MainScreenBinding
{
  /**
   * Pairs 37 view ids with slots 1 to 37. Six ids have no matching field: topPanel,
   * remoteKeysPanel, mediaKeys and the three guidelines. That is why the table holds six more
   * entries than the 31 constructor arguments.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Shared with no other object here. Every access sits inside a synchronized (this) block in one
   * of the three methods below.
   */
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.topPanel, 1);
    sViewsWithIds.put(R.id.ivPower, 2);
    sViewsWithIds.put(R.id.ivSource, 3);
    sViewsWithIds.put(R.id.guidelineTop, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.ivExit, 6);
    sViewsWithIds.put(R.id.remoteKeysPanel, 7);
    sViewsWithIds.put(R.id.appsLayout, 8);
    sViewsWithIds.put(R.id.btnVolumeUp, 9);
    sViewsWithIds.put(R.id.btnVolumeDown, 10);
    sViewsWithIds.put(R.id.ivMute, 11);
    sViewsWithIds.put(R.id.iconNavRight, 12);
    sViewsWithIds.put(R.id.guidelineCenter, 13);
    sViewsWithIds.put(R.id.guidelineEnd, 14);
    sViewsWithIds.put(R.id.channelsLayout, 15);
    sViewsWithIds.put(R.id.tabLayout, 16);
    sViewsWithIds.put(R.id.sourcesLayout, 17);
    sViewsWithIds.put(R.id.btnChannelUp, 18);
    sViewsWithIds.put(R.id.btnChannelDown, 19);
    sViewsWithIds.put(R.id.pagerFrame, 20);
    sViewsWithIds.put(R.id.viewPager, 21);
    sViewsWithIds.put(R.id.remoteScroll, 22);
    sViewsWithIds.put(R.id.key0, 23);
    sViewsWithIds.put(R.id.key1, 24);
    sViewsWithIds.put(R.id.key2, 25);
    sViewsWithIds.put(R.id.key3, 26);
    sViewsWithIds.put(R.id.key4, 27);
    sViewsWithIds.put(R.id.key5, 28);
    sViewsWithIds.put(R.id.key6, 29);
    sViewsWithIds.put(R.id.key7, 30);
    sViewsWithIds.put(R.id.key8, 31);
    sViewsWithIds.put(R.id.key9, 32);
    sViewsWithIds.put(R.id.mediaKeys, 33);
    sViewsWithIds.put(R.id.ivPrevMedia, 34);
    sViewsWithIds.put(R.id.ivPlay, 35);
    sViewsWithIds.put(R.id.ivPause, 36);
    sViewsWithIds.put(R.id.ivStop, 37);
  }
  
  public MainScreenFullBinding(DataBindingComponent component, View root, AppCompatImageView key8, AppCompatImageView key5, AppCompatImageView key4, AppCompatImageView key9, AppCompatImageView key1, AppCompatImageView key7, AppCompatImageView key6, AppCompatImageView key3, AppCompatImageView key2, AppCompatImageView key0, LinearLayout btnChannelDown, LinearLayout btnChannelUp, FrameLayout pagerFrame, AppCompatImageView ivBack, AppCompatImageView ivExit, AppCompatImageView ivSource, AppCompatImageView ivMute, AppCompatImageView iconNavRight, AppCompatImageView ivPause, AppCompatImageView ivPlay, AppCompatImageView ivPower, AppCompatImageView ivPrevMedia, AppCompatImageView ivStop, LinearLayout sourcesLayout, ScrollView remoteScroll, LinearLayout channelsLayout, LinearLayout appsLayout, CustomViewPager viewPager, TabLayout tabLayout, LinearLayout btnVolumeDown, LinearLayout btnVolumeUp)
  {
    // Example: the first argument, key8, lands in field key8, and the 31st, btnVolumeUp, lands in
    // btnVolumeUp. This holds because both constructors use identical parameter lists.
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
      // The answer reflects the flag at the moment of the locked read. An invalidateAll that runs
      // after the lock is released is not seen by this call.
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
