/*
 * Routes clicks on MediaFragment's tiles by an action code fixed at construction. Codes 0, 1 and 2
 * set the fragment's mediaType to 200, 201 or 202 and then open the media picker. If the needed
 * read permission is missing, they request it with a code that
 * MediaFragment.onRequestPermissionsResult maps back to the picker. Codes 3, 4 and any other value
 * start ImageOnlineActivity, ProgressRunningActivity or GuideScreenActivity through the fragment's
 * pickerLauncher. The permission set depends on the SDK: the media-specific permissions from
 * TIRAMISU on, READ_EXTERNAL_STORAGE before it.
 */
package app.devices;

import androidx.lifecycle.MutableLiveData;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import androidx.core.content.ContextCompat;


import app.ads2.AdsHelper;

import com.zalretec.control.remote.tv.universal.view.activities.GuideScreenActivity;
import com.zalretec.control.remote.tv.universal.view.activities.ImageOnlineActivity;
import com.zalretec.control.remote.tv.universal.view.activities.ProgressRunningActivity;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Set in MediaFragment.onViewCreated to 0 through 5, one per tile. Every value above 4 falls
     * into the default case.
     */
    public final int action;
    public final MediaFragment fragment;

    public ClickRouter(MediaFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        MediaFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // mediaType is set before the permission check so that openMediaPicker passes this
                // tile's type (200) whether it runs now or later from the grant callback in
                // MediaFragment.onRequestPermissionsResult.
                fragment.mediaType = 200;
                MutableLiveData lock = AdsHelper.adStateLock;
                if (!fragment.hasMediaPermission()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Request codes 1001 and 101 must match the checks in MediaFragment.onRequestPermissionsResult. If
                        // one changes without the other, the grant result is ignored and the
                        // picker never opens.
                        fragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, 1001);
                        return;
                    } else {
                        fragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 101);
                        return;
                    }
                }
                fragment.openMediaPicker();
                return;
            }
            case 1: {
                // Same pattern as case 0, with mediaType 201 and request codes 1002 or 102.
                fragment.mediaType = 201;
                MutableLiveData lock = AdsHelper.adStateLock;
                if (!fragment.hasMediaPermission()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        fragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, 1002);
                        return;
                    } else {
                        fragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
                        return;
                    }
                }
                fragment.openMediaPicker();
                return;
            }
            case 2: {
                // mediaType 202 is set first for the same reason as in case 0.
                fragment.mediaType = 202;
                MutableLiveData lock = AdsHelper.adStateLock;
                // Checks READ_MEDIA_AUDIO directly because hasMediaPermission tests only images
                // and video. Below TIRAMISU, the same READ_EXTERNAL_STORAGE check applies to all
                // three tiles.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(fragment.requireActivity().getApplicationContext(), "android.permission.READ_MEDIA_AUDIO") : ContextCompat.checkSelfPermission(fragment.requireActivity().getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE")) == PackageManager.PERMISSION_GRANTED) {
                    fragment.openMediaPicker();
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_AUDIO"}, 1003);
                    return;
                } else {
                    fragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 103);
                    return;
                }
            }
            case 3: {
                MutableLiveData lock = AdsHelper.adStateLock;
                Intent intent = new Intent(fragment.requireActivity(), ImageOnlineActivity.class);
                // Launching through pickerLauncher means returning from this activity runs
                // ResultCallback action 0.
                fragment.pickerLauncher.launch(intent);
                return;
            }
            case 4: {
                Intent intent = new Intent(fragment.requireActivity(), ProgressRunningActivity.class);
                fragment.pickerLauncher.launch(intent);
                return;
            }
            default: {
                // Reached by action 5 (the icon) and any other code outside 0 to 4.
                Intent intent = new Intent(fragment.requireActivity(), GuideScreenActivity.class);
                fragment.pickerLauncher.launch(intent);
                return;
            }
        }
    }
}
