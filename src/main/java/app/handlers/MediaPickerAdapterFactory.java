/*
 * Supplies one of the adapters MediaPickerActivity uses, as a no-argument Kotlin function. Code 0
 * builds a ThumbnailAdapter whose item callback is MediaPickerItemCallback action 1. Any other
 * code builds a CategoryAdapter wired to action 0, so taps in the two adapters reach different
 * branches of that callback. Each invoke call builds a new adapter.
 */
package app.handlers;

import app.appslist.CategoryAdapter;
import app.appslist.ThumbnailAdapter;
import app.callbacks.ClickCallback;
import kotlin.jvm.functions.Function0;

import com.zalretec.control.remote.tv.universal.view.activities.MediaPickerActivity;

public final class MediaPickerAdapterFactory implements Function0 {

    public final int action;
    public final MediaPickerActivity activity;

    public MediaPickerAdapterFactory(MediaPickerActivity mediaPickerActivity, int action) {
        this.action = action;
        this.activity = mediaPickerActivity;
    }

    @Override // Function0
    public final Object invoke() {
        MediaPickerActivity mediaPickerActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = MediaPickerActivity.DEFAULT_VALUE;
                return new ThumbnailAdapter(new MediaPickerItemCallback(1, mediaPickerActivity), new ClickCallback(3));
            default:
                int i2 = MediaPickerActivity.DEFAULT_VALUE;
                return new CategoryAdapter(new MediaPickerItemCallback(0, mediaPickerActivity), new ClickCallback(2));
        }
    }
}
