/*
 * Data binding for the Wi-Fi check screen. mapBindings fills an eight-slot array from the id
 * table, and the private constructor casts slots 1 to 7 into the public view fields. The dirty
 * flag only tracks the first rebind, because no expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.R;

/**
 * The Wi-Fi check screen (activity_wifi): the Wi-Fi-off state (icon, status, connect button), the
 * connected panel with its message, and the back and skip buttons.
 */
public final class ActivityWifiBinding extends ViewDataBinding {

    public final AppCompatImageView btnBack;
    public final TextView btnSkip;
    public final AppCompatImageView ivWifi;
    public final RelativeLayout rlWifiConnected;
    public final TextView tvConnect;
    public final TextView tvStatusWifi;
    public final TextView tvWifiMessage;

    /**
     * Pending-rebind flag guarded by this object's lock; it is 1 from construction until
     * executeBindings clears it.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must line up with the casts in the private constructor; for example,
        // tvConnect at 5 is cast to TextView, and a mismatch fails there with a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnSkip, 2);
        sViewsWithIds.put(R.id.ivWifi, 3);
        sViewsWithIds.put(R.id.rlWifiConnected, 4);
        sViewsWithIds.put(R.id.tvConnect, 5);
        sViewsWithIds.put(R.id.tvStatusWifi, 6);
        sViewsWithIds.put(R.id.tvWifiMessage, 7);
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

    public ActivityWifiBinding(View root) {
        // 8 slots: the root at 0 plus indices 1 to 7.
        this(root, mapBindings(root, 8, null, sViewsWithIds));
    }

    private ActivityWifiBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.btnBack = (AppCompatImageView) bindings[1];
        this.btnSkip = (TextView) bindings[2];
        this.ivWifi = (AppCompatImageView) bindings[3];
        this.rlWifiConnected = (RelativeLayout) bindings[4];
        this.tvConnect = (TextView) bindings[5];
        this.tvStatusWifi = (TextView) bindings[6];
        this.tvWifiMessage = (TextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The ConstraintLayout root in slot 0 has its tag cleared first, then setRootTag links it
        // to this binding.
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules the first executeBindings, which drops the flag set just above.
        requestRebind();
    }

}
