/*
 * Holds a row's two images, layout and caption as public final fields, set once from the
 * constructor after the library base is built with zero observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class RelativeRowBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView leadingImage;
    public final RelativeLayout rowLayout;
    public final AppCompatImageView ivMore;
    public final TextView captionText;

    /**
     * leadingImage and ivMore share a type, so a swapped pair compiles and binds the wrong field.
     */
    public RelativeRowBindingBase(androidx.databinding.DataBindingComponent component, View root
        , AppCompatImageView leadingImage
        , AppCompatImageView ivMore
        , RelativeLayout rowLayout
        , TextView captionText
        ) {
        super(component, root, 0
        );
        this.leadingImage = leadingImage;
        this.ivMore = ivMore;
        this.rowLayout = rowLayout;
        this.captionText = captionText;
    }

}
