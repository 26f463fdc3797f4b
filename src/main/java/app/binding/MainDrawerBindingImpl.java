/*
 * Binds the main drawer screen. mapBindings walks the root into an 11-slot array, the private
 * constructor casts slots into the base fields, and the constructor then tags the root, sets the
 * dirty flag and requests a rebind. executeBindings() only clears the flag and
 * hasPendingBindings() reports it, both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.zalretec.control.remote.tv.universal.R;

public final class MainDrawerBindingImpl extends MainDrawerBindingBase {

    /**
     * Holds -1 from the initializer until the constructor body overwrites it with 1.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.connectIcon, 2);
        sViewsWithIds.put(R.id.lottieView, 3);
        sViewsWithIds.put(R.id.premiumIcon, 4);
        sViewsWithIds.put(R.id.fragmentContainer, 5);
        sViewsWithIds.put(R.id.bottomBar, 6);
        sViewsWithIds.put(R.id.bottomNavigation, 7);
        sViewsWithIds.put(R.id.bottomDivider, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.flBanner, 10);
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

    public MainDrawerBindingImpl(View root) {
        // 11 slots: the root at index 0 plus the ten indices 1 to 10 in sViewsWithIds.
        this(root, mapBindings(root, 11, null, sViewsWithIds));
    }

    private MainDrawerBindingImpl(View root, Object[] bindings) {
        // Order follows the base constructor's parameters rather than slot numbers, so slot 4
        // comes first and slot 10 third. Slots 9 and 8 are cast to plain View and accept any view
        // type; the other casts throw ClassCastException on a mismatch, and an unfilled slot
        // passes null.
        super(null, root
            , (AppCompatImageView) bindings[4]
            , (LottieAnimationView) bindings[3]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (BottomNavigationView) bindings[7]
            , (Toolbar) bindings[1]
            , (View) bindings[9]
            , (View) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's own tag is cleared, so the binding tag is not overwritten by that
        // step.
        setRootTag(root);
        // Stored under the lock after setRootTag(root) and before requestRebind(), so requestRebind() runs with a nonzero flag.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
