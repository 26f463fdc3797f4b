/*
 * Reads the external video collection through the content resolver and appends one CategoryItem
 * per row to a shared list, with the row's duration formatted as a label. Like the image query, it
 * widens the projection when ViewUtils.supportsFavorites is true, here with is_favorite and
 * relative_path. It reads the favorite flag under the same check. invoke runs a fresh copy from
 * create, and invokeSuspend does all the work in one call without suspending.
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
import java.util.concurrent.TimeUnit;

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
 * Suspend block that appends videos matching selection to list, newest date_added first, each
 * with an mm:ss duration label, h:mm:ss from an hour on. Returns Unit, or null when the resolver
 * gives no cursor.
 */
public final class VideoMediaQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final String selection;
    public final ArrayList<CategoryItem> list;

    public VideoMediaQuery(Application application, String selection, ArrayList<CategoryItem> list, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.selection = selection;
        this.list = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoMediaQuery) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new VideoMediaQuery(this.application, this.selection, this.list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String[] projection;
        ResultKt.throwOnFailure(result);
        Application application = this.application;
        String selection = this.selection;
        // Videos take the item's name from title rather than _display_name, and they also request
        // duration.
        String[] columns = {"_id", "title", "_size", "mime_type", "width", "height", "date_added", "duration"};
        if (ViewUtils.supportsFavorites()) {
            String[] extraColumns = {"is_favorite", "relative_path"};
            // copyOf widens the 8-entry array to 10, and arraycopy fills slots 8 and 9 with the
            // two extra names.
            Object[] copy = Arrays.copyOf(columns, 10);
            System.arraycopy(extraColumns, 0, copy, 8, 2);
            Intrinsics.checkNotNull(copy);
            projection = (String[]) copy;
        } else {
            projection = columns;
        }
        Cursor cursorQuery = application.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, null, "date_added DESC");
        Unit unit;
        if (cursorQuery != null) {
            VideoMediaQuery videoMediaQuery = this;
            ArrayList<CategoryItem> items = videoMediaQuery.list;
            try {
                Cursor cursor = cursorQuery;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    String size = cursor.getString(cursor.getColumnIndex("_size"));
                    String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                    String width = cursor.getString(cursor.getColumnIndex("width"));
                    String height = cursor.getString(cursor.getColumnIndex("height"));
                    String dateAdded = cursor.getString(cursor.getColumnIndex("date_added"));
                    // Read as a long count of milliseconds, which is how the TimeUnit conversions
                    // below treat it.
                    long duration = cursor.getLong(cursor.getColumnIndex("duration"));
                    // Without favorite support the value defaults to "0", which gives false below.
                    String favorite = ViewUtils.supportsFavorites() ? cursor.getString(cursor.getColumnIndex("is_favorite")) : "0";
                    Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                    Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                    // A row with a null size is skipped. For kept rows, a null title, mime type or
                    // date_added throws and ends the query.
                    if (size != null) {
                        Intrinsics.checkNotNull(title);
                        Intrinsics.checkNotNull(mimeType);
                        Intrinsics.checkNotNull(dateAdded);
                        // Only the exact string "1" marks a favorite.
                        boolean isFavorite = Intrinsics.areEqual(favorite, "1");
                        Object[] parts = new Object[2];
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        long sixty = 60;
                        // The duration is read as milliseconds. Minutes and seconds are each taken
                        // modulo 60, and hours lead them: 3,725,000 ms (1 h 2 min 5 s) formats as
                        // 1:02:05, and 125,000 ms as
                        // 02:05.
                        parts[0] = timeUnit.toMinutes(duration) % sixty;
                        parts[1] = timeUnit.toSeconds(duration) % sixty;
                        // %02d pads each part to two digits, so 5 seconds prints as 05. The two
                        // boxed longs are passed as the varargs array.
                        String durationLabel = String.format("%02d:%02d", Arrays.copyOf(parts, 2));
                        // Hours are prepended unpadded and only once a full hour is reached:
                        // 36,000,000 ms gives 10:00:00, while 3,599,000 ms stays 59:59.
                        if (timeUnit.toHours(duration) > 0) {
                            durationLabel = timeUnit.toHours(duration) + ":" + durationLabel;
                        }
                        // The duration label fills the last field, which the image and audio
                        // queries leave empty.
                        items.add(new CategoryItem(id, uriWithAppendedId, "yo", title, size, mimeType, width, height, dateAdded, isFavorite, false, durationLabel));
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
