package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalretec.control.remote.tv.universal.R;

/**
 * Indices start at 1 in every table here, because slot 0 of the bindings array is the root view,
 * as the Impl constructors read it.
 */
public final class IconTextBinding extends IconLabelBaseBinding {

    /**
     * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() stores 1.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceName, 1);
        sViewsWithIds.put(R.id.ivMore, 2);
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
     * Replaces every flag bit with 1 under the lock, then calls requestRebind() after the lock is released.
     */
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public IconTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , AppCompatImageView contentIcon
            , TextView contentLabel
    ) {
        super(bindingComponent, root, contentIcon
            , contentLabel
        );
    }

}
