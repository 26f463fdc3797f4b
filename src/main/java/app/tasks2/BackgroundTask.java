/*
 * Runs one of many small jobs from a single Runnable. Each instance pairs an integer task type
 * with a target object, and run() casts the target to the type that task expects before doing the
 * work. The jobs include UI refreshes, fragment and data-binding callbacks, delegating to a
 * constrained worker, UDP device discovery with expiry tracking, a UDP broadcast, a server accept
 * loop, an RPC timeout, billing error reports and a token refresh. The discovery jobs share the
 * provider's expirations map through the synchronized helpers removeExpired and addEntry. The type
 * and target must match, or the cast in run() throws a ClassCastException.
 */
package app.tasks2;

import app.billing.ComponentDispatcher;
import app.billing.client.CommandDispatcher;
import app.billing.client.ErrorCodes;
import app.billing.client.ErrorFactory;
import app.billing.client.ErrorHolder;
import app.billing.result.ErrorStatus;
import app.callbacks.ResponseHolder;
import app.concurrent.WorkerFuture;
import app.connection.ClientConnectionTask;
import app.imagefetch.SocketListener;
import app.layout.StateController;
import app.media.TypedHolder;
import app.player.ChannelImpl;
import app.player.Container;
import app.player.DiscoveryProvider;
import app.player.DeviceDescriptionCallback;
import app.player.TvDevice;
import app.player.util.JsonParser;
import app.player.util.ResponseDispatcher;
import app.search.RequestBuilder;
import app.session.SessionLogger;
import app.signin.ClientHolder;
import app.sync.ErrorPoster;
import app.tasks.ChannelHolder;
import app.tasks.callback.ResultCallback;
import app.tasks.continuation.TaskContinuation;
import app.tokens.TokenInfo;
import app.tokens.TokenRefresher;
import app.tokens.source.TaskSource;
import app.ui.PanelCallback;
import app.ui.ToolbarMenuDelegate;
import app.ui.menu.ToolbarMenu;
import app.util.ErrorLogger;
import app.widget.DrawableTextView;
import app.work.FailureResult;
import app.work.Logger;
import app.work.RetryResult;
import app.work.constraints.WorkConstraintsTracker;
import app.work.impl.WorkManagerImpl;
import app.work.model.WorkSpec;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.G_2;
import androidx.lifecycle.C_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.k;
import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;
import com.zalretec.control.remote.tv.universal.utils.RepeatingImageButton;

import io.realm.internal.objectstore.OsSubscriptionSet;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Instances never change once built, so the same object can be posted again, as the default branch
 * does when it reschedules itself.
 */
public final class BackgroundTask implements Runnable {
   /**
    * Chooses the branch in run(): values 0 to 28 each have their own case, and any other value
    * runs the repeating-button branch.
    */
   public final int taskType;
   /**
    * Object that the chosen branch casts and acts on; the type it needs depends on taskType.
    */
   public final Object target;

   public BackgroundTask(int taskType, Object target) {
      this.taskType = taskType;
      this.target = target;
   }

   /**
    * Builds a type-15 task whose target is the holder.
    */
   public BackgroundTask(k owner, TypedHolder holder) {
      this.taskType = 15;
      this.target = holder;
   }

   /**
    * Builds a type-26 task whose target is the command dispatcher, used by the billing error
    * branch in run().
    */
   public BackgroundTask(CommandDispatcher commandDispatcher, ComponentDispatcher componentDispatcher) {
      this.taskType = 26;
      this.target = commandDispatcher;
   }

   /**
    * Performs a click on the layout's end icon view, then calls jumpDrawablesToCurrentState so its
    * drawables show their final state without a transition animation.
    */
   private final void clickEndIcon() {
      View endIconView = ((TextInputLayout)this.target).c.g;
      endIconView.performClick();
      endIconView.jumpDrawablesToCurrentState();
   }

