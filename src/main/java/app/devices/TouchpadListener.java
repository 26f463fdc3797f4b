/*
 * Turns touches on the touchpad image into remote key commands. onTouch() feeds every event to a
 * GestureDetector driven by a RemoteGestureListener that holds this instance, and the four send
 * methods share one flow. Each first requires an open RemoteConnection.current, else it opens
 * WifiActivity; a RemoteControlFragment2.rewardLimit of 0 starts IAPActivityIn instead. Otherwise
 * it raises a use counter stored in the app's SharedPreferences, then either shows the fragment's
 * ImmersiveDialog or logs an event and sends the key through TouchpadFragment.sendRemoteKey(). All
 * four directions share the counter and its limit.
 */
package app.devices;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdsHelper;
import app.billing.BillingHelper;
import app.media3.RemoteGestureListener;
import app.remote.RemoteSocket;
import app.remote.RemoteConnection;

import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

public final class TouchpadListener implements View.OnTouchListener {
   public final TouchpadFragment fragment;
   public final GestureDetector gestureDetector;

   public TouchpadListener(TouchpadFragment fragment, FragmentActivity activity) {
      this.fragment = fragment;
      // RemoteGestureListener gets this instance; nothing else in this class calls the send
      // methods below.
      this.gestureDetector = new GestureDetector(activity, new RemoteGestureListener(this));
   }

   /**
    * Handles one downward gesture. Every branch except the WifiActivity redirect ends by writing a
    * debug log line.
    */
   public final void sendDownKey() {
      RemoteSocket connection = RemoteConnection.current;
      boolean connected;
      if (connection != null) {
         connected = connection.hasState(RemoteSocket.OPEN);
      } else {
         connected = false;
      }

      // A missing or not-OPEN connection redirects and returns before the counter is touched, so
      // offline gestures never use up free presses.
      if (!connected) {
         Intent intent = new Intent(this.fragment.requireContext(), WifiActivity.class);
         this.fragment.requireActivity().startActivity(intent);
         return;
      } else if (RemoteControlFragment2.rewardLimit == 0) {
         // With a limit of 0 no presses are free. IAPActivityIn starts with request code 111
         // through the fragment, so its result goes to the fragment, and the counter is not
         // raised.
         this.fragment.startActivityForResult(new Intent(this.fragment.requireContext(), IAPActivityIn.class), 111);
      } else {
         // past the free limit of counted uses the upgrade dialog shows instead of sending the key
         Context context = this.fragment.requireContext();
         Context countContext = this.fragment.requireContext();
         // Read, add one and write back. apply() updates the in-memory preferences at once, so the
         // read just below already sees the new value. Example: with a limit of 3 and a stored 2,
         // this press stores 3, 3 > 3 is false and KEY_DOWN is sent; the next press stores 4 and
         // shows the dialog.
         int count = countContext.getSharedPreferences(countContext.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0) + 1;
         context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("REWARD_REMOTE_0810", count).apply();
         Context checkContext = this.fragment.requireContext();
         // The count is raised even when the dialog ends up shown. While BillingHelper.connecting
         // is true, the key is sent whatever the count.
         if (checkContext.getSharedPreferences(checkContext.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0) > RemoteControlFragment2.rewardLimit && !BillingHelper.connecting) {
            ((ImmersiveDialog)this.fragment.lazyDialog.getValue()).show();
         } else {
            MutableLiveData adState = AdsHelper.adStateLock;
            AdsHelper.logEvent(this.fragment.requireContext(), "remote_TOUCHPAD_DOWN");
            TouchpadFragment.sendRemoteKey(this.fragment, "KEY_DOWN");
         }
      }

      Log.d("111111111", "Bottom");
   }

