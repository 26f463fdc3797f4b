/*
 * Copies an InputStream into a fixed file named tempPicture.jpg in the app's data directory and
 * returns that File. invoke runs a fresh copy made by create, and invokeSuspend does the copy
 * without suspending. FileOutputStream's default mode truncates, so each run replaces the previous
 * contents instead of appending.
 */
package app.media3;

import android.content.Context;

import kotlin.ResultKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that copies stream into tempPicture.jpg under the app's data directory. Returns
 * that File, or null when the stream is null.
 */
public final class TempPictureWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read to its end here but not closed, so the caller keeps ownership of it.
     */
    public final InputStream stream;
    public final Context context;

    public TempPictureWriter(InputStream stream, Context context, Continuation continuation) {
        super(2, continuation);
        this.stream = stream;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TempPictureWriter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new TempPictureWriter(this.stream, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File file;
        ResultKt.throwOnFailure(result);
        InputStream stream = this.stream;
        if (stream != null) {
            // Copies in 8 KB chunks. With full reads, a 20,000-byte stream takes reads of 8192,
            // 8192 and 3616 bytes and then gets -1.
            byte[] buffer = new byte[8192];
            file = new File(this.context.getApplicationInfo().dataDir, "tempPicture.jpg");
            OutputStream fileOutputStream;
            try {
                // If the file cannot be opened, the error is rethrown unchecked before any byte is
                // read.
                fileOutputStream = new FileOutputStream(file);
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
            // Read and write failures are logged and rethrown. No File is returned that may hold
            // partial data.
            try {
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    // Only the bytes actually read are written, so a short last chunk copies no
                    // stale buffer data.
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                throw sneakyThrow(e);
            } finally {
                try {
                    // Runs on every path. A close failure is only logged, so a completed copy
                    // still returns the file.
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Null input gives a null result, and no file is created.
            file = null;
        }
        return file;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original checked exception propagates unchanged
        // and the declared return is never reached.
        throw (T) thrown;
    }
}
