/*
 * Concrete D-pad binding. The id table gives each button its mapper slot, the constructor forwards
 * the buttons unchanged to DpadControlsBinding, and the dirty flag only says whether a rebind is
 * pending, as no expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalretec.control.remote.tv.universal.R;
import com.zalretec.control.remote.tv.universal.utils.RepeatingImageButton;
import com.zalretec.control.remote.tv.universal.utils.VibratingImageButton;

/**
 * Built by the mapper (remote_dpad_controls_view): slots 1 to 5 are up, left, OK, right and down.
 */
public final class DpadControlsBindingImpl extends DpadControlsBinding {

    /**
     * Read by hasPendingBindings and cleared by executeBindings, both under this object's lock.
     */
    public long mDirtyFlags;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbering runs opposite to the constructor's parameter order, which starts with
        // downButton, so views have to be matched to parameters by name, not by slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upButton, 1);
        sViewsWithIds.put(R.id.leftButton, 2);
        sViewsWithIds.put(R.id.okButton, 3);
        sViewsWithIds.put(R.id.rightButton, 4);
        sViewsWithIds.put(R.id.downButton, 5);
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

    public DpadControlsBindingImpl(DataBindingComponent bindingComponent, View root
            , RepeatingImageButton downButton
            , RepeatingImageButton leftButton
            , VibratingImageButton okButton
            , RepeatingImageButton rightButton
            , RepeatingImageButton upButton
    ) {
        super(bindingComponent, root, downButton, leftButton, okButton, rightButton, upButton);
    }

}
