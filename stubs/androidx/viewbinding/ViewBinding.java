/*
 * Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served by any
 * registry here): the interface every generated view binding implements.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    /** The outermost view of the binding's layout. */
    View getRoot();
}
