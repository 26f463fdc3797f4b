/*
 * A plain view-binding holder that stores the root layout and three child views, with getRoot
 * returning the ConstraintLayout as the ViewBinding contract requires.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the policy and terms page (activity_policy): toolbar, load progress and the web
 * view. PolicyActivity looks the views up itself.
 */
public final class PolicyBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final SeekBar seekBar;
    public final Toolbar toolbar;
    public final WebView webView;

    /**
     * All four arguments are stored unchecked, as given.
     */
    public PolicyBinding(ConstraintLayout root, SeekBar seekBar, Toolbar toolbar, WebView webView) {
        this.root = root;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
