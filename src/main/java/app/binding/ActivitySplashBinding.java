/*
 * Data binding for the splash layout. The constructor takes the TextView directly rather than
 * mapping it, and no expressions are bound, so executeBindings just clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.R;

/**
 * Built by the mapper (activity_splash): texts in slots 1 to 3 and the animation in slot 4. Only
 * slot 3, the splash text, is kept.
 */
public final class ActivitySplashBinding extends ViewDataBinding {

    public final TextView splashView;

    /**
     * 1 means a rebind is pending; invalidateAll sets it and executeBindings clears it, both under
     * this object's lock.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashTitle, 1);
        sViewsWithIds.put(R.id.splashSubtitle, 2);
        sViewsWithIds.put(R.id.splashView, 3);
        sViewsWithIds.put(R.id.splashAnimation, 4);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root, TextView splashView) {
        // Passes 0 as the count of observed local fields, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.splashView = splashView;
    }

}
