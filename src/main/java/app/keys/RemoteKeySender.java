package app.keys;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;

import app.ads2.AdsHelper;
import app.billing.ComponentDispatcher;
import app.devices.RemoteControlFragment2;
import app.remote.RemoteConfig;
import dialog.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends one key of the main remote: logs the event, counts the key for the rate dialog (shared
 * with RemoteControlFragment.sendRemoteKey and TouchpadFragment.sendRemoteKey) and sends the
 * ms.remote.control click over the TV connection.
 */
public final class RemoteKeySender {

    public static void sendKey(RemoteControlFragment2 fragment, String event, String keyCode) {
        AdsHelper.logEvent(fragment.requireContext(), event);
        AdsHelper.adLoadCount = AdsHelper.adLoadCount + 1;
        // Only the press that lifts the shared counter to exactly 6 shows the rate dialog, once.
        if (AdsHelper.adLoadCount == 6 && !AdsHelper.adsReady) {
            AdsHelper.adsReady = true;
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
            DialogBuilder builder = new DialogBuilder(fragment.requireActivity());
            builder.threshold = 0;
            builder.title = fragment.getString(2131820579);
            builder.iconRes = 2131165701;
            builder.feedbackEmail = "support@mail.example";
            builder.accentColor = fragment.requireActivity().getColor(2131034989);
            builder.titleVisible = true;
            builder.fullScreen = false;
            builder.ratingListener = new ComponentDispatcher(10);
            builder.laterText = "Maybe Later";
            builder.laterVisible = true;
            builder.laterListener = new ComponentDispatcher(11);
            builder.build().show();
        }

        // RemoteControlFragment2 sends keys only after the connection reported state 3 (open).
        RemoteConfig connection = com.bumptech.glide.c_2.a_4;
        Intrinsics.checkNotNull(connection);
        connection.send("{\"method\": \"ms.remote.control\",\"params\": {\"Cmd\": \"Click\",\"DataOfCmd\": \"" + keyCode + "\",\"Option\": \"false\",\"TypeOfRemote\": \"SendRemoteKey\"}}");
    }
}
