/*
 * An HTTP server whose public path and mimeType are read afresh on every request, so changing them
 * switches the served file without a restart.
 */
package app.imagefetch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * The phone's local HTTP server for casting: on its port it answers every request with the one
 * file at path, typed mimeType, for the TV to fetch.
 */
public final class LocalFileServer extends NanoHTTPD {
    public String path;
    public String mimeType;

    public LocalFileServer(int port) {
        super(port);
    }

    /**
     * Starts serving; fails when the port is taken.
     */
    public void startServer() throws IOException {
        // The false argument keeps the server's threads non-daemon.
        start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
    }

    @Override
    public Response serve(IHTTPSession session) {
        File file = this.path == null ? null : new File(this.path);
        // A null path, a missing file or a directory gets a 404 plain-text reply.
        if (file == null || !file.isFile()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
        try {
            // The file length becomes the response length. If the file cannot be opened after the
            // check, the FileNotFoundException becomes a 500 reply carrying its message.
            return newFixedLengthResponse(Response.Status.OK, this.mimeType, new FileInputStream(file), file.length());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
        }
    }
}
