/*
 * A data-binding class for a layout whose only kept view is one FrameLayout; it binds no
 * variables, so binding work comes down to setting and clearing a dirty mask under the lock on the
 * instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.R;

/**
 * Built by the mapper (layout_web_home): two lists with their titles and icons around a frame in
 * slot 2; only the frame is kept.
 */
public final class LayoutWebHomeBinding extends ViewDataBinding {

    public final FrameLayout webHomeFrame;

    /**
     * Pending-bind mask, where nonzero means a rebind is outstanding; invalidateAll sets it to 1
     * and executeBindings resets it to 0, both synchronized on this.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots are numbered from 1 in this table; each id maps to the index its view takes in the
        // mapped bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webHomeList, 1);
        sViewsWithIds.put(R.id.webHomeFrame, 2);
        sViewsWithIds.put(R.id.webHomeTitle, 3);
        sViewsWithIds.put(R.id.webHomeSubtitle, 4);
        sViewsWithIds.put(R.id.webHomeHistory, 5);
        sViewsWithIds.put(R.id.webHomeBack, 6);
        sViewsWithIds.put(R.id.webHomeForward, 7);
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
        // The flag is set before requestRebind, so the rebind it schedules finds pending work;
        // executeBindings then has nothing to apply and only clears the mask.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public LayoutWebHomeBinding(DataBindingComponent bindingComponent, View root, FrameLayout webHomeFrame) {
        super(bindingComponent, root, 0);
        this.webHomeFrame = webHomeFrame;
    }

}
