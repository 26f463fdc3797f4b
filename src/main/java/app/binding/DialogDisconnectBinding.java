/*
 * Binding holder for the disconnect dialog that receives its two button views and the name view
 * ready-made in the constructor. Its dirty flag records only whether a rebind is pending, since no
 * expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.R;

/**
 * Built by the mapper (dialog_disconnect): title in slot 1, then the connect and cancel buttons and
 * the connected TV's name.
 */
public final class DialogDisconnectBinding extends ViewDataBinding {

    public final AppCompatTextView cancelButton;
    public final AppCompatTextView connectButton;
    public final AppCompatTextView deviceName;

    /**
     * 1 after invalidateAll until executeBindings resets it to 0; always read and written under
     * this object's lock.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // The title at slot 1 has no field. The slot order here is connect, cancel, name, which
        // differs from the constructor's parameter order of cancel, connect, name, so views must
        // be passed by parameter name, not by slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disconnectTitle, 1);
        sViewsWithIds.put(R.id.connectButton, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
        sViewsWithIds.put(R.id.deviceName, 4);
    }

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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public DialogDisconnectBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView cancelButton, AppCompatTextView connectButton, AppCompatTextView deviceName) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.connectButton = connectButton;
        this.deviceName = deviceName;
    }

}
