package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Five final fields, set once in parameter order. Unlike the other bases, this one declares no
 * sNoIncludeIndex.
 */
public abstract class ButtonProgressBindingBase extends androidx.databinding.g {

    public final Button button;
    public final FrameLayout buttonLayout;
    public final AppCompatImageView buttonIcon;
    public final ProgressBar progressBar;
    public final AppCompatTextView progressText;

    public ButtonProgressBindingBase(androidx.databinding.b component, View root
        , Button button
        , FrameLayout buttonLayout
        , AppCompatImageView buttonIcon
        , ProgressBar progressBar
        , AppCompatTextView progressText
        ) {
        // 0 as the third argument, matching the other bases.
        super(component, root, 0
        );
        this.button = button;
        this.buttonLayout = buttonLayout;
        this.buttonIcon = buttonIcon;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

}
