package app.remote;

import static app.cast.CastTest.await;
import static org.junit.Assert.assertTrue;

import com.neovisionaries.ws.client.WebSocketFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import socket.AppSocketListener;
import standin.StandInTv;

/** The remote-control connection to the (stand-in) TV: open, a request answered, closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteConfigTest {
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    public void opensAsksForTheAppsAndCloses() throws Exception {
        StandInTv tv = StandInTv.start("127.0.0.1", 0, 0, false, "Stand-in TV", "15_STANDIN_UHD");
        try {
            RemoteConfig remote = new RemoteConfig(new WebSocketFactory().createSocket("ws://127.0.0.1:"
                    + tv.getListeningPort() + "/api/v2/channels/samsung.remote.control?name=VFY="), new Recorder());
            remote.socket.connectAsynchronously();
            await(() -> remote.hasState(3) && events.contains("open"));
            remote.send("{\"method\":\"ms.channel.emit\",\"params\":{\"event\":\"ed.installedApp.get\",\"to\":\"host\"}}");
            await(() -> events.stream().anyMatch(e -> e.contains("YouTube")));
            remote.socket.disconnect();
            await(() -> events.contains("closed"));
            assertTrue(events.toString(), remote.hasState(4) && events.stream().anyMatch(e -> e.contains("ed.installedApp.get")));
        } finally {
            tv.stop();
        }
    }

    private final class Recorder implements AppSocketListener {
        public void onConnectionOpened() { events.add("open"); }
        public void onConnectionClosed() { events.add("closed"); }
        public void onError() { events.add("error"); }
        public void onHandleCallbackError() { }
        public void onTextMessageError() { }
        public void onUnexpectedError() { }
        public void onMessageError() { }
        public void onMessageDecompressionError() { }
        public void onFrameError() { }
        public void onSendError() { }
        public void onTextMessage(String text) { events.add(text); }
    }
}
