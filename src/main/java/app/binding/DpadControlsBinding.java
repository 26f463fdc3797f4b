/*
 * Abstract data binding for the D-pad controls that only holds the five button views. Subclasses
 * such as DpadControlsBindingImpl supply them through this constructor in the order down, left,
 * OK, right, up.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalretec.control.remote.tv.universal.utils.RepeatingImageButton;
import com.zalretec.control.remote.tv.universal.utils.VibratingImageButton;

/**
 * Abstract holder for the D-pad (remote_dpad_controls_view), included by fragment_dpad. The four
 * arrows repeat while held; OK does not.
 */
public abstract class DpadControlsBinding extends ViewDataBinding {

    public final RepeatingImageButton downButton;
    public final RepeatingImageButton leftButton;
    public final VibratingImageButton okButton;
    public final RepeatingImageButton rightButton;
    public final RepeatingImageButton upButton;

    public DpadControlsBinding(DataBindingComponent component, View root
        , RepeatingImageButton downButton
        , RepeatingImageButton leftButton
        , VibratingImageButton okButton
        , RepeatingImageButton rightButton
        , RepeatingImageButton upButton
        ) {
        // 0 observed local fields; the button references are final, so they stay fixed for the
        // binding's lifetime.
        super(component, root, 0);
        this.downButton = downButton;
        this.leftButton = leftButton;
        this.okButton = okButton;
        this.rightButton = rightButton;
        this.upButton = upButton;
    }

}
