/*
 * Links the shared TV search to the TV tab: results collect in the fragment's devices list, and
 * the fragment's discovery field holds the search that release stops.
 */
package app.devices;

import app.player.ItemListener;
import app.player.TvSearch;
import app.player.TvDevice;

/**
 * The TV tab's listener of the shared TV search (TvSearch): onItem keeps each TV found;
 * release, called when a TV is lost, stops the search.
 */
public final class DeviceSearchListener implements ItemListener {
   public final TvDevicesFragment fragment;

   public DeviceSearchListener(TvDevicesFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItem(TvDevice device) {
      // Every reported device is appended, with no duplicate check.
      this.fragment.devices.add(device);
   }

   /**
    * Whichever TV is lost, the whole search stops; the devices list is left unchanged, so the lost
    * TV stays in it.
    */
   public void release(TvDevice device) {
      TvDevicesFragment fragment = this.fragment;

      // Stops discovery when a session exists. Any exception from stopping is ignored.
      try {
         TvSearch session = fragment.discovery;
         if (session != null) {
            session.stop();
         }
      } catch (Exception e) {
      }

   }
}
