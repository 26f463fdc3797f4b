/*
 * View binding for the connect screen. inflate looks up five views by id in a fixed order:
 * adContainer, connectButton, contentView, deviceName, loadingView. It returns a binding only when
 * all five are found and otherwise throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalretec.control.remote.tv.universal.R;

/**
 * View binding of the connect screen (activity_connect_device): the loading panel, then the
 * content panel with the TV's name and the connect button, and the native-ad frame.
 */
public final class ConnectDeviceBinding implements ViewBinding {

    /**
     * The inflated root, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final TextView connectButton;
    public final LinearLayout contentView;
    public final TextView deviceName;
    public final LinearLayout loadingView;

    public ConnectDeviceBinding(ConstraintLayout root, FrameLayout adContainer, TextView connectButton, LinearLayout contentView, TextView deviceName, LinearLayout loadingView) {
        this.root = root;
        this.adContainer = adContainer;
        this.connectButton = connectButton;
        this.contentView = contentView;
        this.deviceName = deviceName;
        this.loadingView = loadingView;
    }

    /**
     * Inflates the layout unattached; a missing view throws, naming its id.
     */
    public static ConnectDeviceBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_connect_device, null, false);
        // Updated before each lookup, so that on a break it still names the view whose lookup
        // failed.
        int id;
        // Every failed lookup leaves this labeled block, which skips the constructor call and
        // falls through to the throw below.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.connectButton;
            TextView connectButton = ViewBindings.findChildViewById(view, id);
            if (connectButton == null) {
                break missingId;
            }
            id = R.id.contentView;
            LinearLayout contentView = ViewBindings.findChildViewById(view, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.deviceName;
            TextView deviceName = ViewBindings.findChildViewById(view, id);
            if (deviceName == null) {
                break missingId;
            }
            id = R.id.loadingView;
            LinearLayout loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }
            // Reached only when all five lookups returned a view; the root must be a
            // ConstraintLayout or this cast throws.
            return new ConnectDeviceBinding((ConstraintLayout) view, adContainer, connectButton, contentView, deviceName, loadingView);
        }
        // Example: if adContainer is found but connectButton is not, id is R.id.connectButton and
        // the message carries its resource name; views later in the order are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
