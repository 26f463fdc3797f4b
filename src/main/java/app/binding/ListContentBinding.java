package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses must pass the six views in constructor parameter order, which puts header before
 * footer. Each field is final and set once.
 */
public abstract class ListContentBinding extends androidx.databinding.g {

    public static final int sNoIncludeIndex = 0;
    public final FrameLayout footerContainer;
    public final FrameLayout headerContainer;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RecyclerView itemList;
    public final TextView titleText;

    public ListContentBinding(androidx.databinding.b component, View root,
            FrameLayout headerContainer,
            FrameLayout footerContainer,
            ImageView leftIcon,
            ImageView rightIcon,
            RecyclerView itemList,
            TextView titleText
            ) {
        // Passes 0 as the third argument, the same value that ViewBindingBase forwards as
        // localFieldCount.
        super(component, root, 0
        );
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.itemList = itemList;
        this.titleText = titleText;
    }

}
