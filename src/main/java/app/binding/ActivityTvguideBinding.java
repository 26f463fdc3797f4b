/*
 * Data binding for the guide screen. The public constructor maps its views by id into a five-slot
 * array, and the private one casts each slot into its field. The dirty flag only marks the first
 * rebind, since no expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalretec.control.remote.tv.universal.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * The guide screen (activity_tvguide): a pager of guide pages with its page indicator, and the
 * skip and next buttons.
 */
public final class ActivityTvguideBinding extends ViewDataBinding {

    public final ViewPager viewPager;
    public final CircleIndicator indicator;
    public final TextView skipButton;
    public final TextView nextButton;

    /**
     * Set to 1 by the constructor and cleared by executeBindings; hasPendingBindings stays true
     * until then.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each index here is the slot the private constructor reads, so indices 1 to 4 must stay
        // matched with the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.skipButton, 3);
        sViewsWithIds.put(R.id.nextButton, 4);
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

    public ActivityTvguideBinding(View root) {
        // 5 slots: the root at 0 plus indices 1 to 4.
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private ActivityTvguideBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.viewPager = (ViewPager) bindings[1];
        this.indicator = (CircleIndicator) bindings[2];
        this.skipButton = (TextView) bindings[3];
        this.nextButton = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root in slot 0 must be a ConstraintLayout; its tag is cleared just above before
        // setRootTag links the root to this binding.
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
