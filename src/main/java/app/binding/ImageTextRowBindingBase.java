package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * AppCompatImageView is an ImageView subclass, so it can be passed for rowIcon. Swapping rowIcon
 * and rowMore therefore compiles when both are AppCompat views.
 */
public abstract class ImageTextRowBindingBase extends androidx.databinding.g {

    public static final int sNoIncludeIndex = 0;
    public final ImageView rowIcon;
    public final AppCompatImageView rowMore;
    public final LinearLayout rowTextLayout;
    public final TextView rowTitle;

    public ImageTextRowBindingBase(androidx.databinding.b component, View root
        , ImageView rowIcon
        , AppCompatImageView rowMore
        , LinearLayout rowTextLayout
        , TextView rowTitle
        ) {
        super(component, root, 0
        );
        this.rowIcon = rowIcon;
        this.rowMore = rowMore;
        this.rowTextLayout = rowTextLayout;
        this.rowTitle = rowTitle;
    }

}
