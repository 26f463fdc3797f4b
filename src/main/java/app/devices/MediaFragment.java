/*
 * Offers six tiles that open media pickers or other screens, and handles the permissions the
 * pickers need. onViewCreated attaches one ClickRouter per tile. For the picker tiles, ClickRouter
 * stores mediaType and either calls openMediaPicker or requests permissions.
 * onRequestPermissionsResult then opens the picker or shows a dialog that leads to the app's
 * settings page. Every activity started from here goes through pickerLauncher, whose
 * ResultCallback calls MainActivity.loadBannerAd when it returns.
 */
package app.devices;

import com.zalretec.control.remote.tv.universal.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads2.AdsHelper;
import app.binding.ConstraintContainerBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.zalretec.control.remote.tv.universal.view.activities.MediaPickerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFragment extends Fragment {
    public ConstraintContainerBinding binding;
    public FragmentActivity activity;
    /**
     * Shared by the picker, the other tile screens and the settings page, so all of their returns
     * reach ResultCallback action 0.
     */
    public final ActivityResultLauncher pickerLauncher;
    /**
     * Written by ClickRouter before each picker request and read by openMediaPicker when it builds
     * the "type" extra. 200 is only the starting value.
     */
    public int mediaType = 200;

    public MediaFragment() {
        // ResultCallback action 0 ignores the result's content, so any return through this
        // launcher triggers a banner-ad load.
        ActivityResultLauncher pickerLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));
        this.pickerLauncher = pickerLauncher;
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 1));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity.
        this.activity = (FragmentActivity) context;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int sdkInt = ConstraintContainerBinding.SDK_INT;

        DataBinderMapper mapper = DataBindingUtil.sMapper;
        ConstraintContainerBinding constraintContainerBinding = (ConstraintContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_cast, null, false, null);
        this.binding = constraintContainerBinding;
        if (constraintContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = constraintContainerBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Cleared on detach, so code that reads `activity` must handle null, as onViewCreated does before
        // logging.
        this.activity = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Each code pair is a TIRAMISU code and a pre-TIRAMISU code for the same tile. Every pair
        // does the same thing: the picker runs with the mediaType ClickRouter stored before the
        // request.
        if (requestCode == 101 || requestCode == 1001) {
            // The double negation means grantResults is empty, as with a cancelled request. Only
            // the first result is checked, so for 1001, results [GRANTED, DENIED] open the picker.
            if (!(!(grantResults.length == 0)) || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
            } else {
                openMediaPicker();
            }
        }
        if (requestCode == 102 || requestCode == 1002) {
            if (!(!(grantResults.length == 0)) || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
            } else {
                openMediaPicker();
            }
        }
        if (requestCode == 103 || requestCode == 1003) {
            if (!(!(grantResults.length == 0)) || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
            } else {
                openMediaPicker();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity context = this.activity;
        if (context != null) {
            AdsHelper.logEvent(context, "tab_cast");
        }
        ConstraintContainerBinding constraintContainerBinding = this.binding;
        if (constraintContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tile to action: containerMiddle 0, containerExtra 1, containerTop 2, containerBottom 3,
        // containerMirror 4, icon 5.
        constraintContainerBinding.containerMiddle.setOnClickListener(new ClickRouter(this, 0));
        ConstraintContainerBinding constraintContainerBinding2 = this.binding;
        if (constraintContainerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        constraintContainerBinding2.containerExtra.setOnClickListener(new ClickRouter(this, 1));
        ConstraintContainerBinding constraintContainerBinding3 = this.binding;
        if (constraintContainerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        constraintContainerBinding3.containerTop.setOnClickListener(new ClickRouter(this, 2));
        ConstraintContainerBinding constraintContainerBinding4 = this.binding;
        if (constraintContainerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        constraintContainerBinding4.containerBottom.setOnClickListener(new ClickRouter(this, 3));
        ConstraintContainerBinding constraintContainerBinding5 = this.binding;
        if (constraintContainerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        constraintContainerBinding5.containerMirror.setOnClickListener(new ClickRouter(this, 4));
        ConstraintContainerBinding constraintContainerBinding6 = this.binding;
        if (constraintContainerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        constraintContainerBinding6.icon.setOnClickListener(new ClickRouter(this, 5));
    }

    public final boolean hasMediaPermission() {
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only if both
            // are granted. One granted and one denied gives -1, and the result is false.
            if (ContextCompat.checkSelfPermission(requireActivity().getApplicationContext(), "android.permission.READ_MEDIA_IMAGES") + ContextCompat.checkSelfPermission(requireActivity().getApplicationContext(), "android.permission.READ_MEDIA_VIDEO") != 0) {
                granted = false;
            }
        } else {
            if (ContextCompat.checkSelfPermission(requireActivity().getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        return granted;
    }

    /**
     * Starts MediaPickerActivity with mediaType as the "type" extra. Its result goes to
     * ResultCallback action 0.
     */
    public final void openMediaPicker() {
        Intent intent = new Intent(requireActivity(), (Class<?>) MediaPickerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", this.mediaType);
        intent.putExtras(bundle);
        this.pickerLauncher.launch(intent);
    }

    public final void showPermissionDialog() {
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireActivity()).create();
        dialog.setTitle("Grant Permission");
        dialog.setCancelable(false);
        dialog.setMessage("Please grant all permissions to access additional functionality.");
        SettingsDialogListener settingsDialogListener = new SettingsDialogListener(dialog, this);
        // SettingsDialogListener runs when "Go to setting" is tapped.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Go to setting", settingsDialogListener);
        // This overrides the setCancelable(false) above, so the dialog can be dismissed with back
        // or an outside tap.
        dialog.setCancelable(true);
        dialog.show();
    }
}
