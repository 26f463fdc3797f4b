/*
 * A ViewPager whose swiping can be switched off: while touchLocked is true it neither intercepts
 * touches from its children nor consumes touches itself, so pages stay put while child views still
 * receive events.
 */
package com.zalretec.control.remote.tv.universal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public Boolean touchLocked = Boolean.valueOf(false);

    public CustomViewPager(Context context, AttributeSet attrs)
    {
      super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event)
    {
      if (this.touchLocked.booleanValue())
        return false;
      return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
      if (this.touchLocked.booleanValue())
        return false;
      return super.onTouchEvent(event);
    }
}
