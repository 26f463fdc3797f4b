/*
 * Runs the receive loop for one UDP discovery socket. It parses each JSON datagram and keeps a map
 * of expiry times keyed by sid on the provider. It adds TVs through a description fetch and
 * removes them on "down" or when their expiry passes. The loop runs only while the provider is
 * running and still holds the socket this tracker captured. Replacing the provider's socket
 * therefore ends the old loop, which closes its own socket. addEntry and removeExpired share this
 * object's lock. Device-list changes lock the provider's devices list.
 */
package discovery;

import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.Iterator;

import app.player.DiscoveryProvider;
import app.player.DeviceDescriptionCallback;
import app.player.TvDevice;

/**
 * The receive loop of the UDP discovery: while target runs on the socket that this loop was
 * started with, it takes the TVs' datagrams, keeps each TV's expiry and adds or removes TVs.
 */
public final class ServiceTracker implements Runnable {
   public final DiscoveryProvider target;
   /**
    * The socket is captured once in the constructor. The provider's socket must already be set
    * when the tracker is built.
    */
   private final MulticastSocket socket;

   public ServiceTracker(DiscoveryProvider target) {
      this.target = target;
      this.socket = target.socket;
   }

   /**
    * Synchronized with addEntry, so an expiry cannot be refreshed while this pass is removing it.
    * An entry is dropped only when its expiry is strictly before now. Listeners are told only if
    * the device is still found.
    */
   public synchronized void removeExpired() {
      long now = (new Date()).getTime();
      Iterator<String> iterator = this.target.expirations.keySet().iterator();
      while (iterator.hasNext()) {
         String id = (String) iterator.next();
         // Example: an expiry of 1,005,000 survives a pass at now 1,005,000 and is removed at
         // 1,005,001.
         if ((Long) this.target.expirations.get(id) < now) {
            // The device is looked up before its expiry is dropped. A sid that is still awaiting
            // its description fetch has no device, so only its entry goes.
            TvDevice item = this.target.findItem(id);
            this.target.expirations.remove(id);
            if (item != null) {
               this.removeDevice(item);
            }
         }
      }
   }

   /**
    * Takes the device out of target's list and then tells target's listener, outside the lock.
    */
   private void removeDevice(TvDevice item) {
      // Only the list change holds the devices lock. The listener call after it runs without that
      // lock.
      synchronized (this.target.devices) {
         this.target.devices.remove(item);
      }
      ProviderListener providerListener = this.target.listener;
      if (providerListener != null) {
         providerListener.onRemoved(item);
      }
   }

   /**
    * ttl is added to the current epoch milliseconds, so it is treated as milliseconds. For
    * example, ttl 5000 at now 1,000,000 stores an expiry of 1,005,000. Adding a sid that already
    * exists overwrites its expiry.
    */
   public synchronized void addEntry(long ttl, String sid) {
      ttl += (new Date()).getTime();
      this.target.expirations.put(sid, ttl);
   }

   @Override
   public final void run() {
         try {
            // A datagram longer than 1024 bytes is cut to fit the buffer. Its JSON then usually
            // fails to parse and is logged.
            byte[] buffer = new byte[1024];
            DatagramPacket packet = new DatagramPacket(buffer, 1024);

            // The identity check ends this loop once the provider opens a different socket, so two
            // loops never read for one provider.
            while(this.target.running && this.socket == this.target.socket) {
               try {
                  // Expired devices are pruned before each receive. Because timeouts loop back
                  // here, stale entries are removed even when no packets arrive.
                  this.removeExpired();
                  // receive blocks until a datagram arrives or the socket's timeout fires. The
                  // timeout is caught below and the loop goes round again.
                  this.socket.receive(packet);
                  if (packet.getLength() > 0) {
                     // Only the bytes received are decoded, not the whole 1024-byte buffer.
                     String data = new String(packet.getData(), 0, packet.getLength(), "UTF-8");
                     JSONObject response = null;

                     try {
                        // On a parse failure the error is logged and response stays null, so the
                        // datagram is skipped.
                        response = new JSONObject(data);
                     } catch (Exception e) {
                        Log.e("MSFDSearchProvider", Log.getStackTraceString(e));
                     }

                     // An empty JSON object is ignored like one that failed to parse.
                     if (response != null && response.length() > 0) {
                        // optString with a null default yields null when the key is absent, so a
                        // missing type counts as neither discover nor alive.
                        String type = response.optString("type", null);
                        // Discover messages and messages without a sid are ignored. alive or up
                        // refreshes the expiry, and down removes a known device.
                        if (!"discover".equals(type)) {
                           String sid = response.optString("sid", null);
                           if (sid != null) {
                              TvDevice tvDevice = this.target.findItem(sid);
                              if (!"alive".equals(type) && !"up".equals(type)) {
                                 // "down" for an unknown sid changes nothing. Any type other than
                                 // alive, up, down or discover is ignored.
                                 if (tvDevice != null && "down".equals(type)) {
                                    // The expiry goes first, so a later removeExpired pass cannot
                                    // report the same device lost a second time.
                                    this.target.expirations.remove(sid);
                                    this.removeDevice(tvDevice);
                                 }
                              } else {
                                 // A missing ttl makes this throw JSONException, which the
                                 // generic catch logs before the loop continues.
                                 long ttl = response.getLong("ttl");
                                 // A sid counts as known if it is already a device, or if it has
                                 // an expiry entry because its description fetch is still pending.
                                 boolean known = tvDevice != null || this.target.expirations.containsKey(sid);
                                 // The expiry is recorded before the description fetch. A
                                 // repeated announcement during the fetch then only
                                 // refreshes the expiry instead of starting a second fetch.
                                 this.addEntry(ttl, sid);
                                 // Only an unknown sid starts a fetch. If data, v2 or uri is
                                 // missing, no fetch starts, but the sid is still recorded, so
                                 // later announcements count as known until the entry expires.
                                 if (!known) {
                                    final JSONObject deviceData = response.optJSONObject("data");
                                    if (deviceData != null) {
                                       JSONObject v2 = deviceData.optJSONObject("v2");
                                       if (v2 != null) {
                                          String uri = v2.optString("uri", null);
                                          if (uri != null) {
                                             // The description fetch uses a 2000 timeout.
                                             // DeviceDescriptionCallback receives the same sid and
                                             // ttl.
                                             TvDevice.connect(Uri.parse(uri), 2000,
                                                   new DeviceDescriptionCallback(this, sid, ttl));
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               } catch (SocketTimeoutException e1) {
               } catch (SocketException e1) {
                  // A SocketException ends the loop. The finally block then closes this loop's socket.
                  return;
               } catch (IOException e1) {
                  // Any other I/O error is logged, and the loop continues with the next receive.
                  Log.e("MSFDSearchProvider", Log.getStackTraceString(e1));
               } catch (Exception e1) {
                  // Anything else, including a JSONException from a missing ttl, is logged by
                  // message only, and the loop keeps running.
                  Log.e("MSFDSearchProvider", "receiveHandler exception: " + e1.getMessage());
               }
            }

            // The loop ended because the provider stopped or switched sockets.
            return;
         } finally {
            // The finally block closes only the socket this loop captured, on every exit path,
            // even after the provider has moved to a new socket.
            this.socket.close();
         }
   }
}
