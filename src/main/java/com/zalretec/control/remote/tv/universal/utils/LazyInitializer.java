/*
 * A Function0 whose invoke builds an object on demand for a lazy property, chosen by kind: kinds 1
 * to 4 inflate an activity's binding from its layout inflater, kind 5 builds the upgrade dialog's
 * binding by hand, and every other kind makes an ImmersiveDialog. Each invoke builds a new object,
 * so sharing one instance relies on the lazy wrapper calling it once.
 */
package com.zalretec.control.remote.tv.universal.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.binding.AfterMainBinding;
import app.binding.ConnectDeviceBinding;
import app.binding.ConstraintFormBinding;
import app.binding.ListItemBinding;
import app.devices.ImmersiveDialog;

import com.zalretec.control.remote.tv.universal.R;

import kotlin.jvm.functions.Function0;

/**
 * The app's lazy initializers: a screen's view binding, or the upgrade
 * dialog of a remote page. The kind picks which.
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 2:
                // IAPActivityIn, IAPActivityOut
                return ConstraintFormBinding.inflate(((Activity) owner).getLayoutInflater());
            case 3:
                return AfterMainBinding.inflate(((Activity) owner).getLayoutInflater());
            case 4:
                return ConnectDeviceBinding.inflate(((Activity) owner).getLayoutInflater());
            case 5: {
                // The upgrade dialog's layout; ListItemBinding has no inflate of its own.
                View root = ((Dialog) owner).getLayoutInflater().inflate(R.layout.dialog_upsell, null, false);
                return new ListItemBinding((RelativeLayout) root, root.findViewById(R.id.contentLayout), root.findViewById(R.id.footerLayout));
            }
            default:
                // RemoteControlFragment2, TouchpadFragment
                return new ImmersiveDialog(((Fragment) owner).requireActivity());
        }
    }
}
