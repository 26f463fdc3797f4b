/*
 * View binding for the after-purchase selection screen. inflate looks up the three option
 * TextViews by id and either returns a binding over them or throws, naming the first one it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalretec.control.remote.tv.universal.R;

/**
 * View binding of the after-purchase selection screen (activity_after_main): three options.
 */
public final class AfterMainBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView optionOne;
    public final TextView optionTwo;
    public final TextView optionThree;

    public AfterMainBinding(LinearLayout root, TextView optionOne, TextView optionTwo, TextView optionThree) {
        this.root = root;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
    }

    /**
     * Inflates the layout unattached; a missing option throws, naming its id.
     */
    public static AfterMainBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_after_main, null, false);
        // id always holds the last id looked up, so when a lookup fails and breaks out of the
        // block, it names the missing view.
        int id;
        missingId: {
            id = R.id.optionOne;
            TextView optionOne = ViewBindings.findChildViewById(view, id);
            if (optionOne == null) {
                break missingId;
            }
            id = R.id.optionTwo;
            TextView optionTwo = ViewBindings.findChildViewById(view, id);
            if (optionTwo == null) {
                break missingId;
            }
            id = R.id.optionThree;
            TextView optionThree = ViewBindings.findChildViewById(view, id);
            if (optionThree == null) {
                break missingId;
            }
            // The inflated root is cast to LinearLayout, so the layout's top view has to be one or
            // this cast throws.
            return new AfterMainBinding((LinearLayout) view, optionOne, optionTwo, optionThree);
        }
        // Example: with optionOne and optionTwo found but optionThree absent, the third break
        // leaves id as R.id.optionThree, and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
