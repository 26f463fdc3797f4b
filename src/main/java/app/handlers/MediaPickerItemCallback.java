/*
 * Dispatches taps from the media picker adapters and from the device list. For media taps it first
 * needs the current RemoteSocket to be OPEN, and otherwise opens WifiActivity. Audio and non-image
 * taps log an event and pass the list and the tapped item's index to the shared TypedHolder, which
 * is created on first use. Image taps start a TypedHolder session, build a server URL from its
 * count and cast that URL through MediaLauncher's photo player, with a progress dialog and static
 * callbacks. Device taps open the fragment's popup for the tapped item.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.model.ActionItem;
import app.model.CategoryItem;
import app.ads2.AdsHelper;
import app.devices.TvDevicesFragment;
import app.media.TypedHolder;
import app.media2.CastImageResultListener;
import app.media2.MediaLauncher;
import app.media2.StandbyDisconnectListener;
import app.remote.RemoteSocket;
import app.remote.RemoteConnection;
import app.player.MediaPlayer;
import app.player.TvDevice;
import state.AppState;

import app.player.LogListener;
import com.zalretec.control.remote.tv.universal.R;
import com.zalretec.control.remote.tv.universal.view.activities.MediaPickerActivity;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * The action code fixes both the argument types and the target type. Actions 0 and 1 take
 * (CategoryItem, ArrayList) with a MediaPickerActivity target. Others take (ActionItem, View) with
 * a TvDevicesFragment target. A mismatched pairing throws ClassCastException at the casts. Every
 * branch returns Unit.INSTANCE.
 */
public final class MediaPickerItemCallback implements Function2 {

    public final int action;
    /**
     * Held as Object so one class can serve both target kinds; the cast happens on each call,
     * according to action.
     */
    public final Object target;

