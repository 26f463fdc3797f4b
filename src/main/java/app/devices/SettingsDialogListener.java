/*
 * Handles the "Go to setting" button of MediaFragment's permission dialog. It turns off
 * AppOpenManager's app-resume handling for MainActivity, closes the dialog and opens the app
 * details settings page for this package. The page is started through pickerLauncher, so returning
 * from it runs ResultCallback action 0.
 */
package app.devices;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;
    public final MediaFragment fragment;

    public SettingsDialogListener(AlertDialog dialog, MediaFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Called before the settings screen opens, so the change is in effect when the user comes
        // back.
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
        this.dialog.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        MediaFragment mediaFragment = this.fragment;
        // Builds a "package:" URI from the host's package name, which points the settings page at
        // this app.
        intent.setData(Uri.fromParts("package", mediaFragment.requireActivity().getPackageName(), null));
        mediaFragment.pickerLauncher.launch(intent);
    }
}
