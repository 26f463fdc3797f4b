/*
 * A data-binding class for a layout whose root is a Toolbar, kept as the only field. The other six
 * ids appear only in the slot table, and binding is a synchronized reset of the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.R;

/**
 * Built by the mapper (toolbar): the root is the toolbar itself, holding a toggle, a title row and
 * three icons in slots 1 to 6.
 */
public final class ToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    /**
     * Zero means nothing to bind; because executeBindings always writes 0, hasPendingBindings
     * returns false after any bind.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarToggle, 1);
        sViewsWithIds.put(R.id.toolbarRow, 2);
        sViewsWithIds.put(R.id.toolbarIcon, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.toolbarAction1, 5);
        sViewsWithIds.put(R.id.toolbarAction2, 6);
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

    /**
     * The component and root go unchanged to ViewDataBinding; the toolbar is stored as given.
     */
    public ToolbarBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }

}
