/*
 * Forwards each edit of the search field to the image screen as a new search; only the
 * after-change callback does any work.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalretec.control.remote.tv.universal.view.activities.ImageOnlineActivity;

/**
 * Runs a new online image search each time the search text changes.
 */
public final class SearchWatcher implements TextWatcher {
    public final ImageOnlineActivity activity;
    public final int kind;

    public SearchWatcher(ImageOnlineActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Runs for every change, typed or set in code. Each keystroke starts a search, and
        // clearing the field searches with the empty text.
        activity.searchImages(text.toString());
    }
}
