package app.binding;

import android.view.View;

public abstract class ViewOnlyBindingBase extends androidx.databinding.ViewDataBinding {

    public final View trashView;

    /**
     * The third argument, named view4, is stored as trashView and never reassigned.
     */
    public ViewOnlyBindingBase(androidx.databinding.DataBindingComponent component, View root, View view4) {
        super(component, root, 0
        );
        this.trashView = view4;
    }

}
