/*
 * Click listener for the image cast controls screen. Action 0 sends the click through the
 * activity's back handling, and any other action value finishes the activity directly.
 */
package app.cast.controls;

import android.view.View;

import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsImageActivity;

public final class CastImageNavClickListener
        implements View.OnClickListener {
  public final int action;
  public final CastControlsImageActivity activity;

  public CastImageNavClickListener(CastControlsImageActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CastControlsImageActivity activity = this.activity;
    switch (this.action) {
      case 0: {
        activity.onBackPressed();
        break;
      }

      // Every non-zero action code lands here.
      default: {
        activity.finish();
      }
    }

  }
}
