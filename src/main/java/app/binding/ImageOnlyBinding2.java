/*
 * Single-image binding whose dirty flag starts at 0 and is raised to 1 by invalidateAll(), which
 * then requests a rebind. executeBindings() resets the flag to 0 without touching the image. The
 * constructor only forwards to the base, so unlike the root-mapping bindings it never calls
 * mapBindings or requestRebind itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalretec.control.remote.tv.universal.R;

public final class ImageOnlyBinding2 extends ImageOnlyBindingBase {

    /**
     * Defaults to 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this reset, hasPendingBindings() stays false until the next invalidateAll().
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
     * Overwrites the flags with 1 under the lock and calls requestRebind() outside it.
     */
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ImageOnlyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , AppCompatImageView imageView
    ) {
        super(bindingComponent, root, imageView
        );
    }

}
