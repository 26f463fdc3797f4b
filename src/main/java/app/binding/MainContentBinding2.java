package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalretec.control.remote.tv.universal.R;

public final class MainContentBinding2 extends MainContentBindingBase {

    /**
     * Reads 0 during super(), -1 after the initializers, and 1 once the constructor stores it.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.connectIcon, 2);
        sViewsWithIds.put(R.id.drawerList, 3);
        sViewsWithIds.put(R.id.lnNoData, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.flBanner, 6);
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

    public MainContentBinding2(View root) {
        // 7 slots: the root at 0 plus indices 1 to 6.
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private MainContentBinding2(View root, Object[] bindings) {
        // Ordered by base parameters, not slots. Slot 5 is cast to plain View, so any type is
        // accepted for divider. Other slots throw on a type mismatch.
        super(null, root
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[1]
            , (View) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Set under the lock before requestRebind() runs, so hasPendingBindings() is true when requestRebind() is reached.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
