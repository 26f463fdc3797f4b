/*
 * A data-binding class that keeps one FrameLayout out of the six ids in its slot table; it binds
 * no variables, so executeBindings only resets the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.R;

/**
 * Built by the mapper (test): a header, texts, icons and a list above a frame in slot 6; only the
 * frame is kept.
 */
public final class TestBinding extends ViewDataBinding {

    public final FrameLayout testFrame;

    /**
     * Read by hasPendingBindings and cleared by executeBindings, both synchronized on this; unlike
     * LayoutWebHomeBinding, no method here sets it.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.testPanel, 1);
        sViewsWithIds.put(R.id.testIcon, 2);
        sViewsWithIds.put(R.id.testTitle, 3);
        sViewsWithIds.put(R.id.testImage, 4);
        sViewsWithIds.put(R.id.testList, 5);
        sViewsWithIds.put(R.id.testFrame, 6);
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
     * The component and root go unchanged to ViewDataBinding with zero watched fields; the frame
     * is stored as given.
     */
    public TestBinding(DataBindingComponent bindingComponent, View root, FrameLayout testFrame) {
        super(bindingComponent, root, 0);
        this.testFrame = testFrame;
    }

}
