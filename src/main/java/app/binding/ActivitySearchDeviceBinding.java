/*
 * Data binding for the TV search screen that binds no expressions. The constructor maps the
 * layout's views by id into a 16-slot array and hands them to DetailBindingBase, and the dirty
 * flag only records whether the first rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalretec.control.remote.tv.universal.R;

/**
 * The TV search screen (activity_search_device): the searching, no-Wi-Fi, not-found and found
 * panels, the found TVs' list and the banner frame.
 */
public final class ActivitySearchDeviceBinding extends DetailBindingBase {

    /**
     * Bit flag of pending work: 1 after construction and cleared to 0 by executeBindings, always
     * read and written under this object's lock.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each index here must match the cast at the same slot in the private constructor;
        // changing a number here without changing the cast there fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 1);
        sViewsWithIds.put(R.id.summaryText, 2);
        sViewsWithIds.put(R.id.flBanner, 3);
        sViewsWithIds.put(R.id.coverImage, 4);
        sViewsWithIds.put(R.id.thumbTwo, 5);
        sViewsWithIds.put(R.id.thumbThree, 6);
        sViewsWithIds.put(R.id.ivLoadSmartView, 7);
        sViewsWithIds.put(R.id.lnDevices, 8);
        sViewsWithIds.put(R.id.lnNoWifi, 9);
        sViewsWithIds.put(R.id.lnNotFound, 10);
        sViewsWithIds.put(R.id.lnSearch, 11);
        sViewsWithIds.put(R.id.commentList, 12);
        sViewsWithIds.put(R.id.titleText, 13);
        sViewsWithIds.put(R.id.subtitleText, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so binding amounts to clearing the pending
            // flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public ActivitySearchDeviceBinding(View root) {
        // 16 slots: the root at 0 plus indices 1 to 15, in the base's parameter order.
        this(root, mapBindings(root, 16, null, sViewsWithIds));
    }

    private ActivitySearchDeviceBinding(View root, Object[] bindings) {
        // Casts each mapped slot to the type the base constructor expects; a view of another type
        // at that index throws ClassCastException here.
        super(null, root
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (ScrollView) bindings[10]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (View) bindings[15]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root in slot 0 must be a LinearLayout. Its layout tag is cleared just above, and
        // setRootTag then links the root to this binding.
        setRootTag(root);
        synchronized (this) {
            // Marks the first binding as pending; requestRebind schedules executeBindings, which
            // clears the flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
