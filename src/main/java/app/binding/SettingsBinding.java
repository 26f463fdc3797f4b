package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalretec.control.remote.tv.universal.R;

public final class SettingsBinding extends ViewBindingBase {

    /**
     * Reads -1 from the field initializer until the constructor stores 1.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.samsungCast1, 1);
        sViewsWithIds.put(R.id.samsungCast2, 2);
        sViewsWithIds.put(R.id.samsungCast3, 3);
        sViewsWithIds.put(R.id.samsungCast4, 4);
        sViewsWithIds.put(R.id.samsungCast5, 5);
        sViewsWithIds.put(R.id.samsungCast6, 6);
        sViewsWithIds.put(R.id.samsungCast7, 7);
        sViewsWithIds.put(R.id.samsungCast8, 8);
        sViewsWithIds.put(R.id.samsungCast9, 9);
        sViewsWithIds.put(R.id.samsungCast10, 10);
        sViewsWithIds.put(R.id.samsungCast11, 11);
        sViewsWithIds.put(R.id.progressSeekBar, 12);
        sViewsWithIds.put(R.id.samsungCast13, 13);
        sViewsWithIds.put(R.id.currentTime, 14);
        sViewsWithIds.put(R.id.totalTime, 15);
        sViewsWithIds.put(R.id.playerCard, 16);
        sViewsWithIds.put(R.id.controlsRow, 17);
        sViewsWithIds.put(R.id.samsungCast18, 18);
        sViewsWithIds.put(R.id.playPause, 19);
        sViewsWithIds.put(R.id.samsungCast20, 20);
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
