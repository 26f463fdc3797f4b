/*
 * Builds a list-screen binding from an inflated root. mapBindings fills an 8-slot array from
 * sViewsWithIds, and the private constructor casts the slots into the base fields in the base's
 * parameter order. It then clears the root's tag, tags the root for this binding, raises the dirty
 * flag and requests a rebind; executeBindings() only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalretec.control.remote.tv.universal.R;

public final class ListContentBindingImpl extends ListContentBinding {

    /**
     * Replaced by 1 in the constructor; either value makes hasPendingBindings() true until
     * executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.leftIcon, 2);
        sViewsWithIds.put(R.id.languageTitle, 3);
        sViewsWithIds.put(R.id.rightIcon, 4);
        sViewsWithIds.put(R.id.flNativeTop, 5);
        sViewsWithIds.put(R.id.languageList, 6);
        sViewsWithIds.put(R.id.flNative, 7);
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

    public ListContentBindingImpl(View root) {
        // 8 slots: the root at 0 plus indices 1 to 7 from sViewsWithIds.
        this(root, mapBindings(root, 8, null, sViewsWithIds));
    }

    private ListContentBindingImpl(View root, Object[] bindings) {
        // Slot 7 goes first because the base takes flNative before flNativeTop in slot 5;
        // languageTitle in slot 3 becomes titleText and languageList in slot 6 becomes itemList.
        super(null, root
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's own tag was cleared just above, so this tag is the one left on it.
        setRootTag(root);
        synchronized (this) {
            // Stored under the lock before requestRebind() runs, so hasPendingBindings() returns true when requestRebind() is reached.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
