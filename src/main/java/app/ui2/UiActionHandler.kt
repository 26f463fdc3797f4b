/*
 * Routes several unrelated UI callbacks through one Function1. The kind picks the branch, target
 * is the object the branch acts on (a collection, an activity or a fragment) and argument is the
 * callback's input. Kind 0 formats a collection element, 1 and 2 cast online images, 3 fills the
 * media picker lists, 4 opens screen mirroring settings, and any other kind rebuilds the TV device
 * list. Branches read and write shared static state such as BillingHelper.connecting,
 * RemoteConnection.current, TypedHolder.instance, MediaLauncher's players and AppState. Target and
 * argument must have the type the chosen kind casts to, or a ClassCastException is thrown.
 */
package app.ui2

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import app.billing.BillingHelper
import app.model.ActionItem
import app.utils.ViewUtils
import app.devices.TvDevicesFragment
import app.media.TypedHolder
import app.media2.CastImageResultListener
import app.media2.MediaLauncher
import app.media2.PlayDisconnectListener
import app.appslist.CategoryAdapter
import app.appslist.ThumbnailAdapter
import app.picker.CategoriesLoaded
import app.picker.ImagesLoaded
import app.picker.ListResult
import app.picker.ThumbnailsLoaded
import app.player.MediaPlayer
import state.AppState
import app.remote.RemoteConnection
import app.remote.RemoteSocket
import com.dktlib.ironsourcelib.AppOpenManager
import app.player.LogListener
import com.zalretec.control.remote.tv.universal.R
import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsWebImageActivity
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn
import com.zalretec.control.remote.tv.universal.model.pixabay.Hit
import com.zalretec.control.remote.tv.universal.view.activities.GuideScreenActivity
import com.zalretec.control.remote.tv.universal.view.activities.ImageOnlineActivity
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity
import com.zalretec.control.remote.tv.universal.view.activities.MediaPickerActivity
import com.zalretec.control.remote.tv.universal.view.activities.ProgressRunningActivity
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity
import io.realm.RealmResults
import com.google.android.material.snackbar.Snackbar

/**
 * Every branch returns Unit except kind 0, which returns a String, so the return type is Any.
 */
