package app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalretec.control.remote.tv.universal.view.activities.ConnectDeviceActivity;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.SearchDeviceActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.player.DiscoveryProvider;
import app.player.PlaybackSession;
import standin.StandInTv;

/** Finding the (stand-in) TV on the Wi-Fi, connecting to it, and the recent TV in the TV tab. */
@RunWith(RobolectricTestRunner.class)
public class FindTvTest {
    private StandInTv tv;

    @Before
    public void pointDiscoveryHere() throws Exception {
        tv = StandInTv.start("127.0.0.1", 0, 0, 0, false, "Stand-in TV", "15_STANDIN_UHD");
        DiscoveryProvider.address = "127.0.0.1";
        DiscoveryProvider.port = tv.udpPort;
        com.bumptech.glide.c_2.port = tv.getListeningPort();
        PlaybackSession.instance = null;
    }

    @After
    public void stopTv() {
        com.bumptech.glide.c_2.c();
        tv.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void findsTheTvAndConnects() throws Exception {
        SearchDeviceActivity search = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
        await(() -> search.devices.size() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> search.binding.lnDevices.getVisibility() == View.VISIBLE);
        RecyclerView list = search.binding.commentList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent connect = shadowOf(search).getNextStartedActivity();
        assertEquals(ConnectDeviceActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals("127.0.0.1", connect.getStringExtra("ip"));
        ConnectDeviceActivity screen = Robolectric.buildActivity(ConnectDeviceActivity.class, connect).setup().get();
        assertNotNull(tv.await("WS open /api/v2/channels/samsung.remote.control", 5000));
        await(() -> screen.connectionActive);
        assertEquals("Stand-in TV", screen.getBinding().deviceName.getText().toString());
        screen.getBinding().connectButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
