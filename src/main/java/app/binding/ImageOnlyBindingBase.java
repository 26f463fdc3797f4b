package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageOnlyBindingBase extends androidx.databinding.g {

    public static final int sNoIncludeIndex = 0;
    public final AppCompatImageView imageView2;

    /**
     * One final image field, assigned once. 0 is passed as the third super argument.
     */
    public ImageOnlyBindingBase(androidx.databinding.b component, View root
        , AppCompatImageView imageView2
        ) {
        super(component, root, 0
        );
        this.imageView2 = imageView2;
    }

}
