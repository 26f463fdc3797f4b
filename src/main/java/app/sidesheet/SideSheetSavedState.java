/*
 * Saved view state for a side sheet. The superclass handles the parent state, and one int taken
 * from behavior.h is appended after it. The Parcel constructor must read in the same order that
 * writeToParcel writes: the super state first, then that int.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.parcel.ParcelableCreator;
import app.state.BaseSavedState;

public final class SideSheetSavedState extends BaseSavedState {
  public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ParcelableCreator(12);
  public final int state;

  public SideSheetSavedState(Parcel parcel, ClassLoader loader) {
    super(parcel, loader);
    this.state = parcel.readInt();
  }

  public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
    super(superState);
    this.state = behavior.h;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeInt(this.state);
  }
}
