package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.view.SheetClickCallback;

/**
 * Passes the stored state to behavior.v on every click and always reports the click as handled.
 */
public final class SheetHideClickListener implements SheetClickCallback {
  public final SideSheetBehavior behavior;
  public final int state;

  public SheetHideClickListener(SideSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public final boolean onSheetClick(View view) {
    this.behavior.v(this.state);
    return true;
  }
}
