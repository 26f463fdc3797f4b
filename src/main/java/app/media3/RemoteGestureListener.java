/*
 * Turns touchpad gestures into remote-control actions through a TouchpadListener and its
 * TouchpadFragment. A double tap checks whether the shared RemoteConnection.current socket is
 * open. If it is not, WifiActivity is opened. If it is, the tap is either counted in shared
 * preferences and sent as KEY_ENTER, answered with a dialog once the count passes a limit, or sent
 * to IAPActivityIn when the limit is zero. A fling long and fast enough on its dominant axis sends
 * an up, down, left or right key.
 */
package app.media3;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

import app.ads2.AdsHelper;
import app.billing.BillingHelper;
import app.remote.RemoteSocket;
import app.remote.RemoteConnection;
import app.devices.ImmersiveDialog;
import app.devices.RemoteControlFragment2;
import app.devices.TouchpadFragment;
import app.devices.TouchpadListener;

public final class RemoteGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchpadListener listener;

    public RemoteGestureListener(TouchpadListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        // The shared connection is read once per tap, so replacing or clearing it only affects
        // later taps.
        RemoteSocket remoteSocket = RemoteConnection.current;
        TouchpadListener touchpadListener = this.listener;
        boolean enabled;
        // A missing RemoteSocket counts as disabled, which sends the tap to WifiActivity instead.
        if (remoteSocket != null) {
            touchpadListener.getClass();
            // Only the OPEN state counts; a socket in any other state is treated the same as no
            // socket.
            enabled = remoteSocket.hasState(RemoteSocket.OPEN);
        } else {
            enabled = false;
        }
        TouchpadFragment touchpadFragment = touchpadListener.fragment;
        if (enabled) {
            // A rewardLimit of zero skips counting and goes straight to the IAPActivityIn
            // branch.
            if (RemoteControlFragment2.rewardLimit != 0) {
                Context context = touchpadFragment.requireContext();
                Context readContext = touchpadFragment.requireContext();
                // Reads the stored count, defaulting to 0, and adds one. The preferences file is
                // named after the package, so the count persists across launches.
                int count = readContext.getSharedPreferences(readContext.getPackageName(), Context.MODE_PRIVATE).getInt("REWARD_REMOTE_0810", 0) + 1;
                // apply writes to disk in the background but updates the in-memory value at once,
                // so the read just below already sees the new count.
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt("REWARD_REMOTE_0810", count).apply();
                Context checkContext = touchpadFragment.requireContext();
                // The comparison is strict and the count is never reset here. With a limit of 3,
                // taps 1 to 3 send KEY_ENTER and tap 4 onward shows the dialog, unless
                // BillingHelper.connecting is true, in which case the key is still sent.
                if (checkContext.getSharedPreferences(checkContext.getPackageName(), Context.MODE_PRIVATE).getInt("REWARD_REMOTE_0810", 0) > RemoteControlFragment2.rewardLimit
                        && !BillingHelper.connecting) {
                    ((ImmersiveDialog) touchpadFragment.lazyDialog.getValue()).show();
                } else {
                    MutableLiveData lock = AdsHelper.adStateLock;
                    AdsHelper.logEvent(touchpadFragment.requireContext(), "remote_TOUCHPAD_OK");
                    TouchpadFragment.sendRemoteKey(touchpadFragment, "KEY_ENTER");
                }
            } else {
                Intent intent = new Intent(touchpadFragment.requireContext(), IAPActivityIn.class);
                // Request code 111 identifies this launch when the result comes back to the
                // fragment.
                touchpadFragment.startActivityForResult(intent, 111);
            }
            Log.d("111111111", "onDoubleTapF");
        } else {
            Intent intent = new Intent(touchpadFragment.requireContext(), WifiActivity.class);
            touchpadFragment.requireActivity().startActivity(intent);
        }
        // Every double tap is reported as consumed, whichever branch ran.
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        TouchpadListener touchpadListener = this.listener;
        touchpadListener.getClass();
        // Down and single-tap events only log, and they return true so the detector keeps tracking
        // the gesture.
        Log.d("111111111", "onDownF");
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        try {
            // Deltas run from start to end, so a positive X means rightward and a positive Y means
            // downward on screen.
            float deltaY = end.getY() - start.getY();
            float deltaX = end.getX() - start.getX();
            // The larger displacement picks the axis, and a tie goes to the vertical branch. Only
            // that axis's distance and velocity are tested. A fling with dx 150, dy 40 and
            // velocityX 300 sends right, while dx 150 with velocityX 80 sends nothing.
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                // Both limits are strict: 100 pixels of travel and 100 pixels per second of speed.
                if (Math.abs(deltaX) > 100.0f && Math.abs(velocityX) > 100.0f) {
                    if (deltaX > 0.0f) {
                        TouchpadListener touchpadListener = this.listener;
                        touchpadListener.sendRightKey();
                    } else {
                        TouchpadListener touchpadListener = this.listener;
                        touchpadListener.sendLeftKey();
                    }
                    return true;
                }
            } else if (Math.abs(deltaY) > 100.0f && Math.abs(velocityY) > 100.0f) {
                if (deltaY > 0.0f) {
                    TouchpadListener touchpadListener = this.listener;
                    touchpadListener.sendDownKey();
                } else {
                    TouchpadListener touchpadListener = this.listener;
                    touchpadListener.sendUpKey();
                }
                return true;
            }
            // The chosen axis missed a threshold, so the fling is reported as unhandled.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        TouchpadListener touchpadListener = this.listener;
        touchpadListener.getClass();
        Log.d("111111111", "Single Tap");
        return true;
    }
}
