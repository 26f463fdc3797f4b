package app.binding;

import android.view.View;

public abstract class ViewOnlyBindingBase extends androidx.databinding.ViewDataBinding {

    public final View trashView;

    /**
     * The third argument, a View, is stored as trashView and never reassigned.
     */
    public ViewOnlyBindingBase(androidx.databinding.DataBindingComponent component, View root, View trashView) {
        super(component, root, 0
        );
        this.trashView = trashView;
    }

}