   /**
    * Does nothing when the refresher is not refreshable. While the current time is still before
    * the token's expiry, it calls refresh() directly. Once the token has expired, it starts the
    * primary and secondary fetches in parallel and runs a TaskContinuation on the refresher's
    * executor after both finish. A ResultCallback then runs after that continuation.
    */
   private final void refreshTokenIfExpired() {
      TokenRefresher refresher = (TokenRefresher)this.target;
      if (refresher.isRefreshable()) {
         TokenInfo tokenInfo = refresher.tokenStore.getToken();
         long currentTimeMillis = System.currentTimeMillis();
         // Example: with an expiry of 5000 ms and a current time of 4000 ms, this takes the direct
         // refresh; at 6000 ms it takes the fetch path instead.
         if (new Date(currentTimeMillis).before(tokenInfo.expiry)) {
            refresher.refresh();
         } else {
            Task[] tasks = new Task[1];

            Task[] fetches = new Task[2];
            TaskSource source = (TaskSource) refresher.taskSource;
            Task fetchPrimary = source.fetchPrimary();
            fetches[0] = fetchPrimary;
            Task fetchSecondary = source.fetchSecondary();
            fetches[1] = fetchSecondary;
            // whenAllComplete finishes once both fetches finish, even if one of them failed, so
            // the continuation still receives both tasks and can inspect each result.
            Task task = Tasks.whenAllComplete(fetches);
            TaskContinuation taskContinuation = new TaskContinuation(refresher, fetchPrimary, fetchSecondary, 8);
            ScheduledExecutorService executor = refresher.executor;
            task = task.continueWithTask(executor, taskContinuation);
            tasks[0] = task;
            // Wrapping the continuation in whenAllComplete makes the callback run whether the
            // continuation succeeded or failed, and the callback also gets that task to read its
            // outcome.
            Tasks.whenAllComplete(tasks).continueWith(executor, new ResultCallback(refresher, 15, task));
         }
      }

   }

   /**
    * Clears the stored code and detail before recording a new unknown error, so no earlier detail
    * remains next to it, then passes the same status to handleError.
    */
   private final void reportError() {
      ErrorHolder errorHolder = (ErrorHolder) target;
      errorHolder.errorState.code = 0;
      errorHolder.errorState.detail = null;
      ErrorStatus errorStatus = ErrorCodes.UNKNOWN;
      errorHolder.errorState.setError(ErrorFactory.create(24, 6, errorStatus));
      errorHolder.handleError(errorStatus);
   }

   /**
    * Drops each discovery entry whose expiry time is earlier than now. For each dropped id that
    * still maps to a device, it removes the device from the listeners collection and tells the
    * listener, if one is set. It is synchronized on this task, so it cannot interleave with
    * addEntry on the same instance.
    */
   public synchronized void removeExpired() {
      long now = (new Date()).getTime();
      Iterator<String> iterator = ((DiscoveryProvider) this.target).expirations.keySet().iterator();
      while (iterator.hasNext()) {
         String id = (String) iterator.next();
         // Example: an entry stored as 100000 is dropped when now is 100001, but kept when now is
         // exactly 100000.
         if ((Long) ((DiscoveryProvider) this.target).expirations.get(id) < now) {
            TvDevice item = ((DiscoveryProvider) this.target).findItem(id);
            ((DiscoveryProvider) this.target).expirations.remove(id);
            // Only a device that was found is removed and reported; an expired id with no device
            // just loses its expiry entry.
            if (item != null) {
               Container container = (DiscoveryProvider) this.target;
               synchronized (container.listeners) {
                  container.listeners.remove(item);
               }
               RequestBuilder requestBuilder = container.listener;
               if (requestBuilder != null) {
                  requestBuilder.removeDevice(item);
               }
            }
         }
      }
   }

   /**
    * Stores an absolute expiry for sid as the current time in milliseconds plus ttl, replacing any
    * earlier expiry for the same id. Example: a ttl of 5000 at time 1000000 stores 1005000.
    */
   public synchronized void addEntry(long ttl, String sid) {
      ttl += (new Date()).getTime();
      ((DiscoveryProvider) this.target).expirations.put(sid, ttl);
   }

