package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class SettingsBinding extends ViewBindingBase {

    /**
     * Reads -1 from the field initializer until the constructor stores 1.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131297224, 1);
        viewIdToIndex.put(2131297225, 2);
        viewIdToIndex.put(2131297223, 3);
        viewIdToIndex.put(2131296841, 4);
        viewIdToIndex.put(2131296842, 5);
        viewIdToIndex.put(2131296599, 6);
        viewIdToIndex.put(2131296804, 7);
        viewIdToIndex.put(2131296745, 8);
        viewIdToIndex.put(2131296468, 9);
        viewIdToIndex.put(2131296844, 10);
        viewIdToIndex.put(2131296843, 11);
        viewIdToIndex.put(2131297071, 12);
        viewIdToIndex.put(2131296949, 13);
        viewIdToIndex.put(2131297070, 14);
        viewIdToIndex.put(2131297069, 15);
        viewIdToIndex.put(2131296510, 16);
        viewIdToIndex.put(2131296947, 17);
        viewIdToIndex.put(2131297068, 18);
        viewIdToIndex.put(2131296946, 19);
        viewIdToIndex.put(2131297222, 20);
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

    public SettingsBinding(View root) {
        // super() returns first here, unlike the other constructors, so the -1 initializer is
        // already in effect when v(...) runs.
        super(null, root, 0);
        // 21 slots: the root at 0 plus indices 1 to 20. The array is local, so no child view is
        // kept as a field.
        final Object[] bindings = v(root, 21, null, viewIdToIndex);
        ((RelativeLayout) bindings[0]).setTag(null);
        x(root);
        // Set under the lock after x(root) and before w(), so s() is true when w() is reached.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        w();
    }

}
