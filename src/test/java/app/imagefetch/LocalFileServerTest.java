/*
 * Starts a LocalFileServer on a free port over a five-byte temporary file, fetches it over HTTP
 * from the loopback address, and checks the reported content type and the body bytes. It then
 * shows that a second server on the same port throws IOException from startServer. The finally
 * block stops the first server whatever the assertions do.
 */
package app.imagefetch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;

/** The phone's one-file server for casting: the TV gets the file with its type; a taken port fails. */
public class LocalFileServerTest {

    @Test
    public void servesTheFileAndFailsOnATakenPort() throws Exception {
        File file = File.createTempFile("tempPicture", ".jpg");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(file.toPath(), bytes);
        int port;
        // Binding port 0 lets the system pick a free port. The probe closes at the end of the
        // block, so the server can then bind the number it reported.
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        LocalFileServer server = new LocalFileServer(port);
        // Both fields are assigned before startServer, ahead of the one request whose answer the
        // assertions read back.
        server.path = file.getPath();
        server.mimeType = "image/jpeg";
        server.startServer();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port).openConnection();
            assertEquals("image/jpeg", connection.getContentType());
            try (InputStream in = connection.getInputStream()) {
                assertArrayEquals(bytes, in.readAllBytes());
            }
            try {
                // A second instance must fail in startServer itself. Reaching fail means the bind
                // succeeded.
                new LocalFileServer(port).startServer();
                fail("a second server bound the same port");
            } catch (IOException expected) {
            }
        } finally {
            server.stop();
        }
    }
}
