package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonProgressBinding extends ButtonProgressBindingBase {

    /**
     * Reads 0 during super(), -1 after the initializers, and 1 once the constructor stores it.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131297119, 1);
        viewIdToIndex.put(2131296703, 2);
        viewIdToIndex.put(2131297189, 3);
        viewIdToIndex.put(2131296770, 4);
        viewIdToIndex.put(2131296953, 5);
        viewIdToIndex.put(2131296449, 6);
        viewIdToIndex.put(2131296613, 7);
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

    public ButtonProgressBinding(View root) {
        // 8 slots: the root at 0 plus indices 1 to 7.
        this(root, v(root, 8, null, viewIdToIndex));
    }

    private ButtonProgressBinding(View root, Object[] bindings) {
        // Slots are passed in parameter order (6, 7, 2, 5, 3), not index order. Each cast must
        // match the layout's view type or it throws.
        super(null, root
            , (Button) bindings[6]
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (ProgressBar) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        x(root);
        // Stored under the lock before w(), so w() sees a nonzero flag.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        w();
    }

}
