/*
 * Holds one image view as a public final field, set from the constructor after the library base is
 * built with zero observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageOnlyBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView imageView;

    public ImageOnlyBindingBase(androidx.databinding.DataBindingComponent component, View root
        , AppCompatImageView imageView
        ) {
        super(component, root, 0
        );
        this.imageView = imageView;
    }

}
