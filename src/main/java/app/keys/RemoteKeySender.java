/*
 * A static helper: the event name goes to AdsHelper.logEvent with the fragment's context, and
 * keyCode goes unchanged to TouchpadFragment.sendRemoteKey.
 */
package app.keys;

import app.ads2.AdsHelper;
import app.devices.RemoteControlFragment2;
import app.devices.TouchpadFragment;

/**
 * Sends one key of the main remote: logs the event, then counts the key for the rate dialog and
 * sends the ms.remote.control click as the touchpad does (TouchpadFragment.sendRemoteKey, whose
 * counter is shared with RemoteControlFragment.sendRemoteKey).
 */
public final class RemoteKeySender {

    public static void sendKey(RemoteControlFragment2 fragment, String event, String keyCode) {
        // requireContext throws when the fragment is detached, before anything is logged or sent.
        AdsHelper.logEvent(fragment.requireContext(), event);
        // RemoteControlFragment2 sends keys only after the connection reported state 3 (open).
        TouchpadFragment.sendRemoteKey(fragment, keyCode);
    }
}
