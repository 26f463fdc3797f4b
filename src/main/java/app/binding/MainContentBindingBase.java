package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Six final fields, set once. The parameter order puts toolbarBar before navigationList, unlike
 * the field order, so positional callers must follow the parameters.
 */
public abstract class MainContentBindingBase extends androidx.databinding.g {

    public static final int sNoIncludeIndex = 0;
    public final FrameLayout contentContainer;
    public final AppCompatImageView menuButton;
    public final RecyclerView navigationList;
    public final Toolbar toolbar;
    public final LinearLayout toolbarBar;
    public final View toolbarShadow;

    public MainContentBindingBase(androidx.databinding.b component, View root
        , FrameLayout contentContainer
        , AppCompatImageView menuButton
        , LinearLayout toolbarBar
        , RecyclerView navigationList
        , Toolbar toolbar
        , View toolbarShadow
        ) {
        // Passes 0 as the third argument, like every other base here.
        super(component, root, 0
        );
        this.contentContainer = contentContainer;
        this.menuButton = menuButton;
        this.toolbarBar = toolbarBar;
        this.navigationList = navigationList;
        this.toolbar = toolbar;
        this.toolbarShadow = toolbarShadow;
    }

}
