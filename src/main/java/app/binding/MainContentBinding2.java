package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MainContentBinding2 extends MainContentBindingBase {

    /**
     * Reads 0 during super(), -1 after the initializers, and 1 once the constructor stores it.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131297129, 1);
        viewIdToIndex.put(2131296706, 2);
        viewIdToIndex.put(2131296999, 3);
        viewIdToIndex.put(2131296790, 4);
        viewIdToIndex.put(2131297211, 5);
        viewIdToIndex.put(2131296612, 6);
    }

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

    public MainContentBinding2(View root) {
        // 7 slots: the root at 0 plus indices 1 to 6.
        this(root, v(root, 7, null, viewIdToIndex));
    }

    private MainContentBinding2(View root, Object[] bindings) {
        // Ordered by base parameters, not slots. Slot 5 is cast to plain View, so any type is
        // accepted for toolbarShadow. Other slots throw on a type mismatch.
        super(null, root
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[1]
            , (View) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        x(root);
        // Set under the lock before w() runs, so s() is true when w() is reached.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        w();
    }

}