    public MediaPickerItemCallback(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // Function2
    public final Object invoke(Object first, Object second) {
        switch (this.action) {
            case 0: {
                CategoryItem clickedMedia = (CategoryItem) first;
                ArrayList mediaList = (ArrayList) second;
                int i = MediaPickerActivity.DEFAULT_VALUE;
                // A null argument throws here, before any socket, player or activity state is
                // touched.
                Intrinsics.checkNotNullParameter(clickedMedia, "clickedMedia");
                Intrinsics.checkNotNullParameter(mediaList, "mediaList");
                RemoteSocket remoteSocket = RemoteConnection.current;
                // Without a socket, connected is false and the Wi-Fi screen opens.
                boolean connected = remoteSocket != null ? remoteSocket.hasState(RemoteSocket.OPEN) : false;
                MediaPickerActivity mediaPickerActivity = (MediaPickerActivity) this.target;
                if (connected) {
                    AdsHelper.logEvent(mediaPickerActivity, "select_audio");
                    // The shared TypedHolder.instance is created once with fixed arguments, then
                    // reused by every later tap in all branches.
                    if (TypedHolder.instance == null) {
                        TypedHolder.instance = new TypedHolder(19, false, false);
                    }
                    TypedHolder typedHolder = TypedHolder.instance;
                    if (typedHolder != null) {
                        // indexOf compares with equals. If clickedMedia is not in mediaList, the
                        // index passed on is -1.
                        typedHolder.playPlaylistItem(mediaPickerActivity, mediaList, mediaList.indexOf(clickedMedia));
                    }
                } else {
                    mediaPickerActivity.startActivity(new Intent(mediaPickerActivity, (Class<?>) WifiActivity.class));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MediaPickerActivity mediaPickerActivity = (MediaPickerActivity) this.target;
                CategoryItem clickedMedia = (CategoryItem) first;
                ArrayList mediaList = (ArrayList) second;
                int i = MediaPickerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(clickedMedia, "clickedMedia");
                Intrinsics.checkNotNullParameter(mediaList, "mediaList");
                RemoteSocket remoteSocket = RemoteConnection.current;
                if (remoteSocket != null ? !remoteSocket.hasState(RemoteSocket.OPEN) : true) {
                    mediaPickerActivity.startActivity(new Intent(mediaPickerActivity, (Class<?>) WifiActivity.class));
                } else if (mediaPickerActivity.mediaType == 200) {
                    AdsHelper.logEvent(mediaPickerActivity, "select_image");
                    if (TypedHolder.instance == null) {
                        TypedHolder.instance = new TypedHolder(19, false, false);
                    }
                    TypedHolder typedHolder = TypedHolder.instance;
                    if (typedHolder != null) {
                        // The element is looked up again by index. If the tapped item is not in
                        // the list, indexOf gives -1 and get(-1) throws IndexOutOfBoundsException.
                        int index = mediaList.indexOf(clickedMedia);
                        Object clicked = mediaList.get(index);
                        Intrinsics.checkNotNullExpressionValue(clicked, "get(...)");
                        CategoryItem media = (CategoryItem) clicked;
                        String uri = media.uri.toString();
                        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                        // getServerUrl reads typedHolder.count after startSession has run, so
                        // this order must stay.
                        typedHolder.startSession(mediaPickerActivity, uri, media.mimeType);
                        String serverUrl = TypedHolder.getServerUrl(mediaPickerActivity, typedHolder.count);
                        // The socket is checked again after the session starts. If state OPEN is gone
                        // by now, the Wi-Fi screen opens.
                        RemoteSocket connection = RemoteConnection.current;
                        if (connection != null ? connection.hasState(RemoteSocket.OPEN) : false) {
                            String mimeType = media.mimeType;
                            MediaLauncher launcher = MediaLauncher.get(mediaPickerActivity);
                            // Casting needs both photoPlayer and launcher.service. If either is
                            // missing, the code logs the uninitialized-player message and, when
                            // AppState.device exists, passes it to setService. This tap then
                            // returns without playing anything.
                            if (MediaLauncher.photoPlayer != null) {
                                if (launcher.service != null) {
                                    // A new cancelable dialog replaces any earlier one in the
                                    // static MediaLauncher.progressDialog. A size of -2 by -2 is
                                    // WRAP_CONTENT for both width and height.
                                    MediaLauncher.progressDialog = new ProgressDialog(mediaPickerActivity, R.style.AppCompatAlertDialogStyle);
                                    MediaLauncher.progressDialog.setMessage("Loading...");
                                    MediaLauncher.progressDialog.getWindow().setLayout(-2, -2);
                                    MediaLauncher.progressDialog.setCancelable(true);
                                    MediaLauncher.progressDialog.show();
                                    // The audio and video players are stopped without a null
                                    // check, so they must be set whenever photoPlayer is.
                                    MediaLauncher.photoPlayer.reset();
                                    MediaLauncher.audioPlayer.stop();
                                    MediaLauncher.videoPlayer.stop();
                                    // The result listener gets the launcher, the activity, the
                                    // whole list and the image's index, along with the server URL
                                    // built above.
                                    MediaLauncher.photoPlayer.playContent(Uri.parse(serverUrl), mimeType, new CastImageResultListener(launcher, mediaPickerActivity, mediaList, index, 1));
                                    MediaLauncher.photoPlayer.getClass();
                                    // These listeners are written to the static
                                    // MediaPlayer.callbacks after playContent is called. Each
                                    // assignment replaces whatever listener was there before.
                                    MediaPlayer.callbacks.errorListener = new LogListener(19);
                                    MediaLauncher.photoPlayer.getClass();
                                    MediaPlayer.callbacks.disconnectListener = new StandbyDisconnectListener(launcher, 1);
                                    MediaLauncher.photoPlayer.getClass();
                                    MediaPlayer.callbacks.connectListener = new LogListener(20);
                                    // This is the only early return in the image path. Every
                                    // missing-player case falls through to the log line.
                                    return Unit.INSTANCE;
                                }
                            } else {
                                launcher.getClass();
                            }
                            Log.v("MediaLauncherSingleton", "playContent(): un-initialized mPhotoPlayer.");
                            TvDevice tvDevice = AppState.device;
                            if (tvDevice != null) {
                                launcher.setService(tvDevice);
                            }
                        } else {
                            mediaPickerActivity.startActivity(new Intent(mediaPickerActivity, (Class<?>) WifiActivity.class));
                        }
                    }
                } else {
                    AdsHelper.logEvent(mediaPickerActivity, "select_video");
                    if (TypedHolder.instance == null) {
                        TypedHolder.instance = new TypedHolder(19, false, false);
                    }
                    TypedHolder typedHolder = TypedHolder.instance;
                    if (typedHolder != null) {
                        typedHolder.playPlaylistItem(mediaPickerActivity, mediaList, mediaList.indexOf(clickedMedia));
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ActionItem actionItem = (ActionItem) first;
                View view = (View) second;
                // The parameter names checked are device and v. The tapped view is passed to
                // showDevicePopup together with the item and false.
                Intrinsics.checkNotNullParameter(actionItem, "device");
                Intrinsics.checkNotNullParameter(view, "v");
                ((TvDevicesFragment) this.target).showDevicePopup(actionItem, view, false);
                return Unit.INSTANCE;
        }
    }
}
