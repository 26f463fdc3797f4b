/*
 * Runnable that sets MediaPickerActivity's connect icon. Action 0 shows the plain connect image,
 * and any other code shows the connected image. It reads the activity's binding field when it
 * runs, not when it is created. The runnable can therefore be built before the binding exists, as
 * long as it runs after the binding is set.
 */
package app.handlers;

import app.binding.MainContentBindingBase;

import com.zalretec.control.remote.tv.universal.R;
import com.zalretec.control.remote.tv.universal.view.activities.MediaPickerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPickerBindingRunnable implements Runnable {

    /**
     * Only zero is treated as a special value; every nonzero code picks the connected image.
     */
    public final int action;
    public final MediaPickerActivity activity;

    public MediaPickerBindingRunnable(MediaPickerActivity mediaPickerActivity, int action) {
        this.action = action;
        this.activity = mediaPickerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaPickerActivity mediaPickerActivity = this.activity;
        switch (this.action) {
            case 0:
                MainContentBindingBase mainContentBindingBase = mediaPickerActivity.binding;
                // binding stays null until the activity assigns it. Reaching this before then ends
                // in Intrinsics.throwUninitializedPropertyAccessException("binding") and the throw, so the runnable must only run after the
                // binding is set.
                if (mainContentBindingBase != null) {
                    mainContentBindingBase.connectIcon.setImageResource(R.drawable.ic_main_connect);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // The binding is read again here rather than shared with case 0, so both branches
                // see its value at run time.
                MainContentBindingBase mainContentBindingBase2 = mediaPickerActivity.binding;
                if (mainContentBindingBase2 != null) {
                    mainContentBindingBase2.connectIcon.setImageResource(R.drawable.ic_main_connect_done);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
