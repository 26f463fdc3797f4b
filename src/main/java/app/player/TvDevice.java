/*
 * Describes one TV and fetches data from its HTTP service. connect, isDmpSupported and
 * getDmpStatus all go through fetch, which runs the blocking GET in a task posted to
 * MessageSender. fetch parses the body as JSON, builds a TvDevice, DeviceInfo or DmpStatus
 * according to kind, and posts onSuccess or onError to the main looper. get reads the whole body
 * and rejects every status other than 200.
 */
package app.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import util.MessageSender;

/**
 * One TV found on the network, as its service description (HTTP GET of its service URI
 * http://ip:8001/api/v2/) gives it. Two devices are equal when their ids are. Results of the
 * fetches arrive on the main thread.
 */
public final class TvDevice {
    /**
     * This is the only field equals and hashCode use. A device with a null id is equal to nothing,
     * not even itself.
     */
    public final String id;
    public final String name;
    public final String type;
    /** The service URI, such as http://192.168.1.5:8001/api/v2/. */
    public final String url;

    public TvDevice(String id, String name, String type, String url) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.url = url;
    }

    /**
     * Fetches the service description at uri and gives the TvDevice it describes.
     */
    public static void connect(final Uri uri, final int timeoutMs, final ResultListener callback) {
        fetch(uri.toString(), timeoutMs, callback, 0);
    }

    /**
     * Gives the device's model (a DeviceInfo) to the DMP support check, which answers callback
     * with a Boolean.
     */
    public void isDmpSupported(ResultListener callback) {
        // The response becomes a DeviceInfo and goes to a ResultCallback of kind 5, which answers
        // the caller through a ResultHolder that has no channel. The timeout is 5000 ms for both
        // connect and read.
        fetch(this.url, 5000, new ResultCallback(5, new ResultHolder(callback, null)), 1);
    }

    /**
     * Gives the state of the TV's media player (a DmpStatus).
     */
    public void getDmpStatus(ResultListener callback) {
        fetch(this.url + "webapplication/", 5000, callback, 2);
    }

    private static void fetch(final String address, final int timeoutMs, final ResultListener callback, final int kind) {
        // Looper.getMainLooper works from any thread, so fetch may be called off the main thread
        // and results still arrive on the main one.
        final Handler main = new Handler(Looper.getMainLooper());
        MessageSender.post(new Runnable() {
            @Override
            public void run() {
                final Object result;
                try {
                    JSONObject json = new JSONObject(get(address, timeoutMs));
                    if (kind == 0) {
                        // getString throws when id is absent, which lands in the catch and reports
                        // an error. optString gives "" for a missing name or type, and a missing
                        // uri falls back to the address that was fetched.
                        result = new TvDevice(json.getString("id"), json.optString("name"), json.optString("type"), json.optString("uri", address));
                    } else if (kind == 1) {
                        result = new DeviceInfo(json.getJSONObject("device").getString("model"));
                    } else {
                        DmpStatus status = new DmpStatus();
                        // appName defaults to null rather than "" when absent, the flags default
                        // to false, and ready is read from the media_player key.
                        status.appName = json.optString("appName", null);
                        status.running = json.optBoolean("running");
                        status.visible = json.optBoolean("visible");
                        status.ready = json.optBoolean("media_player");
                        result = status;
                    }
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(ErrorResult.fromException(e));
                        }
                    });
                    // Returning here keeps onSuccess from also being posted.
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            }
        });
    }

    private static String get(String address, int timeoutMs) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        try {
            // Any status but 200, such as 404, becomes an IOException naming the status and the
            // address.
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + address);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            // This runs on success and on every failure, so the connection is released either way.
            connection.disconnect();
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TvDevice && this.id != null && this.id.equals(((TvDevice) obj).id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: devices with equal ids share a hash, and a null id hashes to 0.
        return this.id == null ? 0 : this.id.hashCode();
    }

    @Override
    public String toString() {
        return "TvDevice(id=" + this.id + ", name=" + this.name + ", url=" + this.url + ")";
    }
}
