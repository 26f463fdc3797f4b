/*
 * Binding for the web-cast guide dialog that tracks only a pending-rebind flag: the constructor
 * sets it and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.view.View;

/**
 * The web-cast guide dialog (dialog_cast_web_guide): no view is bound but the root.
 */
public final class DialogCastWebGuideBinding extends ViewBindingBase {

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public DialogCastWebGuideBinding(View root) {
        super(null, root, 0);
        // Clears the root's layout tag before setRootTag links the root to this binding.
        root.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
