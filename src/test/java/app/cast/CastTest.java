/*
 * Robolectric tests of the cast path from picker to TV. setUp registers a ContentProvider under
 * MediaStore's "media" authority and gives the Wi-Fi a loopback address. connectTv starts the
 * StandInTv server, points RemoteConnection at its port and opens the connect screen. Tests then
 * add MediaStore rows, tap the picker, and assert on the server's request log tv.log and on the
 * activities started. Static app state in RemoteConnection, MediaLauncher and PurchaseTest
 * outlives each test, so stop() clears it. Asynchronous steps are waited for with await, which
 * keeps idling the main looper.
 */
package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.remote.RemoteConnection;
import app.remote.RemoteSocket;
import com.zalretec.control.remote.tv.universal.cast.SamsungCastControlActivity;
import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsImageActivity;
import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsMediaActivity;
import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsWebImageActivity;
import com.zalretec.control.remote.tv.universal.view.activities.ImageOnlineActivity;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.view.activities.ConnectDeviceActivity;
import com.zalretec.control.remote.tv.universal.R;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.MediaPickerActivity;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import com.zalretec.control.remote.tv.universal.iap.PurchaseTest;
import app.media2.MediaLauncher;
import app.media2.TimeLabel;
import app.ui.CastCallbackHandler;
import caststate.CastState;
import app.player.TvDevice;
import standin.StandInImageSearch;
import standin.StandInTv;

