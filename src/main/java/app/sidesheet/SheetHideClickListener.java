package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Passes the stored state to behavior.setState on every click and always reports the click as handled.
 */
public final class SheetHideClickListener implements AccessibilityViewCommand {
  public final SideSheetBehavior behavior;
  public final int state;

  public SheetHideClickListener(SideSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
    this.behavior.setState(this.state);
    return true;
  }
}
