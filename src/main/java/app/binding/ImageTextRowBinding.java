/*
 * Binding for a row made of an icon, a label and an action image inside a linear container. Its
 * flag starts at 0 and only invalidateAll() raises it, under the lock, calling requestRebind()
 * after the lock is released. executeBindings() drops the flag back to 0 without setting any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalretec.control.remote.tv.universal.R;

public final class ImageTextRowBinding extends ImageTextRowBindingBase {

    /**
     * Defaults to 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowIcon, 1);
        sViewsWithIds.put(R.id.rowLabel, 2);
        sViewsWithIds.put(R.id.rowAction, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all the binding does; the 1 stored by invalidateAll() is
            // discarded.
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
     * Sets exactly 1, dropping other bits, then calls requestRebind() outside the lock.
     */
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * rowIcon accepts any ImageView while rowAction needs an AppCompatImageView; the base receives
     * both unchanged.
     */
    public ImageTextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , ImageView rowIcon
            , AppCompatImageView rowAction
            , LinearLayout rowContainer
            , TextView rowLabel
    ) {
        super(bindingComponent, root, rowIcon
            , rowAction
            , rowContainer
            , rowLabel
        );
    }

}
