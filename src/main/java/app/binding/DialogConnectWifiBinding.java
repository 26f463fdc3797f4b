/*
 * Binding holder whose constructor takes the divider ready-made instead of mapping it. Its dirty
 * flag tracks a pending rebind with no expressions behind it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.R;

/**
 * Built by the mapper (dialog_connect_wifi): four texts around a wifiDialogDivider in slot 4; only the
 * wifiDialogDivider is kept.
 */
public final class DialogConnectWifiBinding extends ViewDataBinding {

    public final View wifiDialogDivider;

    /**
     * Set by invalidateAll and cleared by executeBindings, always under this object's lock, so
     * hasPendingBindings reads a consistent value.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 4 is the divider's index; the other four ids are listed for the mapper but have no
        // field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifiDialogTitle, 1);
        sViewsWithIds.put(R.id.wifiDialogMessage, 2);
        sViewsWithIds.put(R.id.wifiDialogCancel, 3);
        sViewsWithIds.put(R.id.wifiDialogDivider, 4);
        sViewsWithIds.put(R.id.wifiDialogSettings, 5);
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

    public DialogConnectWifiBinding(DataBindingComponent bindingComponent, View root, View wifiDialogDivider) {
        // 0 observed local fields, since no expressions are bound.
        super(bindingComponent, root, 0);
        this.wifiDialogDivider = wifiDialogDivider;
    }

}
