/*
 * Receives the results of MediaFragment's two activity-result registrations; the action value
 * tells which one. Action 0 handles the StartActivityForResult launcher and calls loadBannerAd on
 * the host activity, which must be a MainActivity or the cast throws. Any other action treats the
 * result as the RequestPermission Boolean and opens the picker or shows the settings dialog.
 */
package app.devices;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements ActivityResultCallback {
    public final int action;
    public final MediaFragment fragment;

    public ResultCallback(MediaFragment mediaFragment, int action) {
        this.action = action;
        this.fragment = mediaFragment;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.action) {
            case 0:
                // Only the result's non-null check is made; its code and data are not read.
                Intrinsics.checkNotNullParameter((ActivityResult) result, "<unused var>");
                ((MainActivity) this.fragment.requireActivity()).loadBannerAd();
                return;
            default:
                // Any action other than 0 requires result to be a Boolean, or the cast throws.
                boolean granted = ((Boolean) result).booleanValue();
                // This is the same branching onRequestPermissionsResult applies to its results.
                MediaFragment mediaFragment = this.fragment;
                if (granted) {
                    mediaFragment.openMediaPicker();
                    return;
                } else {
                    mediaFragment.showPermissionDialog();
                    return;
                }
        }
    }
}
