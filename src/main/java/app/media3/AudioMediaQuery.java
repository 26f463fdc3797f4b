/*
 * Queries the device's external audio collection through the content resolver and appends one
 * CategoryItem per row to a caller-supplied list. invoke builds a fresh copy through create, bound
 * to the given continuation, and runs it at once. invokeSuspend has no suspension point, so the
 * whole query finishes in that one call. Every copy holds the same list object, so rows from each
 * run accumulate in it.
 */
package app.media3;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.ResultKt;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import app.model.CategoryItem;

/**
 * Suspend block that appends audio files matching selection to list, most recently modified
 * first. Returns Unit, or null when the resolver gives no cursor.
 */
public final class AudioMediaQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final String selection;
    /**
     * Output list, shared by reference with every copy; the block only appends and never clears
     * it.
     */
    public final ArrayList<CategoryItem> list;

    public AudioMediaQuery(Application application, String selection, ArrayList<CategoryItem> list, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.selection = selection;
        this.list = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Passes Unit.INSTANCE as the first result; throwOnFailure accepts it, so the query runs
        // immediately.
        return ((AudioMediaQuery) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AudioMediaQuery(this.application, this.selection, this.list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with, before any query is made.
        ResultKt.throwOnFailure(result);
        Application application = this.application;
        String[] projection = {"_id", "_display_name", "_size", "mime_type", "date_modified"};
        // Selection args are null, so selection must carry its values inline. A null selection
        // matches every row.
        Cursor cursorQuery = application.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, this.selection, null, "date_modified DESC");
        Unit unit;
        // With no cursor nothing is added, and the null result lets callers tell this case from an
        // empty query.
        if (cursorQuery != null) {
            AudioMediaQuery audioMediaQuery = this;
            ArrayList<CategoryItem> items = audioMediaQuery.list;
            try {
                Cursor cursor = cursorQuery;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    String name = cursor.getString(cursor.getColumnIndex("_display_name"));
                    String size = cursor.getString(cursor.getColumnIndex("_size"));
                    String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                    // The item's date is the date_modified of the file, from the cursor's column,
                    // which also sets the order.
                    String date = cursor.getString(cursor.getColumnIndex("date_modified"));
                    Intrinsics.checkNotNullExpressionValue(date, "getString(...)");
                    Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                    Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                    // A row with a null size is dropped. For kept rows, a null name or mime type
                    // throws and ends the whole query.
                    if (size != null) {
                        Intrinsics.checkNotNull(name);
                        Intrinsics.checkNotNull(mimeType);
                        // Fills the slots that audio columns don't supply: empty strings where the
                        // image query passes width and height, true where it passes the favorite
                        // flag, and an empty last field where the video query puts its duration
                        // label.
                        items.add(new CategoryItem(id, uriWithAppendedId, "yo", name, size, mimeType, "", "", date, true, false, ""));
                    }
                }
                cursorQuery.close();
            } catch (Throwable error) {
                // closeFinally closes the cursor and attaches any close error to the original as
                // suppressed, so the first failure is the one rethrown.
                CloseableKt.closeFinally(cursorQuery, error);
                throw error;
            }
            CloseableKt.closeFinally(cursorQuery, null);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