class UiActionHandler(val kind: Int, val target: Any?) : Function1<Any?, Any> {
    override fun invoke(argument: Any?): Any {
        when (kind) {
            // Returns the marker instead of the element's text when the element is the collection
            // itself, so printing a collection that contains itself does not recurse without end.
            0 -> return if (argument === (target as AbstractCollection<*>)) {
                "(this Collection)"
            } else {
                argument.toString()
            }
            1 -> {
                val position = argument as Int
                // When BillingHelper.connecting is false no image is cast, and IAPActivityIn opens
                // instead.
                val shared = BillingHelper.connecting
                val receiver = target as CastControlsWebImageActivity
                if (shared) {
                    // The pager moves to the tapped position before casting, so the shown page
                    // matches the cast image. For position 2 the URL is hits[2].largeImageURL. If
                    // items is null the pager still moves but nothing plays.
                    receiver.binding.pager.currentItem = position
                    receiver.items?.let { hits ->
                        val launcher = MediaLauncher.get(receiver)
                        launcher.playContent((hits[position] as Hit).largeImageURL)
                    }
                } else {
                    val fallback = Intent(receiver, IAPActivityIn::class.java)
                    receiver.startActivity(fallback)
                }
                return Unit
            }
            2 -> {
                val activity = (target as ImageOnlineActivity)
                val hit = (argument as Hit)
                val connection = RemoteConnection.current
                // With no RemoteConnection.current, or with state OPEN unset, nothing is cast and the Wi-Fi screen opens.
                if (connection == null || !connection.hasState(RemoteSocket.OPEN)) {
                    activity.startActivity(Intent(activity, WifiActivity::class.java))
                } else {
                    // A TypedHolder is created on first use and stored in TypedHolder.instance, so
                    // later calls reuse it.
                    val existing = (TypedHolder.instance)
                    if (existing == null) {
                        val created = TypedHolder(19, false, false)
                        TypedHolder.instance = created
                    }
                    val holder = (TypedHolder.instance)
                    if (holder != null) {
                        val url = (hit.largeImageURL)
                        val list = (activity.imageList as ArrayList<Hit>)
                        // indexOf gives -1 if the hit is not in imageList. The index and the list
                        // are handed to CastImageResultListener together with the launcher.
                        val index = activity.imageList.indexOf(hit)
                        val launcher = (MediaLauncher.get(activity))
                        // Casting goes ahead only when both the photo player and the launcher's
                        // service exist. Otherwise control falls through to the log line below.
                        if (MediaLauncher.photoPlayer != null) {
                            if (launcher.service != null) {
                                // The dialog is stored in the static MediaLauncher.progressDialog,
                                // and the following lines read it back from there to size,
                                // configure and show it. setCancelable(true) lets the user dismiss
                                // it.
                                val dialog = ProgressDialog(activity, R.style.ProgressDialogStyle)
                                MediaLauncher.progressDialog = dialog
                                dialog.setMessage("Loading...")
                                val window = (MediaLauncher.progressDialog.window)
                                val wrap = LinearLayout.LayoutParams.WRAP_CONTENT
                                window?.setLayout(wrap, wrap)
                                val loading = MediaLauncher.progressDialog
                                loading.setCancelable(true)
                                val progress = MediaLauncher.progressDialog

                                progress.show()

                                // The photo player is reset and video and audio are stopped, so
                                // only the new image plays on the device.
                                MediaLauncher.photoPlayer.reset()
                                MediaLauncher.videoPlayer.stop()
                                MediaLauncher.audioPlayer.stop()
                                val uri = Uri.parse(url)
                                val player = MediaLauncher.photoPlayer
                                val resultListener = CastImageResultListener(launcher, activity, list, index, 0)
                                player.playContent(uri, "Cast Online Image", resultListener)
                                // Listeners are installed on the shared MediaPlayer.callbacks
                                // after playContent is called, replacing whatever an earlier cast
                                // left there.
                                val errorListener = LogListener(19)
                                MediaPlayer.callbacks.errorListener = errorListener
                                MediaPlayer.callbacks.disconnectListener = PlayDisconnectListener(launcher, 0)
                                MediaPlayer.callbacks.connectListener = LogListener(20)
                                return Unit
                            }
                        }
                        // This is reached when the photo player or the service is missing, and
                        // nothing is cast on this tap. If AppState.device is set, it is passed to
                        // setService, and the tap does nothing more.
                        Log.v("MediaLauncherSingleton", "playContent(): un-initialized mPhotoPlayer.")
                        val device = (AppState.device)
                        if (device != null) {
                            launcher.setService(device)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val onLoad = (argument as ListResult)
                val receiver = (target as MediaPickerActivity)
                when (onLoad) {
                    is CategoriesLoaded -> {
                        // Music goes to the audio adapter; videos and photos go to the primary
                        // adapter.
                        val audioAdapter = receiver.audioAdapter
                        (audioAdapter.value as CategoryAdapter).submitList(onLoad.items)
                        // An empty list shows a short Snackbar and the no-data view. A non-empty
                        // list hides that view, so one shown by an earlier empty load does not
                        // linger.
                        if (onLoad.items.isEmpty()) {
                            Snackbar.make(receiver.binding.root, R.string.no_files_found_music, Snackbar.LENGTH_SHORT).show()
                            ViewUtils.show(receiver.binding.lnNoData)
                        } else {
                            ViewUtils.hide(receiver.binding.lnNoData)
                        }
                    }
                    else -> {
                        // Thumbnails and images both go to primaryAdapter and differ only in the
                        // Snackbar message. Any other ListResult leaves the screen unchanged.
                        when (onLoad) {
                            is ThumbnailsLoaded -> {
                                (receiver.primaryAdapter.value as ThumbnailAdapter).submitList(onLoad.items)
                                if (onLoad.items.isEmpty()) {
                                    Snackbar.make(receiver.binding.root, R.string.no_files_found_video, Snackbar.LENGTH_SHORT).show()
                                    ViewUtils.show(receiver.binding.lnNoData)
                                } else {
                                    ViewUtils.hide(receiver.binding.lnNoData)
                                }
                            }
                            is ImagesLoaded -> {
                                (receiver.primaryAdapter.value as ThumbnailAdapter).submitList(onLoad.items)
                                if (onLoad.items.isEmpty()) {
                                    Snackbar.make(receiver.binding.root, R.string.no_files_found, Snackbar.LENGTH_SHORT).show()
                                    ViewUtils.show(receiver.binding.lnNoData)
                                } else {
                                    ViewUtils.hide(receiver.binding.lnNoData)
                                }
                            }
                            else -> Unit
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val ctxValue = (target as ProgressRunningActivity)
                // App-open resume handling is disabled for MainActivity and GuideScreenActivity
                // before the app is left for a system screen.
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
                AppOpenManager.getInstance().disableAppResumeWithActivity(GuideScreenActivity::class.java)
                try {
                    // The Wi-Fi display settings action is tried first. If no activity handles it,
                    // the Samsung picker package is tried and then the cast settings action, each
                    // failure moving on to the next. The last failure ends in a Toast.
                    val settings = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
                    ctxValue.startActivity(settings)
                } catch (e2: ActivityNotFoundException) {
                    e2.printStackTrace()
                    // With BillingHelper.connecting true, the fallbacks are tried without counting
                    // any use.
                    if (BillingHelper.connecting) {
                        try {
                            val picker = ctxValue.getPackageManager().getLaunchIntentForPackage("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
                            ctxValue.startActivity(picker)
                        } catch (e3: Exception) {
                            try {
                                ctxValue.startActivity(Intent("android.settings.CAST_SETTINGS"))
                            } catch (e4: Exception) {
                                Toast.makeText(ctxValue.getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show()
                            }
                        }
                    } else if (ctxValue.getSharedPreferences(ctxValue.getPackageName(), 0).getInt("setMirroringFree", 0) < Integer.parseInt(ctxValue.getSharedPreferences(ctxValue.getPackageName(), 0).getString("MIRRORING_FREE_0810", "1").toString())) {
                        // Count one more free mirroring use
                        val adv = ctxValue.getSharedPreferences(ctxValue.getPackageName(), 0)
                        // Uses are counted in setMirroringFree and compared with the limit stored
                        // as a string under MIRRORING_FREE_0810, which defaults to "1". With a
                        // count of 0 and the default limit, 0 < 1 holds, so the count becomes 1
                        // and the picker opens. On the next call 1 < 1 fails and IAPActivityIn
                        // opens instead. The write uses mode 4 (MODE_MULTI_PROCESS) and the reads
                        // use mode 0 (MODE_PRIVATE), both on the file named after the package.
                        ctxValue.getSharedPreferences(ctxValue.getPackageName(), 4).edit().putInt("setMirroringFree", adv.getInt("setMirroringFree", 0) + 1).apply()
                        try {
                            val picker = ctxValue.getPackageManager().getLaunchIntentForPackage("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
                            ctxValue.startActivity(picker)
                        } catch (e5: Exception) {
                            try {
                                ctxValue.startActivity(Intent("android.settings.CAST_SETTINGS"))
                            } catch (e6: Exception) {
                                Toast.makeText(ctxValue.getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show()
                            }
                        }
                    } else {
                        ctxValue.startActivity(Intent(ctxValue, IAPActivityIn::class.java))
                    }
                } catch (e: Exception) {
                    // Any exception other than ActivityNotFoundException from the first
                    // startActivity ends in the same Toast.
                    Toast.makeText(ctxValue.getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show()
                }
                // The activity finishes after the chosen screen was started, which takes it off
                // the back stack.
                ctxValue.finish()
                return Unit
            }
            else -> {
                // Rebuilds the TV device list from RealmResults of ActionItem. foundDevices is
                // cleared first, so each call starts from an empty list.
                val items = argument as RealmResults<*>
                with(target as TvDevicesFragment) {
                    foundDevices.clear()
                    if (items.size > 0) {
                        val iterator = items.iterator()
                        val curDevices = foundDevices
                        while (iterator.hasNext()) {
                            val next = iterator.next() as ActionItem
                            val item = next
                            // The connection is checked again for every item. Without an open
                            // connection every item is listed. With one, no item is added, and the
                            // item whose id equals AppState.currentId becomes selectedDevice, its
                            // name shown and the item stored in AppState.currentAction. Example:
                            // three items, the second matching currentId, while connected: the
                            // list ends empty and deviceName shows the second item's name.
                            val connection = RemoteConnection.current
                            val connected = connection != null && connection.hasState(RemoteSocket.OPEN)
                            if (!connected) {
                                curDevices.add(item)
                                continue
                            }
                            // While the flag is set, only the current device is picked up
                            if (item.id == AppState.currentId) {
                                selectedDevice = item
                                val fragmentBinding = binding
                                val name = item.name
                                fragmentBinding.deviceName.text = name
                                AppState.currentAction = item
                            }
                        }
                        // curDevices is the same list object as foundDevices, so the adapter's
                        // items are replaced with this call's devices. With a null adapter only
                        // foundDevices is updated.
                        val listAdapter = adapter
                        if (listAdapter != null) {
                            val listItems = listAdapter.items
                            listItems.clear()
                            listItems.addAll(curDevices)
                            listAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // No recent TV left: the list shows none either.
                        adapter?.items?.clear()
                        adapter?.notifyDataSetChanged()
                    }
                }
                return Unit
            }
        }
    }
}
