package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Extends the library base directly and has no viewIdToIndex table. The image comes from the
 * caller.
 */
public final class SingleImageBinding extends androidx.databinding.g {

    public static final int sNoIncludeIndex = 0;
    public long dirtyFlags;
    public final AppCompatImageView singleImage;

    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets exactly 1 under the lock, then calls w() after releasing it.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        w();
    }

    public SingleImageBinding(androidx.databinding.b bindingComponent, View root
            , AppCompatImageView singleImage
            ) {
        super(bindingComponent, root, 0
        );
        this.singleImage = singleImage;
    }

}
