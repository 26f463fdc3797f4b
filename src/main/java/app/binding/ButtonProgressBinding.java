/*
 * Wraps an inflated progress screen. The public constructor has mapBindings walk the root into an
 * 8-slot array using sViewsWithIds, and the private constructor casts five of those slots into the
 * base class's fields. It then tags the root, marks the binding dirty and asks for a rebind.
 * executeBindings() only clears the flag, so no view values are set here, and hasPendingBindings()
 * reports whether the flag is nonzero, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalretec.control.remote.tv.universal.R;

public final class ButtonProgressBinding extends ButtonProgressBindingBase {

    /**
     * The -1 initializer runs after the base constructor returns and is then overwritten with 1 in
     * the constructor body; both values count as pending.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.labelText, 3);
        sViewsWithIds.put(R.id.progressPanel, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.actionButton, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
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

    public ButtonProgressBinding(View root) {
        // 8 slots are the root at index 0 plus indices 1 to 7 from sViewsWithIds; mapBindings is
        // static, so it runs before any constructor of this object.
        this(root, mapBindings(root, 8, null, sViewsWithIds));
    }

    private ButtonProgressBinding(View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: labelText in slot 3 becomes
        // buttonLabel and progressBar in slot 5 becomes loadingBar. A view of another type in a
        // used slot throws ClassCastException here.
        super(null, root
            , (Button) bindings[6]
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (ProgressBar) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its own tag was cleared on the line above.
        setRootTag(root);
        // Stored under the lock before requestRebind(), so requestRebind() sees a nonzero flag.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
