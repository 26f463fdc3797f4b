package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageTextBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView captionText;
    public final AppCompatImageView ivCheck;
    public final AppCompatImageView thumbnail;

    /**
     * Parameter order is check, thumbnail, caption, which differs from the field order. Callers
     * must follow the parameters. The two images share a type, so a swap compiles.
     */
    public ImageTextBindingBase(androidx.databinding.DataBindingComponent component, View root,
            AppCompatImageView ivCheck,
            AppCompatImageView thumbnail,
            TextView captionText
            ) {
        super(component, root, 0
        );
        this.ivCheck = ivCheck;
        this.thumbnail = thumbnail;
        this.captionText = captionText;
    }

}
