package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * AppCompatImageView is an ImageView subclass, so it can be passed for rowIcon. Swapping rowIcon
 * and rowAction therefore compiles when both are AppCompat views.
 */
public abstract class ImageTextRowBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView rowIcon;
    public final AppCompatImageView rowAction;
    public final LinearLayout rowContainer;
    public final TextView rowLabel;

    public ImageTextRowBindingBase(androidx.databinding.DataBindingComponent component, View root
        , ImageView rowIcon
        , AppCompatImageView rowAction
        , LinearLayout rowContainer
        , TextView rowLabel
        ) {
        super(component, root, 0
        );
        this.rowIcon = rowIcon;
        this.rowAction = rowAction;
        this.rowContainer = rowContainer;
        this.rowLabel = rowLabel;
    }

}
