package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Extends the library base directly and has no sViewsWithIds table. The image comes from the
 * caller.
 */
public final class SingleImageBinding extends androidx.databinding.ViewDataBinding {

    public long mDirtyFlags;
    public final AppCompatImageView singleImage;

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
     * Sets exactly 1 under the lock, then calls requestRebind() after releasing it.
     */
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public SingleImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , AppCompatImageView singleImage
            ) {
        super(bindingComponent, root, 0
        );
        this.singleImage = singleImage;
    }

}
