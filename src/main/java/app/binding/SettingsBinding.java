package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class SettingsBinding extends ViewBindingBase {

    /**
     * Reads -1 from the field initializer until the constructor stores 1.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297224, 1);
        sViewsWithIds.put(2131297225, 2);
        sViewsWithIds.put(2131297223, 3);
        sViewsWithIds.put(2131296841, 4);
        sViewsWithIds.put(2131296842, 5);
        sViewsWithIds.put(2131296599, 6);
        sViewsWithIds.put(2131296804, 7);
        sViewsWithIds.put(2131296745, 8);
        sViewsWithIds.put(2131296468, 9);
        sViewsWithIds.put(2131296844, 10);
        sViewsWithIds.put(2131296843, 11);
        sViewsWithIds.put(2131297071, 12);
        sViewsWithIds.put(2131296949, 13);
        sViewsWithIds.put(2131297070, 14);
        sViewsWithIds.put(2131297069, 15);
        sViewsWithIds.put(2131296510, 16);
        sViewsWithIds.put(2131296947, 17);
        sViewsWithIds.put(2131297068, 18);
        sViewsWithIds.put(2131296946, 19);
        sViewsWithIds.put(2131297222, 20);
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

    public SettingsBinding(View root) {
        // super() returns first here, unlike the other constructors, so the -1 initializer is
        // already in effect when mapBindings(...) runs.
        super(null, root, 0);
        // 21 slots: the root at 0 plus indices 1 to 20. The array is local, so no child view is
        // kept as a field.
        final Object[] bindings = mapBindings(root, 21, null, sViewsWithIds);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Set under the lock after setRootTag(root) and before requestRebind(), so hasPendingBindings() is true when requestRebind() is reached.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