/** Casting the phone's media to the (stand-in) TV through the app's local server. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * The Robolectric application, used as the Context for the resolver, intents and system
     * services.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Null in tests that never start a server; stop() checks for that.
     */
    private StandInTv tv;

    /** The host's MediaStore: rows inserted per table (the files' bytes are registered with the resolver). */
    public static final class Media extends ContentProvider {
        /**
         * Holds rows under two keys: the table URI, which lists every insert, and the item URI,
         * which holds just that row. A query on either key returns the matching rows.
         */
        final Map<Uri, List<ContentValues>> rows = new HashMap<>();

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        /**
         * values must carry a Long "_id", or unboxing throws. Inserting the same id twice appends
         * a second row to the table list but replaces the item entry. Example: id 7 into the
         * images table adds to that table's list and maps ".../7" to a single row.
         */
        public Uri insert(Uri table, ContentValues values) {
            rows.computeIfAbsent(table, t -> new ArrayList<>()).add(values);
            Uri item = ContentUris.withAppendedId(table, values.getAsLong("_id"));
            rows.put(item, List.of(values));
            return item;
        }

        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Requested columns that a row lacks come back null. Selection, args and order are
            // ignored, and an unknown URI gives an empty cursor.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues values : rows.getOrDefault(uri, List.of())) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) row[i] = values.get(columns[i]);
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), idling the main looper each round so UI
     * work posted from background threads runs. A timeout returns quietly, and the next assertion
     * reports the failure.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the stand-in TV on this machine and points the app's remote-control connection at it. */
    public static StandInTv startTv() throws Exception {
        // The server's port is read back after start and written to RemoteConnection.port, so the
        // app connects to it. The last argument is the model string;
        // aTvWhoseModelNamesNoYearIsToldUnsupported passes "X" there instead.
        StandInTv tv = StandInTv.start("127.0.0.1", 0, 0, false, "Stand-in TV", "15_STANDIN_UHD");
        RemoteConnection.port = tv.getListeningPort();
        return tv;
    }

    private byte[] add(Uri table, long id, String name, String mime, int size) throws Exception {
        // The first byte is the id, so files of the same size still differ. Example: add(images,
        // 7, "beach.jpg", "image/jpeg", 3000) stores a row at images/7 and a 3000-byte stream
        // beginning with 7.
        byte[] bytes = new byte[size];
        bytes[0] = (byte) id;
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("_display_name", name);
        values.put("title", name);
        // Size, dates and duration are stored as strings; MatrixCursor converts them when they are
        // read as numbers.
        values.put("_size", String.valueOf(size));
        values.put("mime_type", mime);
        values.put("date_added", "1");
        values.put("date_modified", "1");
        values.put("duration", "61000");
        // The stream supplier is tied to the item URI that insert returns, so opening that URI
        // yields these bytes.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(app.getContentResolver().insert(table, values),
                () -> new ByteArrayInputStream(bytes));
        return bytes;
    }

    @Before
    public void setUp() throws Exception {
        // "media" is the authority of MediaStore's URIs, so the app's media queries reach Media.
        Robolectric.setupContentProvider(Media.class, "media");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
    }

    /** Starts the stand-in TV and connects to it, as the connect screen does. */
    private void connectTv() throws Exception {
        tv = startTv();
        // The service is given the server's id and URI before the connect screen starts.
        MediaLauncher.get(app).setService(new TvDevice(tv.id, "Stand-in TV", "Samsung SmartTV", tv.uri));
        // The connect screen receives the server's address through the "ip" extra.
        Robolectric.buildActivity(ConnectDeviceActivity.class, new Intent(app, ConnectDeviceActivity.class).putExtra("ip", "127.0.0.1")).setup();
        // Ready means a current connection whose socket is OPEN plus a photo player created by
        // MediaLauncher; the casting tests need both.
        await(() -> RemoteConnection.current != null && RemoteConnection.current.hasState(RemoteSocket.OPEN) && MediaLauncher.photoPlayer != null);
    }

    @After
    public void stop() {
        // Purchases are reset first so the next test starts without premium. The static
        // connections are closed because they outlive this test object.
        PurchaseTest.reset();
        RemoteConnection.disconnect();
        MediaLauncher.get(app).disconnect();
        if (tv != null) {
            tv.stop();
        }
    }

    /**
     * Types used here: 200 photos, 201 videos and 202 audio, matching the MediaStore tables the
     * tests fill.
     */
    private Activity tapFirst(int type) throws InterruptedException {
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class,
                new Intent(app, MediaPickerActivity.class).putExtra("type", type)).setup().get();
        RecyclerView list = picker.binding.drawerList;
        await(() -> list.getChildCount() > 0);
        // Audio rows are tapped on cardView, other types on leadingImage.
        list.getChildAt(0).findViewById(type == 202 ? R.id.cardView : R.id.leadingImage).performClick();
        return picker;
    }

    @Test
    public void castsAPhotoAndGatesTheNextOne() throws Exception {
        // The TV must be connected before the tap; otherwise the tap opens WifiActivity, as
        // pickerShowsItsEmptyStateAndATapWithoutTheTvOpensWifi shows.
        connectTv();
        byte[] photo = add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7, "beach.jpg", "image/jpeg", 3000);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 8, "hill.jpg", "image/jpeg", 2000);
        Activity picker = tapFirst(200);
        await(() -> tv.log.stream().anyMatch(l -> l.contains("FETCH")) && shadowOf(picker).peekNextStartedActivity() != null);
        assertTrue(tv.log.toString(), tv.log.stream().anyMatch(l -> l.contains("FETCH http://127.0.0.1:") && l.contains("(photo): " + photo.length + " bytes, image/jpeg")));
        Intent viewer = shadowOf(picker).getNextStartedActivity();
        assertEquals(CastControlsImageActivity.class.getName(), viewer.getComponent().getClassName());
        CastControlsImageActivity controls = Robolectric.buildActivity(CastControlsImageActivity.class, viewer).setup().get();
        // The viewer opens on the tapped photo, at index 0.
        assertEquals(0, controls.getBinding().viewPager.getCurrentItem());
        // Without premium, next opens the purchase screen instead of moving on.
        controls.getBinding().ivNext.performClick();
        assertEquals(IAPActivityIn.class.getName(), shadowOf(controls).getNextStartedActivity().getComponent().getClassName());
        // After buying, the same tap fetches the 2000-byte photo and the pager moves to index 1.
        PurchaseTest.buyPremium();
        Thread.sleep(450);
        controls.getBinding().ivNext.performClick();
        await(() -> tv.log.stream().anyMatch(l -> l.contains("(photo): 2000 bytes, image/jpeg")));
        assertEquals(1, controls.getBinding().viewPager.getCurrentItem());
    }

    /** Casts the first item of the picker of type; on the controls: pause, forward 10 s, next (premium), mute, stop. */
    private void castAndControl(int type, String kind) throws Exception {
        // The log is cleared so the checks see only this cast's lines; the connection and server
        // are shared with earlier calls.
        tv.log.clear();
        Activity picker = tapFirst(type);
        await(() -> shadowOf(picker).peekNextStartedActivity() != null);
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(CastControlsMediaActivity.class.getName(), intent.getComponent().getClassName());
        CastControlsMediaActivity controls = Robolectric.buildActivity(CastControlsMediaActivity.class, intent).setup().get();
        // The current time reaching 00:02 shows that playback has started on the TV.
        await(() -> controls.binding.currentTimeText.getText().toString().equals("00:02"));
        // Both files are 480000 bytes, and kind ("video" or "audio") is matched against the logged
        // type and the MIME prefix.
        assertTrue(tv.log.toString(), tv.log.stream().anyMatch(l -> l.contains("(" + kind + "): 480000 bytes, " + kind + "/")));
        // The row's duration is 61000 ms, yet 00:30 is expected, so the total shown does not come
        // from that column.
        assertEquals("00:30", controls.binding.totalTimeText.getText().toString());
        controls.binding.playPauseButton.performClick();
        // Pausing also clears autoAdvance, and the TV must receive a command whose data is
        // "pause".
        await(() -> !controls.autoAdvance);
        assertTrue(tv.log.toString(), tv.log.stream().anyMatch(l -> l.contains("\"data\":\"pause\"")));
        // Computed before the click, since progress moves once the seek is applied. Example: at
        // progress 2000 the TV must receive "seekTo:12000".
        String forward = TimeLabel.format(controls.progress + 10000);
        String seek = "\"data\":\"seekTo:" + (controls.progress + 10000) + "\"";
        controls.binding.forward10Sec.performClick();
        await(() -> controls.binding.currentTimeText.getText().toString().equals(forward));
        assertTrue(tv.log.toString(), tv.log.stream().anyMatch(l -> l.contains(seek)));
        assertEquals(forward, controls.binding.currentTimeText.getText().toString());
        // Next is premium-only, so without a purchase it opens IAPActivityIn.
        controls.binding.ivNext.performClick();
        assertEquals(IAPActivityIn.class.getName(), shadowOf(controls).getNextStartedActivity().getComponent().getClassName());
        // The first mute tap sets muted; the second must send unMute to the TV.
        controls.binding.ivMute.performClick();
        await(() -> controls.muted);
        controls.binding.ivMute.performClick();
        await(() -> tv.log.stream().anyMatch(l -> l.contains("\"data\":\"unMute\"")));
        // Cleared so the stop check cannot match an older line; stopping also finishes the screen.
        tv.log.clear();
        controls.binding.ivStop.performClick();
        await(() -> tv.log.stream().anyMatch(l -> l.contains("\"data\":\"stop\"")));
        assertTrue(controls.isFinishing());
    }

    @Test
    public void castsAVideoAndAnAudioFileAndControlsThem() throws Exception {
        connectTv();
        // The video and audio rows have the same size, so castAndControl can check one length for
        // both.
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 21, "clip.mp4", "video/mp4", 480000);
        add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 31, "song.mp3", "audio/mpeg", 480000);
        // Runs twice on one connection; castAndControl clears the log before each run.
        castAndControl(201, "video");
        castAndControl(202, "audio");
    }

    @Test
    public void searchesOnlineImagesAndCastsOne() throws Exception {
        connectTv();
        StandInImageSearch search = StandInImageSearch.start("127.0.0.1", 0);
        // The system property points the app's image search at the local search server, and it
        // stays set after the test.
        System.setProperty("imagesearch.url", search.baseUrl());
        try {
            ImageOnlineActivity online = Robolectric.buildActivity(ImageOnlineActivity.class).setup().get();
            RecyclerView results = online.binding.resultList;
            // The screen loads 5 results on open, before any text is typed.
            await(() -> results.getChildCount() == 5);
            // A query with no matches empties the list and hides the loading view.
            online.binding.edtSearch.setText("nothing");
            await(() -> online.adapter.getItemCount() == 0);
            assertEquals(View.GONE, online.binding.frLoading.getVisibility());
            online.binding.edtSearch.setText("flower");
            await(() -> results.getChildCount() == 2);
            // Tapping the second result casts it: the TV fetches the large image from the search
            // server, and the viewer opens at index 1.
            results.getChildAt(1).performClick();
            await(() -> tv.log.stream().anyMatch(l -> l.contains("FETCH")) && shadowOf(online).peekNextStartedActivity() != null);
            assertTrue(tv.log.toString(), tv.log.stream().anyMatch(l -> l.contains("FETCH " + search.baseUrl()) && l.contains("_large.png (photo)")));
            CastControlsWebImageActivity viewer = Robolectric.buildActivity(CastControlsWebImageActivity.class,
                    shadowOf(online).getNextStartedActivity()).setup().get();
            assertEquals(1, viewer.binding.pager.getCurrentItem());
            // Any further item in the viewer needs premium.
            viewer.binding.itemList.getChildAt(0).performClick();
            assertEquals(IAPActivityIn.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
            // With the TV disconnected, tapping a result opens WifiActivity instead of casting.
            RemoteConnection.disconnect();
            results.getChildAt(0).performClick();
            assertEquals(WifiActivity.class.getName(), shadowOf(online).getNextStartedActivity().getComponent().getClassName());
            // The close icon clears the text, and the list then fills with 12 items.
            online.binding.closeIcon.performClick();
            await(() -> online.adapter.getItemCount() == 12);
            assertEquals("", online.binding.edtSearch.getText().toString());
        } finally {
            search.stop();
        }
    }

    @Test
    public void theImageSearchLetsGoOfTheTvConnectionWhenClosed() throws Exception {
        connectTv();
        StandInImageSearch search = StandInImageSearch.start("127.0.0.1", 0);
        System.setProperty("imagesearch.url", search.baseUrl());
        try {
            ActivityController<ImageOnlineActivity> screen = Robolectric.buildActivity(ImageOnlineActivity.class).setup();
            await(() -> screen.get().binding.resultList.getChildCount() == 5);
            // While open, the screen is the connection's listener. After destroy the listener must
            // be cleared, so the connection no longer holds the closed screen.
            assertSame(screen.get(), RemoteConnection.current.listener);
            screen.pause().stop().destroy();
            assertNull(RemoteConnection.current.listener);
        } finally {
            search.stop();
        }
    }

    @Test
    public void theCastControlScreenLeavesTheCastObserversWhenClosed() {
        // The screen is created and destroyed at once; afterwards neither CastState's observers
        // nor CastCallbackHandler's target list may contain it.
        SamsungCastControlActivity screen = Robolectric.buildActivity(SamsungCastControlActivity.class).setup().destroy().get();
        assertFalse(CastState.getInstance().observers.contains(screen));
        assertFalse(((List<?>) CastCallbackHandler.getInstance().target).contains(screen));
    }

    @Test
    public void aTvWhoseModelNamesNoYearIsToldUnsupported() throws Exception {
        // Only setService is needed, because the model check runs on the service alone. A model
        // string that names no year yields the toast.
        tv = StandInTv.start("127.0.0.1", 0, 0, false, "Stand-in TV", "X");
        MediaLauncher.get(app).setService(new TvDevice(tv.id, "Stand-in TV", "Samsung SmartTV", tv.uri));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("DMP NOT supported by TV!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void castTabOpensThePickerOnceTheMediaPermissionIsGrantedElseTheSettingsDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the tab switch take effect before the tap.
        main.binding.bottomNavigation.setSelectedItemId(R.id.navCast);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.containerMiddle).performClick();
        // Robolectric records the permission request and starts it as an activity with the
        // REQUEST_PERMISSIONS action.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // -1 is PERMISSION_DENIED, given for both requested permissions. The denial shows a dialog
        // whose positive button opens the app's settings page.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1, -1});
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
        // Once the permissions are granted, the same tap opens the photo picker, type 200.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        main.findViewById(R.id.containerMiddle).performClick();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaPickerActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(200, picker.getIntExtra("type", 0));
    }

    @Test
    public void pickerShowsItsEmptyStateAndATapWithoutTheTvOpensWifi() throws Exception {
        MediaPickerActivity videos = Robolectric.buildActivity(MediaPickerActivity.class,
                new Intent(app, MediaPickerActivity.class).putExtra("type", 201)).setup().get();
        // With no video rows, the picker shows its empty view.
        await(() -> videos.binding.lnNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, videos.binding.lnNoData.getVisibility());
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7, "beach.jpg", "image/jpeg", 3000);
        // No TV is connected in this test, so tapping a photo opens WifiActivity.
        Activity picker = tapFirst(200);
        assertEquals(WifiActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }
}
