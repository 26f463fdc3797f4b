/*
 * Holds the views of a list screen as public final fields. The constructor registers zero
 * observable local fields with the library base and assigns each argument to its namesake; its
 * parameter order puts flNative before flNativeTop, the reverse of the field order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both banners are FrameLayouts and both icons are ImageViews, so a swapped pair compiles and
     * binds the wrong field.
     */
    public final FrameLayout flNativeTop;
    public final FrameLayout flNative;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RecyclerView itemList;
    public final TextView titleText;

    public ListContentBinding(androidx.databinding.DataBindingComponent component, View root,
            FrameLayout flNative,
            FrameLayout flNativeTop,
            ImageView leftIcon,
            ImageView rightIcon,
            RecyclerView itemList,
            TextView titleText
            ) {
        super(component, root, 0
        );
        this.flNative = flNative;
        this.flNativeTop = flNativeTop;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.itemList = itemList;
        this.titleText = titleText;
    }

}