   /**
    * Runs the branch for taskType. Most branches finish after one action. Type 17 loops until
    * discovery stops or its socket fails, type 21 loops until its server socket is closed, and the
    * default branch may post itself again.
    */
   @Override
   public final void run() {
      // Only the broadcast branch assigns this socket, and it closes the socket in its finally
      // block.
      DatagramSocket datagramSocket = null;
      switch (this.taskType) {
         case 0:
            OsSubscriptionSet subscriptionSet = (OsSubscriptionSet) this.target;

            try {
               // Any throwable from update is caught, wrapped in an ErrorPoster and posted, so it
               // does not escape from run().
               subscriptionSet.update(null);
            } catch (Throwable e) {
               subscriptionSet.e.post(new ErrorPoster(this, 29, e));
            }
            break;
         case 1:
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
            // Reads from the input data the class name of the worker to delegate to; an empty or
            // missing name sets a FailureResult.
            String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            if (TextUtils.isEmpty(className)) {
               Logger.get().debug(ConstraintTrackingWorker.k, "No worker to delegate to.");
               FailureResult failureResult = new FailureResult();
               worker.i.j(failureResult);
            } else {
               // Creates the delegate through the worker factory; if the factory returns null, the
               // result is also failure.
               worker.j = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.f);
               if (worker.j == null) {
                  Logger.get().warn(ConstraintTrackingWorker.k, "No worker to delegate to.");
                  FailureResult failureResult = new FailureResult();
                  worker.i.j(failureResult);
               } else {
                  // Loads this worker's own WorkSpec by its id; if the spec is missing, the result
                  // is failure.
                  WorkSpec workSpec = WorkManagerImpl.getInstance(worker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(worker.getId().toString());
                  if (workSpec == null) {
                     FailureResult failureResult = new FailureResult();
                     worker.i.j(failureResult);
                  } else {
                     WorkConstraintsTracker workConstraintsTracker = new WorkConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                     // Tracks constraints for this single spec only, so areConstraintsMet below
                     // checks just this worker's id.
                     workConstraintsTracker.replace(Collections.singletonList(workSpec));
                     String string = worker.getId().toString();
                     if (workConstraintsTracker.areConstraintsMet(string)) {
                        Logger.get().warn(ConstraintTrackingWorker.k, ErrorLogger.format("Constraints met for delegate ", className));
                        try {
                           // Starts the delegate and attaches a ResponseHolder listener that runs
                           // on the background executor when the delegate's future completes.
                           WorkerFuture future = worker.j.startWork();
                           ResponseHolder listener = new ResponseHolder(worker, false, future, 10);
                           future.addListener(listener, worker.getBackgroundExecutor());
                        } catch (Throwable e) {
                           Throwable[] throwables = new Throwable[1];
                           throwables[0] = e;
                           Logger.get().warn(ConstraintTrackingWorker.k, ErrorLogger.formatAll("Delegated worker ", className, " threw exception in startWork."), throwables);
                           Object lock = worker.g;
                           // When startWork throws, the result is retry if worker.h is set under the
                           // lock worker.g, and failure otherwise.
                           synchronized (lock) {
                              if (worker.h) {
                                 Logger.get().warn(ConstraintTrackingWorker.k, "Constraints were unmet, Retrying.");
                                 RetryResult retryResult = new RetryResult();
                                 worker.i.j(retryResult);
                              } else {
                                 FailureResult failureResult = new FailureResult();
                                 worker.i.j(failureResult);
                              }
                           }
                        }
                     } else {
                        // Constraints that are not met lead to a RetryResult rather than a
                        // failure.
                        Logger.get().warn(ConstraintTrackingWorker.k, ErrorLogger.formatAll("Constraints not met for delegate ", className, ". Requesting retry."));
                        RetryResult retryResult = new RetryResult();
                        worker.i.j(retryResult);
                     }
                  }
               }
            }
            break;
         case 2:
            ((StateController) this.target).setState(0);
            break;
         case 3:
            try {
               // Ignores only two known errors, matched by their exact messages: running after
               // onSaveInstanceState, and a null FragmentHostCallback handler. Any other
               // IllegalStateException or NullPointerException is rethrown.
               androidx.activity.k.c((androidx.activity.k) this.target);
            } catch (IllegalStateException e) {
               if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                  throw e;
               }
            } catch (NullPointerException e) {
               if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                  throw e;
               }
            }
            break;
         case 4:
            // Resets binding.c under a lock, then empties the class-level queue by polling until
            // it returns null.
            androidx.databinding.g binding = (androidx.databinding.g) this.target;
            synchronized(this) {
               binding.c = false;
            }

