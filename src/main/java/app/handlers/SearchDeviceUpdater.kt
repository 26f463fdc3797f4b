/*
 * Picks which panel the device-search screen shows. With Wi-Fi off, it shows only the no-Wi-Fi
 * panel at once. Otherwise it waits four seconds on a background dispatcher. It then shows the
 * not-found panel if the activity's searchStarted is still false, or the device list if it is
 * true. Each outcome sets wifiStateChecked, and the two Wi-Fi-on outcomes log a failure or success
 * event.
 */
package app.handlers

import android.content.Context
import android.net.wifi.WifiManager
import app.ads2.AdsHelper
import app.utils.ViewUtils
import app.utils.invisible
import com.zalretec.control.remote.tv.universal.view.activities.SearchDeviceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchDeviceUpdater(private val activity: SearchDeviceActivity) {

    suspend fun run() {
        val searchDeviceActivity = activity

        // Wi-Fi state is read once, before the wait, so a change during the four seconds is not
        // seen by this call.
        val isWifiEnabled = (searchDeviceActivity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
            .isWifiEnabled

        if (!isWifiEnabled) {

            searchDeviceActivity.wifiStateChecked = false
            // All five views are set explicitly on every path, so whatever an earlier run left
            // visible is replaced.
            ViewUtils.hide(searchDeviceActivity.binding.lnSearch)
            ViewUtils.hide(searchDeviceActivity.binding.lnDevices)
            ViewUtils.hide(searchDeviceActivity.binding.lnNotFound)
            ViewUtils.show(searchDeviceActivity.binding.lnNoWifi)
            ViewUtils.hide(searchDeviceActivity.binding.ivLoadSmartView)
            return
        }

        // The wait always yields true, so the branch depends only on searchStarted as read after the
        // four seconds.
        if (withContext(Dispatchers.Default) {
                WifiCheckDelay().run()
            } && !searchDeviceActivity.searchStarted
        ) {
            // wifiStateChecked is true only on this path; the other two set it false.
            searchDeviceActivity.wifiStateChecked = true
            ViewUtils.hide(searchDeviceActivity.binding.lnSearch)
            ViewUtils.hide(searchDeviceActivity.binding.lnDevices)
            ViewUtils.show(searchDeviceActivity.binding.lnNotFound)
            ViewUtils.hide(searchDeviceActivity.binding.lnNoWifi)
            ViewUtils.hide(searchDeviceActivity.binding.ivLoadSmartView)

            // In cast mode the title and subtitle become visible and the info layout hidden; the
            // success branch makes all three invisible instead.
            if (searchDeviceActivity.isCast) {
                ViewUtils.show(searchDeviceActivity.binding.subtitleText)
                ViewUtils.show(searchDeviceActivity.binding.titleText)
                ViewUtils.hide(searchDeviceActivity.binding.infoLayout)
            }
            AdsHelper.logEvent(searchDeviceActivity, "searchTV_fail")
        } else {
            searchDeviceActivity.wifiStateChecked = false
            ViewUtils.hide(searchDeviceActivity.binding.lnSearch)
            ViewUtils.hide(searchDeviceActivity.binding.lnNotFound)
            ViewUtils.show(searchDeviceActivity.binding.lnDevices)
            ViewUtils.hide(searchDeviceActivity.binding.lnNoWifi)
            ViewUtils.show(searchDeviceActivity.binding.ivLoadSmartView)

            if (searchDeviceActivity.isCast) {
                searchDeviceActivity.binding.subtitleText.invisible()
                searchDeviceActivity.binding.titleText.invisible()
                searchDeviceActivity.binding.infoLayout.invisible()
            }
            AdsHelper.logEvent(searchDeviceActivity, "searchTV_success")
        }
    }
}
