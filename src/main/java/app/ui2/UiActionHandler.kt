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
import com.bumptech.glide.c_2
import com.dktlib.ironsourcelib.AppOpenManager
import com.facebook.appevents.m_2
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

class UiActionHandler(val kind: Int, val target: Any?) : Function1<Any?, Any> {
    override fun invoke(argument: Any?): Any {
        when (kind) {
            // An element that is the collection itself prints as a placeholder, so printing a
            // self-containing collection cannot recurse forever.
            0 -> return if (argument === (target as AbstractCollection<*>)) {
                "(this Collection)"
            } else {
                argument.toString()
            }
            1 -> {
                val named = argument as Int
                val shared = BillingHelper.connecting
                val receiver = target as CastControlsWebImageActivity
                // With the flag off, the tap opens the purchase screen and neither moves the pager
                // nor casts.
                if (shared) {
                    receiver.binding.pager.currentItem = named
                    receiver.items?.let { source ->
                        val element = MediaLauncher.get(receiver)
                        element.playContent((source[named] as Hit).largeImageURL)
                    }
                } else {
                    val fallback = Intent(receiver, IAPActivityIn::class.java)
                    receiver.startActivity(fallback)
                }
                return Unit
            }
            2 -> {
                val receiver_local_2 = (target as ImageOnlineActivity)
                val hit_holder = (argument as Hit)
                val snapshot_2 = c_2.a_4
                // With no c_2.a_4, or with flag 3 off, nothing is cast and the Wi-Fi screen opens.
                if (snapshot_2 == null || !snapshot_2.hasState(3)) {
                    receiver_local_2.startActivity(Intent(receiver_local_2, WifiActivity::class.java))
                } else {
                    val holder_3 = (TypedHolder.instance)
                    // The shared holder is created once, on first use, and reused after that.
                    if (holder_3 == null) {
                        val balance_item_5 = TypedHolder(19, false, false)
                        TypedHolder.instance = balance_item_5
                    }
                    val holder_2 = (TypedHolder.instance)
                    if (holder_2 != null) {
                        val url6 = (hit_holder.largeImageURL)
                        val list = (receiver_local_2.imageList as ArrayList<Hit>)
                        // This is -1 when the hit is not in the list.
                        val title = receiver_local_2.imageList.indexOf(hit_holder)
                        val impl = (MediaLauncher.get(receiver_local_2))
                        // Casting needs both the photo player and the service; if either is
                        // missing, the code below only tries to bind the current device, and this
                        // tap casts nothing.
                        if (MediaLauncher.photoPlayer != null) {
                            if (impl.service != null) {
                                val d = ProgressDialog(receiver_local_2, R.style.ProgressDialogStyle)
                                MediaLauncher.progressDialog = d
                                d.setMessage("Loading...")
                                val window = (MediaLauncher.progressDialog.window)
                                val w = LinearLayout.LayoutParams.WRAP_CONTENT
                                window?.setLayout(w, w)
                                val img = MediaLauncher.progressDialog
                                img.setCancelable(true)
                                val progress = MediaLauncher.progressDialog

                                // The dialog is cancelable, so the user can dismiss it if loading
                                // never reports back.
                                progress.show()

                                // The other players are stopped first so that only the photo plays
                                // on the device.
                                MediaLauncher.photoPlayer.reset()
                                MediaLauncher.videoPlayer.stop()
                                MediaLauncher.audioPlayer.stop()
                                val pUri = Uri.parse(url6)
                                val player = MediaLauncher.photoPlayer
                                val l = CastImageResultListener(impl, receiver_local_2, list, title, 0)
                                player.playContent(pUri, "Cast Online Image", l)
                                val l_2 = m_2(19)
                                // These are shared static listeners, so each cast replaces those
                                // set by the previous one.
                                MediaPlayer.callbacks.errorListener = l_2
                                MediaPlayer.callbacks.disconnectListener = PlayDisconnectListener(impl, 0)
                                MediaPlayer.callbacks.completionListener = m_2(20)
                                return Unit
                            }
                        }
                        Log.v("MediaLauncherSingleton", "playContent(): un-initialized mPhotoPlayer.")
                        val device = (AppState.device)
                        if (device != null) {
                            impl.setService(device)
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
                        val files = receiver.audioAdapter
                        (files.value as CategoryAdapter).submitList(onLoad.items)
                        if (onLoad.items.isEmpty()) {
                            Snackbar.make(receiver.binding.root, R.string.no_files_found_music, Snackbar.LENGTH_SHORT).show()
                            ViewUtils.show(receiver.binding.lnNoData)
                        } else {
                            // The placeholder is hidden again, so an earlier empty result does not
                            // stay visible once items arrive.
                            ViewUtils.hide(receiver.binding.lnNoData)
                        }
                    }
                    else -> {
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
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
                AppOpenManager.getInstance().disableAppResumeWithActivity(GuideScreenActivity::class.java)
                try {
                    // Each failed launch falls back to the next option, and a toast appears only
                    // when every option has failed.
                    val x = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
                    ctxValue.startActivity(x)
                } catch (e2: ActivityNotFoundException) {
                    e2.printStackTrace()
                    if (BillingHelper.connecting) {
                        try {
                            val mtb = ctxValue.getPackageManager().getLaunchIntentForPackage("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
                            ctxValue.startActivity(mtb)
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
                        ctxValue.getSharedPreferences(ctxValue.getPackageName(), 4).edit().putInt("setMirroringFree", adv.getInt("setMirroringFree", 0) + 1).apply()
                        try {
                            // If starting this intent throws, for example when no launch intent
                            // exists, cast settings are tried instead.
                            val mtb = ctxValue.getPackageManager().getLaunchIntentForPackage("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
                            ctxValue.startActivity(mtb)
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
                    Toast.makeText(ctxValue.getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show()
                }
                // This runs after every handled path, so the activity never stays open.
                ctxValue.finish()
                return Unit
            }
            else -> {
                val items = argument as RealmResults<*>
                with(target as TvDevicesFragment) {
                    // The list is cleared before refilling, so devices missing from this scan are
                    // dropped.
                    foundDevices.clear()
                    if (items.size > 0) {
                        val iterator_holder = items.iterator()
                        // This is the same list as foundDevices, so adding here fills it directly.
                        val curDevices = foundDevices
                        while (iterator_holder.hasNext()) {
                            val unused2 = iterator_holder.next() as ActionItem
                            val balance_item = unused2
                            val ledger_entry = c_2.a_4
                            // The flag is read again for each item, so a change partway through
                            // the scan affects the remaining items.
                            val enable_2fa = ledger_entry != null && ledger_entry.hasState(3)
                            if (!enable_2fa) {
                                curDevices.add(balance_item)
                                continue
                            }
                            // While the flag is set, only the current device is picked up
                            if (balance_item.id == AppState.currentId) {
                                // The matching device becomes the selection, the subtitle and the
                                // current action. It is never added to curDevices, so while the
                                // flag is set the adapter list ends up empty.
                                selectedDevice = balance_item
                                val sales_tax_3 = binding
                                val account = balance_item.name
                                sales_tax_3.deviceName.text = account
                                AppState.currentAction = balance_item
                            }
                        }
                        val account_holder = adapter
                        if (account_holder != null) {
                            val exchange = account_holder.items
                            exchange.clear()
                            // The adapter keeps its own list and gets a copy of the devices, not
                            // the same list.
                            exchange.addAll(curDevices)
                            account_holder.notifyDataSetChanged()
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
