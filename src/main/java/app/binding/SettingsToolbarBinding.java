/*
 * A data-binding class whose root view is also its only kept field, a Toolbar. The slot table
 * lists one more id, and binding work is only a synchronized reset of a dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.R;

/**
 * Built by the mapper (settings_toolbar): the root is the toolbar itself, with an icon in slot 1.
 */
public final class SettingsToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    /**
     * No method of this class sets the mask, so hasPendingBindings reports true only if other code
     * writes this public field.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingsToolbarIcon, 1);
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

    public SettingsToolbarBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }

}
