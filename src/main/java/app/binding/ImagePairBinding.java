package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalretec.control.remote.tv.universal.R;

public final class ImagePairBinding extends ImagePairBindingBase {

    /**
     * Defaults to 0. Only executeBindings() and invalidateAll() write it in this class.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.ivCheck, 2);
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
     * Sets the flags to exactly 1, dropping any other bits, then calls requestRebind() outside the
     * synchronized block so the lock is not held during that call.
     */
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ImagePairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , AppCompatImageView firstImage
            , AppCompatImageView thumbnail
    ) {
        super(bindingComponent, root, firstImage
            , thumbnail
        );
    }

}
