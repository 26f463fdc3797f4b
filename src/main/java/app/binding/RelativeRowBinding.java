/*
 * Row binding over two images, a relative layout and a caption, whose dirty flag begins at 0.
 * invalidateAll() sets it to 1 under the lock and then requests a rebind, executeBindings() clears
 * it, and hasPendingBindings() reports whether it is nonzero. The constructor passes its views
 * straight to the base without mapping the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalretec.control.remote.tv.universal.R;

public final class RelativeRowBinding extends RelativeRowBindingBase {

    /**
     * Zero by default, and the constructor leaves it there.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leadingImage, 1);
        sViewsWithIds.put(R.id.ivMore, 2);
        sViewsWithIds.put(R.id.rowLayout, 3);
        sViewsWithIds.put(R.id.durationIcon, 4);
        sViewsWithIds.put(R.id.captionText, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view values are written.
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
     * Replaces all flag bits with 1 under the lock, then calls requestRebind() without holding it.
     */
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public RelativeRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , AppCompatImageView leadingImage
            , AppCompatImageView ivMore
            , RelativeLayout rowLayout
            , TextView captionText
    ) {
        // Forwarded in the order received; leadingImage and ivMore share a type, so swapping them
        // here would still compile.
        super(bindingComponent, root, leadingImage
            , ivMore
            , rowLayout
            , captionText
        );
    }

}
