/*
 * Holds two image views as public final fields; since both share a type, the argument order alone
 * decides which one becomes firstImage and which becomes thumbnail.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImagePairBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView firstImage;
    public final AppCompatImageView thumbnail;

    public ImagePairBindingBase(androidx.databinding.DataBindingComponent component, View root,
            AppCompatImageView firstImage,
            AppCompatImageView thumbnail
            ) {
        super(component, root, 0
        );
        this.firstImage = firstImage;
        this.thumbnail = thumbnail;
    }

}