   /**
    * Same flow as sendDownKey() for a leftward gesture, with its own event name and KEY_LEFT.
    */
   public final void sendLeftKey() {
      RemoteSocket connection = RemoteConnection.current;
      boolean connected;
      if (connection != null) {
         connected = connection.hasState(RemoteSocket.OPEN);
      } else {
         connected = false;
      }

      if (!connected) {
         Intent intent = new Intent(this.fragment.requireContext(), WifiActivity.class);
         this.fragment.requireActivity().startActivity(intent);
         return;
      } else if (RemoteControlFragment2.rewardLimit == 0) {
         this.fragment.startActivityForResult(new Intent(this.fragment.requireContext(), IAPActivityIn.class), 111);
      } else {
         Context context = this.fragment.requireContext();
         Context countContext = this.fragment.requireContext();
         int count = countContext.getSharedPreferences(countContext.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0) + 1;
         context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("REWARD_REMOTE_0810", count).apply();
         Context checkContext = this.fragment.requireContext();
         if (checkContext.getSharedPreferences(checkContext.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0) > RemoteControlFragment2.rewardLimit && !BillingHelper.connecting) {
            ((ImmersiveDialog)this.fragment.lazyDialog.getValue()).show();
         } else {
            MutableLiveData adState = AdsHelper.adStateLock;
            AdsHelper.logEvent(this.fragment.requireContext(), "remote_TOUCHPAD_LEFT");
            TouchpadFragment.sendRemoteKey(this.fragment, "KEY_LEFT");
         }
      }

      Log.d("111111111", "Left");
   }

   /**
    * Same flow for a rightward gesture, sending KEY_RIGHT.
    */
   public final void sendRightKey() {
      RemoteSocket connection = RemoteConnection.current;
      boolean connected;
      if (connection != null) {
         connected = connection.hasState(RemoteSocket.OPEN);
      } else {
         connected = false;
      }

      if (!connected) {
         Intent intent = new Intent(this.fragment.requireContext(), WifiActivity.class);
         this.fragment.requireActivity().startActivity(intent);
         return;
      } else if (RemoteControlFragment2.rewardLimit == 0) {
         this.fragment.startActivityForResult(new Intent(this.fragment.requireContext(), IAPActivityIn.class), 111);
      } else {
         Context context = this.fragment.requireContext();
         Context countContext = this.fragment.requireContext();
         // One preference key counts presses from all four directions, so the limit covers their
         // combined total.
         int count = countContext.getSharedPreferences(countContext.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0) + 1;
         context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("REWARD_REMOTE_0810", count).apply();
         Context checkContext = this.fragment.requireContext();
         if (checkContext.getSharedPreferences(checkContext.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0) > RemoteControlFragment2.rewardLimit && !BillingHelper.connecting) {
            ((ImmersiveDialog)this.fragment.lazyDialog.getValue()).show();
         } else {
            MutableLiveData adState = AdsHelper.adStateLock;
            AdsHelper.logEvent(this.fragment.requireContext(), "remote_TOUCHPAD_RIGHT");
            TouchpadFragment.sendRemoteKey(this.fragment, "KEY_RIGHT");
         }
      }

      Log.d("111111111", "Right");
   }

   /**
    * Same flow for an upward gesture, sending KEY_UP.
    */
   public final void sendUpKey() {
      RemoteSocket connection = RemoteConnection.current;
      boolean connected;
      if (connection != null) {
         connected = connection.hasState(RemoteSocket.OPEN);
      } else {
         connected = false;
      }

      if (!connected) {
         Intent intent = new Intent(this.fragment.requireContext(), WifiActivity.class);
         this.fragment.requireActivity().startActivity(intent);
         return;
      } else if (RemoteControlFragment2.rewardLimit == 0) {
         this.fragment.startActivityForResult(new Intent(this.fragment.requireContext(), IAPActivityIn.class), 111);
      } else {
         Context context = this.fragment.requireContext();
         Context countContext = this.fragment.requireContext();
         int count = countContext.getSharedPreferences(countContext.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0) + 1;
         context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("REWARD_REMOTE_0810", count).apply();
         Context checkContext = this.fragment.requireContext();
         // A negative limit makes every count exceed it, so the dialog shows on each press unless
         // billing is connecting.
         if (checkContext.getSharedPreferences(checkContext.getPackageName(), 0).getInt("REWARD_REMOTE_0810", 0) > RemoteControlFragment2.rewardLimit && !BillingHelper.connecting) {
            ((ImmersiveDialog)this.fragment.lazyDialog.getValue()).show();
         } else {
            MutableLiveData adState = AdsHelper.adStateLock;
            AdsHelper.logEvent(this.fragment.requireContext(), "remote_TOUCHPAD_UP");
            TouchpadFragment.sendRemoteKey(this.fragment, "KEY_UP");
         }
      }

      Log.d("111111111", "Top");
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      // Returns the detector's result, so the view consumes only the events the detector reports
      // as handled.
      return this.gestureDetector.onTouchEvent(event);
   }
}
