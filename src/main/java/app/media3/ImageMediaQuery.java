/*
 * Reads the external image collection through the content resolver and turns each row into a
 * CategoryItem appended to a shared list. The projection depends on ViewUtils.supportsFavorites:
 * when it is true, an is_favorite column is added and read for each row. Otherwise every item is
 * marked not favorite. invoke runs a fresh copy made by create, and invokeSuspend does the whole
 * query without suspending.
 */
package app.media3;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import app.model.CategoryItem;
import app.utils.ViewUtils;

/**
 * Suspend block that appends images matching selection to list, newest date_added first. Returns
 * Unit, or null when the resolver gives no cursor.
 */
public final class ImageMediaQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final String selection;
    public final ArrayList<CategoryItem> list;

    public ImageMediaQuery(Application application, String selection, ArrayList<CategoryItem> list, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.selection = selection;
        this.list = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageMediaQuery) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ImageMediaQuery(this.application, this.selection, this.list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String[] projection;
        ResultKt.throwOnFailure(result);
        Application application = this.application;
        String selection = this.selection;
        String[] columns = {"_id", "_display_name", "_size", "mime_type", "width", "height", "date_added"};
        // The per-row read of is_favorite repeats this same check, which keeps the projection and
        // the column reads in step.
        if (ViewUtils.supportsFavorites()) {
            String[] extraColumns = {"is_favorite"};
            // copyOf grows the 7-column array to 8, leaving slot 7 null until arraycopy writes
            // is_favorite there.
            Object[] copy = Arrays.copyOf(columns, 8);
            System.arraycopy(extraColumns, 0, copy, 7, 1);
            Intrinsics.checkNotNull(copy);
            // The cast holds because copyOf keeps the runtime type String[] of columns.
            projection = (String[]) copy;
        } else {
            projection = columns;
        }
        Cursor cursorQuery = application.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, null, "date_added DESC");
        Unit unit;
        if (cursorQuery != null) {
            ImageMediaQuery imageMediaQuery = this;
            ArrayList<CategoryItem> items = imageMediaQuery.list;
            try {
                Cursor cursor = cursorQuery;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    String name = cursor.getString(cursor.getColumnIndex("_display_name"));
                    String size = cursor.getString(cursor.getColumnIndex("_size"));
                    String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                    // Width and height stay as strings and are not null-checked, so a null from
                    // the cursor is passed to the item as is.
                    String width = cursor.getString(cursor.getColumnIndex("width"));
                    String height = cursor.getString(cursor.getColumnIndex("height"));
                    String dateAdded = cursor.getString(cursor.getColumnIndex("date_added"));
                    // Without favorite support the value defaults to "0", which gives false below.
                    String favorite = ViewUtils.supportsFavorites() ? cursor.getString(cursor.getColumnIndex("is_favorite")) : "0";
                    Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                    // A row with a null size is skipped. For kept rows, a null name, mime type or
                    // date_added throws and ends the query.
                    if (size != null) {
                        Intrinsics.checkNotNull(name);
                        Intrinsics.checkNotNull(mimeType);
                        Intrinsics.checkNotNull(dateAdded);
                        // Only the exact string "1" counts as favorite; "0", null or any other
                        // value gives false. The last field is empty because images carry no
                        // duration.
                        items.add(new CategoryItem(id, uriWithAppendedId, "yo", name, size, mimeType, width, height, dateAdded, Intrinsics.areEqual(favorite, "1"), false, ""));
                    }
                }
                cursorQuery.close();
            } catch (Throwable error) {
                // Closes the cursor and keeps the original error as the one rethrown, with any
                // close error attached as suppressed.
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
