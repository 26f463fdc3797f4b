/*
 * Starts the rename flow for one saved TV: the popup closes, a dialog is inflated from
 * dialog_rename through data binding, and RenameSaveListener receives the binding, item, dialog
 * and fragment, so it can store the name and close the dialog.
 */
package app.devices;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.zalretec.control.remote.tv.universal.R;

import app.binding.EditFieldBinding;
import app.model.ActionItem;

/**
 * The "keepTvDevice" item of the TV tab's device popup (kind 1, the only one created). It closes
 * the popup and opens the rename dialog for the saved TV, whose save view stores the new name
 * (RenameSaveListener).
 */
public final class RenameDeviceClickListener implements View.OnClickListener {
    public final TvDevicesFragment fragment;
    public final ActionItem item;
    public final PopupWindow popup;
    public final int kind;

    public RenameDeviceClickListener(TvDevicesFragment fragment, ActionItem item, PopupWindow popup, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        this.popup.dismiss();
        FragmentActivity activity = this.fragment.requireActivity();
        // A null parent with attach false gives a detached view for setContentView; layout params
        // from the XML root are therefore not applied.
        EditFieldBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_rename, null, false);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        // The save action is attached to subtitleText, which serves as this layout's save control.
        binding.subtitleText.setOnClickListener(new RenameSaveListener(binding, this.item, dialog, this.fragment));
        dialog.show();
    }
}
