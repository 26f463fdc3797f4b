/*
 * Binding for a row of two images and a caption, whose dirty flag starts at 0. invalidateAll()
 * sets the flag and then requests a rebind, executeBindings() clears it, and hasPendingBindings()
 * reads it, each under the instance lock. The constructor forwards its views to the base without
 * mapping the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalretec.control.remote.tv.universal.R;

public final class ImageTextBinding2 extends ImageTextBindingBase {

    /**
     * Zero until invalidateAll() runs, since the constructor does not set it.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.ivCheck, 2);
        sViewsWithIds.put(R.id.rowLayout, 3);
        sViewsWithIds.put(R.id.durationIcon, 4);
        sViewsWithIds.put(R.id.captionText, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole binding step; no view is updated here.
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
     * Overwrites the flags with 1 under the lock and calls requestRebind() only after releasing it.
     */
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ImageTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , AppCompatImageView ivCheck
            , AppCompatImageView thumbnail
            , TextView captionText
    ) {
        // Arguments pass through in the same order they arrive.
        super(bindingComponent, root, ivCheck
            , thumbnail
            , captionText
        );
    }

}
