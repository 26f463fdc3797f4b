package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.R;

/**
 * Built by the mapper (dialog_connect_wifi): four texts around a divider in slot 4; only the
 * divider is kept.
 */
public final class DialogConnectWifiBinding extends ViewDataBinding {

    public final View divider;

    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogTitle, 1);
        sViewsWithIds.put(R.id.dialogMessage, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.settingsButton, 5);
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

    public DialogConnectWifiBinding(DataBindingComponent bindingComponent, View root, View divider) {
        super(bindingComponent, root, 0);
        this.divider = divider;
    }

}