            while(androidx.databinding.g.k.poll() != null) {
               ;
            }

            // If binding.d is attached to a window, r() runs now. Otherwise the shared listener is
            // removed before it is added, so it is registered only once even if this branch runs
            // many times.
            if (binding.d.isAttachedToWindow()) {
               binding.r();
            } else {
               binding.d.removeOnAttachStateChangeListener(androidx.databinding.g.l);
               binding.d.addOnAttachStateChangeListener(androidx.databinding.g.l);
            }

            // Returning here has the same effect as break, because nothing follows the switch.
            return;
         case 5:
            androidx.fragment.app.d_2 transition = (androidx.fragment.app.d_2) this.target;
            transition.a.endViewTransition(transition.b);
            transition.c.d();
            break;
         case 6:
            androidx.fragment.app.k fragment = (androidx.fragment.app.k) this.target;
            fragment.X.onDismiss(fragment.f0);
            break;
         case 7:
            ((G_2) this.target).u(true);
            break;
         case 8:
            // Under the lock, takes the pending value in f and resets f to the static C_2.k. The
            // value is then passed to k() after the lock is released.
            C_2 liveData = (C_2) this.target;
            Object pendingValue;
            synchronized(liveData.a) {
               pendingValue = liveData.f;
               liveData.f = C_2.k;
            }

