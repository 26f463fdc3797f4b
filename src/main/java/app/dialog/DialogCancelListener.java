/*
 * A click listener that dismisses the dialog it was given, whatever view was clicked and whatever
 * kind it holds.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was made for (kind 2: the connected TV's dialog).
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCancelListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
