/*
 * Holds the main content screen's views as public final fields, each assigned once from
 * constructor arguments after the library base is built with zero observable local fields. Callers
 * pass views positionally, so the parameter order decides which field gets which view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Six final fields, set once. The parameter order puts lnNoData before drawerList, unlike
 * the field order, so positional callers must follow the parameters.
 */
public abstract class MainContentBindingBase extends androidx.databinding.ViewDataBinding {

    public final FrameLayout flBanner;
    public final AppCompatImageView connectIcon;
    public final RecyclerView drawerList;
    public final Toolbar toolbar;
    public final LinearLayout lnNoData;
    /**
     * Typed as plain View, so whatever view sits at the divider id is accepted.
     */
    public final View divider;

    public MainContentBindingBase(androidx.databinding.DataBindingComponent component, View root
        , FrameLayout flBanner
        , AppCompatImageView connectIcon
        , LinearLayout lnNoData
        , RecyclerView drawerList
        , Toolbar toolbar
        , View divider
        ) {
        // Zero observable local fields, so only explicit flag changes mark the binding dirty.
        super(component, root, 0
        );
        this.flBanner = flBanner;
        this.connectIcon = connectIcon;
        this.lnNoData = lnNoData;
        this.drawerList = drawerList;
        this.toolbar = toolbar;
        this.divider = divider;
    }

}