            liveData.k(pendingValue);
            break;
         case 9:
            androidx.viewpager2.adapter.c_2 adapter = (androidx.viewpager2.adapter.c_2) this.target;
            adapter.o = false;
            adapter.c();
            break;
         case 10:
            com.bumptech.glide.k manager = (com.bumptech.glide.k) this.target;
            manager.c.d(manager);
            break;
         case 11:
            MediaView mediaView = (MediaView) this.target;
            // Removes the current child views and drops the old API, loads a new media view API
            // through the dynamic loader, attaches it and then initializes it with the saved
            // constructor parameters.
            mediaView.removeAllViews();
            mediaView.mAdComponentViewApi = null;
            mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
            mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
            mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
            break;
         case 12:
            ((com.google.android.gms.common.api.internal.m_2) this.target).e();
            break;
         case 13:
            // The sign-out message starts with the logger's own class name.
            SessionLogger sessionLogger = ((com.google.android.gms.common.api.internal.m_2) ((ClientHolder) this.target).client).b;
            sessionLogger.log(sessionLogger.getClass().getName().concat(" disconnecting because it was signed out."));
            break;
         case 14:
            ((u_2) this.target).h.d(new ConnectionResult(4));
            break;
         case 15:
            throw null;
         case 16:
            // Closes the channel when no pong arrived within 15 seconds, otherwise sends a ping
            if ((new Date()).getTime() > 15000 + ChannelImpl.lastPongTime) {
               // Example: with lastPongTime at 100000, a time of 115001 reaches this branch, while
               // 115000 sends a ping instead. lastPongTime is a static field, so every channel is
               // checked against the same timestamp.
               Log.w("Channel", "Ping not received in 15000 ms");
               ((ChannelImpl) ((ChannelHolder) this.target).channel).connection.close();
            } else {
               ChannelImpl channel = (ChannelImpl) ((ChannelHolder) this.target).channel;
               channel.send("channel.ping", "pong", channel.host.getInfo().id);
               new Date().getTime();
            }
            break;
         case 17:
            try {
               // One 1024-byte buffer and packet are reused for every receive; getLength gives the
               // size of the datagram just received.
               byte[] buffer = new byte[1024];
               DatagramPacket packet = new DatagramPacket(buffer, 1024);

               // Loops until the provider's running flag is cleared. Expired entries are pruned
               // before each blocking receive, so pruning also runs after each socket timeout.
               while(((DiscoveryProvider) this.target).running) {
                  try {
                     this.removeExpired();
                     ((DiscoveryProvider) this.target).socket.receive(packet);
                     if (packet.getLength() > 0) {
                        // Decodes the payload as UTF-8. A parse failure is logged and leaves
                        // response null, so the packet is ignored.
                        String data = new String(packet.getData(), 0, packet.getLength(), "UTF-8");
                        Map response = null;

                        try {
                           response = JsonParser.parse(data);
                        } catch (Exception e) {
                           Log.e("MSFDSearchProvider", Log.getStackTraceString(e));
                        }

                        if (response != null && !response.isEmpty()) {
                           String type = (String) response.get("type");
                           // discover messages are ignored. alive and up refresh or create an
                           // entry, down removes a known device, and any other type has no effect.
                           if (!"discover".equals(type)) {
                              String sid = (String) response.get("sid");
                              if (sid != null) {
                                 TvDevice tvDevice = ((DiscoveryProvider) this.target).findItem(sid);
                                 if (!"alive".equals(type) && !"up".equals(type)) {
                                    // A down message for an unknown sid is ignored. For a known
                                    // device, the expiry entry, the listener entry and the
                                    // listener notification are handled the same way as in
                                    // removeExpired.
                                    if (tvDevice != null && "down".equals(type)) {
                                       ((DiscoveryProvider) this.target).expirations.remove(sid);
                                       Container container = (DiscoveryProvider) this.target;
                                       synchronized (container.listeners) {
                                          container.listeners.remove(tvDevice);
                                       }
                                       RequestBuilder requestBuilder = container.listener;
                                       if (requestBuilder != null) {
                                          requestBuilder.removeDevice(tvDevice);
                                       }
                                    }
                                 } else {
                                    // ttl must arrive as a Long; a missing or differently typed
                                    // value throws here, and the generic Exception handler below
                                    // logs it.
                                    long ttl = (Long) response.get("ttl");
                                    // A known device or an id already tracked only gets its expiry
                                    // extended. A new id is tracked first, and then its
                                    // description is fetched if the message carries data.v2.uri.
                                    if (tvDevice != null || ((DiscoveryProvider) this.target).expirations.containsKey(sid)) {
                                       this.addEntry(ttl, sid);
                                    } else {
                                       // The entry is recorded before the fetch, so a repeated
                                       // alive message for the same sid takes the branch above and
                                       // does not start a second fetch.
                                       this.addEntry(ttl, sid);
                                       final Map deviceData = (Map) response.get("data");
                                       if (deviceData != null) {
                                          Map v2 = (Map) deviceData.get("v2");
                                          if (v2 != null) {
                                             String uri = (String) v2.get("uri");
                                             if (uri != null) {
                                                // The description fetch uses a 2000 timeout.
                                                // DeviceDescriptionCallback receives the same sid and
                                                // ttl.
                                                TvDevice.fetchDescription(Uri.parse(uri), 2000,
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
                     // A SocketException, such as one caused by the socket being closed, ends
                     // discovery; the finally block still runs.
                     return;
                  } catch (IOException e1) {
                     // Other I/O errors are logged, and the loop goes on receiving.
                     Log.e("MSFDSearchProvider", Log.getStackTraceString(e1));
                  } catch (Exception e1) {
                     Log.e("MSFDSearchProvider", "receiveHandler exception: " + e1.getMessage());
                  }
               }

               return;
            } finally {
               // Runs on every exit from the loop, including the SocketException return, so the
               // provider's socket is closed once discovery stops.
               if (((DiscoveryProvider) this.target).socket != null) {
                  ((DiscoveryProvider) this.target).socket.close();
               }
            }
         case 18:
            // Broadcasts the payload on port 2014
            try {
               // The socket is created unbound so that SO_REUSEADDR can be set before bind; this
               // lets another socket with the same option share the fixed local port.
               datagramSocket = new DatagramSocket(null);
               datagramSocket.setReuseAddress(true);
               datagramSocket.bind(new InetSocketAddress(2014));
               // The target is the raw payload, and the whole array is sent as one datagram.
               DatagramPacket datagram = new DatagramPacket((byte[])(byte[])this.target, ((byte[])(byte[])this.target).length);
               datagram.setAddress(InetAddress.getByName("255.255.255.255"));
               datagram.setPort(2014);
               datagramSocket.send(datagram);
            } catch (Exception e) {
               // Failures are only printed; the socket is still closed in finally.
               e.printStackTrace();
            } finally {
               if (datagramSocket != null)
                  datagramSocket.close();
            }
            break;
         case 19:
            ResponseDispatcher.sendData((ResponseHolder) this.target);
            break;
         case 20:
            ToolbarMenuDelegate toolbarMenuDelegate = (ToolbarMenuDelegate) this.target;
            PanelCallback panelCallback = toolbarMenuDelegate.callback;
            Menu menu = toolbarMenuDelegate.ensureMenu();
            ToolbarMenu menuBuilder;
            if (menu instanceof ToolbarMenu) {
               menuBuilder = (ToolbarMenu) menu;
            } else {
               menuBuilder = null;
            }
            // Updates are suspended only when the menu is a ToolbarMenu, and the finally block
            // resumes them even if a panel callback throws.
            if (menuBuilder != null) {
               menuBuilder.suspendUpdates();
            }
            try {
               menu.clear();
               // If the callback declines to create or prepare panel 0, the menu is cleared again
               // so no partial items remain. Preparing is skipped when creating returns false.
               if (!panelCallback.onCreatePanelMenu(0, menu) || !panelCallback.onPreparePanel(0, null, menu)) {
                  menu.clear();
               }
            } finally {
               if (menuBuilder != null) {
                  menuBuilder.resumeUpdates();
               }
            }
            break;
         case 21:
            SocketListener socketListener = (SocketListener) this.target;
            while (true) {
               try {
                  // Each accepted socket with a non-null input stream is handed to the executor as
                  // a ClientConnectionTask; a socket without a stream is closed.
                  Socket socket = socketListener.serverSocket.accept();
                  InputStream inputStream = socket.getInputStream();
                  if (inputStream == null) {
                     socket.close();
                  } else {
                     socketListener.executor.execute(new ClientConnectionTask(this, socket, inputStream));
                  }
               } catch (IOException ignored) {
               }
               // Accept errors are ignored, and the closed state is checked after each attempt, so
               // closing the server socket elsewhere is what stops this loop.
               if (socketListener.serverSocket.isClosed()) {
                  break;
               }
            }
            break;
         case 22:
            IOException timeout =
                  new IOException("TIMEOUT");
            // trySetException succeeds only if the RPC has not already finished, so the warning is
            // logged only for a real timeout, and a timer that fires late changes nothing.
            if (((TaskCompletionSource) this.target).trySetException(timeout)) {
               Log.w("Rpc", "No response");
            }
            break;
         case 23:
            DrawableTextView drawableTextView = (DrawableTextView) this.target;
            // Clears the drawable, then reapplies the drawable state so the view reflects the
            // change.
            drawableTextView.drawable = null;
            drawableTextView.drawableStateChanged();
            break;
         case 24:
            ((Toolbar) this.target).w();
            break;
         case 25:
            reportError();
            break;
         case 26:
            CommandDispatcher commandDispatcher = (CommandDispatcher) this.target;
            // Reports an unknown error to the dispatcher and also logs the same status through
            // ComponentDispatcher.
            ErrorStatus errorStatus = ErrorCodes.UNKNOWN;
            commandDispatcher.dispatchError(ErrorFactory.create(24, 3, errorStatus));
            ComponentDispatcher.logError(errorStatus);
            break;
         case 27:
            clickEndIcon();
            break;
         case 28:
            refreshTokenIfExpired();
            break;
         default:
            // Every taskType not matched above lands here and expects a RepeatingImageButton as
            // its target.
            int defaultFlag = RepeatingImageButton.DEFAULT_FLAG;
            RepeatingImageButton repeatingImageButton = (RepeatingImageButton) this.target;
            SystemClock.elapsedRealtime();
            // Keeps repeating while the button stays pressed
            if (repeatingImageButton.isPressed()) {
               // Posting this same instance keeps its taskType, so the next run comes back here.
               // Once the button is released, that run posts nothing and the chain ends.
               repeatingImageButton.postDelayed(this, repeatingImageButton.repeatInterval);
            }
            break;
      }
   }
}
