/*
 * An abstract data-binding holder that keeps nine views of the main screen as public final fields,
 * so screen code can use them without lookups. Subclasses pass the views through the constructor
 * and must still implement the binding methods that ViewDataBinding leaves abstract.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract holder for the main screen (activity_main): toolbar with its icons, the content frame,
 * the banner frame and the bottom navigation. Parameters come in id order, not slot order.
 */
public abstract class MainDrawerBindingBase extends ViewDataBinding {

    public final AppCompatImageView premiumIcon;
    public final LottieAnimationView animationView;
    public final FrameLayout flBanner;
    public final FrameLayout container;
    public final AppCompatImageView connectIcon;
    public final BottomNavigationView bottomNavigation;
    public final Toolbar toolbar;
    public final View divider;
    public final View bottomDivider;

    /**
     * Every argument is stored as given, with no null check, so callers must keep this exact
     * parameter order; two arguments share the FrameLayout type and two share View, so swapping
     * them still compiles.
     */
    public MainDrawerBindingBase(DataBindingComponent component, View root
        , AppCompatImageView premiumIcon
        , LottieAnimationView animationView
        , FrameLayout flBanner
        , FrameLayout container
        , AppCompatImageView connectIcon
        , BottomNavigationView bottomNavigation
        , Toolbar toolbar
        , View divider
        , View bottomDivider
        ) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields.
        super(component, root, 0);
        this.premiumIcon = premiumIcon;
        this.animationView = animationView;
        this.flBanner = flBanner;
        this.container = container;
        this.connectIcon = connectIcon;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
    }

}
