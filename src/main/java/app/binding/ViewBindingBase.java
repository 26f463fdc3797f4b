/*
 * Passes its component, root and local field count straight to the library base, adding no fields.
 */
package app.binding;

import android.view.View;

public abstract class ViewBindingBase extends androidx.databinding.ViewDataBinding {

    public ViewBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
