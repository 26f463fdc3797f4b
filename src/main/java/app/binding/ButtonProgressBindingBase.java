/*
 * Holds five views of a progress layout as public final fields, assigned from the constructor
 * arguments once the library base is built with no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Five final fields, set once in parameter order.
 */
public abstract class ButtonProgressBindingBase extends androidx.databinding.ViewDataBinding {

    public final Button actionButton;
    public final FrameLayout adContainer;
    public final AppCompatImageView ivBack;
    public final ProgressBar loadingBar;
    public final AppCompatTextView buttonLabel;

    public ButtonProgressBindingBase(androidx.databinding.DataBindingComponent component, View root
        , Button actionButton
        , FrameLayout adContainer
        , AppCompatImageView ivBack
        , ProgressBar loadingBar
        , AppCompatTextView buttonLabel
        ) {
        // The 0 is the count of observable local fields, so this binding registers none for change
        // tracking.
        super(component, root, 0
        );
        this.actionButton = actionButton;
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.loadingBar = loadingBar;
        this.buttonLabel = buttonLabel;
    }

}
