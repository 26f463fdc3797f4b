/*
 * Repeats a button's click while it is held. A long press, by touch or by the center or Enter key,
 * records pressStartTime and posts the repeater, which calls the listener kept in clickListener
 * and reposts itself while the view stays pressed. Releasing the touch or key removes any pending
 * repeater and resets pressStartTime to 0, the value meaning no hold is running. The view's own
 * click slot holds an AppClickListener, so listeners set from outside are stored rather than
 * installed.
 */
package com.zalretec.control.remote.tv.universal.utils;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.zalretec.control.remote.tv.universal.utils.AppClickListener;

public class RepeatingImageButton extends AppCompatButton {

  public static final int DEFAULT_FLAG = 0;

  public final long repeatDelay = 500;
  public final Runnable repeater;
  public long pressStartTime;
  public View.OnClickListener clickListener;

  public RepeatingImageButton(Context context, AttributeSet attrs)
  {
    super(context, attrs, android.R.attr.buttonStyle);
    this.repeater = this::repeat;
    setFocusable(true);
    setLongClickable(true);
    // Goes to super directly because the override below only stores the listener, which keeps this
    // slot fixed.
    super.setOnClickListener(new AppClickListener(8,this));
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if ((keyCode != KeyEvent.KEYCODE_DPAD_CENTER) && (keyCode != KeyEvent.KEYCODE_ENTER))
      return super.onKeyDown(keyCode, event);
    super.onKeyDown(keyCode, event);
    // Center and Enter are reported as handled after super has seen them, so the key-down does not
    // travel further.
    return true;
  }

  @Override
  public final boolean onKeyUp(int keyCode, KeyEvent event)
  {
    if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))
    {
      removeCallbacks(this.repeater);
      if (this.pressStartTime != 0L)
      {
        long pressDuration = SystemClock.elapsedRealtime() - this.pressStartTime;
        this.pressStartTime = 0L;
      }
    }
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent) {
    if (motionEvent.getAction() == MotionEvent.ACTION_UP)
    {
      removeCallbacks(this.repeater);
      if (this.pressStartTime != 0L)
      {
        long pressDuration = SystemClock.elapsedRealtime() - this.pressStartTime;
        this.pressStartTime = 0L;
      }
    }
    return super.onTouchEvent(motionEvent);
  }

  @Override
  public final boolean performLongClick()
  {
    this.pressStartTime = SystemClock.elapsedRealtime();
    post(this.repeater);
    // Returns true without calling super, so the long click counts as handled here.
    return true;
  }

  /**
   * Each tick repeats the held key's click; it keeps repeating while the button stays pressed.
   */
  private void repeat() {
    if (this.clickListener != null) this.clickListener.onClick(this);
    if (isPressed()) {
      // Reposts itself every repeatDelay while the button is pressed. The first run after release
      // stops the repetition.
      postDelayed(this.repeater, this.repeatDelay);
    }
  }

  @Override
  public void setOnClickListener(View.OnClickListener listener)
  {
    this.clickListener = listener;
  }
}
