/*
 * Lets the user find TVs on the local network and pick one to connect to. onCreate reuses or
 * creates the shared TvSearch, starts it and points its listener at a SearchDeviceCallbacks for
 * this screen. onResume checks Wi-Fi to choose the visible pane, schedules a SearchResultTask and
 * registers the Wi-Fi receiver. A chosen device goes through connectToDevice, which records it in
 * AppState and the recent list, hands it to MediaLauncher, opens ConnectDeviceActivity through
 * connectLauncher and stops the search. onDestroy releases the pending posts, the receiver and the
 * ads, and releases the search only while it still reports here.
 */
package com.zalretec.control.remote.tv.universal.view.activities

import app.utils.ViewUtils
import app.utils.hide
import app.utils.show
import state.AppState
import app.ads2.AdsHelper
import app.adapter.ActionHandler
import app.appslist.TextListAdapter
import app.binding.DetailBindingBase
import app.billing.BillingHelper
import handlers.SearchResultTask
import app.handlers.SearchDeviceCallbacks
import app.handlers.SearchDeviceClickListener
import app.media2.MediaLauncher
import app.player.TvSearch
import app.player.TvDevice
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dktlib.ironsourcelib.AppOpenManager
import com.zalretec.control.remote.tv.universal.view.activities.WifiStateReceiver
import com.zalretec.control.remote.tv.universal.R
import androidx.appcompat.app.AppCompatActivity
import app.model.ActionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchDeviceActivity : AppCompatActivity() {
    /**
     * Read in onCreate from the "isFake" extra. When true, the ivLoadSmartView button is hidden,
     * and the value is passed on to ConnectDeviceActivity as "isCast".
     */
    var isCast = false
    @JvmField val devices = ArrayList<TvDevice>()
    lateinit var deviceAdapter: TextListAdapter
    lateinit var binding: DetailBindingBase

    @JvmField var searchStarted = false
    /**
     * Guards the Wi-Fi check in onResume: the check and the receiver registration run only while
     * this is false.
     */
    var wifiStateChecked = false
    /**
     * A main-looper handler made in onCreate. It carries the delayed SearchResultTask, and
     * onDestroy clears everything posted to it.
     */
    var handler: Handler? = null

    /**
     * Registered in onResume at most once. onDestroy unregisters it only if that happened, since
     * unregistering a receiver that was never registered throws.
     */
    val wifiStateReceiver = WifiStateReceiver(14, this)
    /** Set once the receiver is registered: later resumes do not register it again. */
    private var receiverRegistered = false
    var searchManager: TvSearch? = null


    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires
     * before the activity starts. The result from ConnectDeviceActivity goes to a
     * SearchDeviceCallbacks for this screen.
     */
    @JvmField val connectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SearchDeviceCallbacks(this)
    )

    fun connectToDevice(device: TvDevice) {
        val urlStr = device.url.toString()
        // Host part of the location, between "//" and the port separator
        // (the path's "/" when the location gives no port)
        val hostStart = (urlStr.lastIndexOf("//") + 2)
        var hostEnd = urlStr.lastIndexOf(":")
        if (hostEnd < hostStart) hostEnd = urlStr.indexOf("/", hostStart)
        val ip = urlStr.substring(hostStart, hostEnd)
        // The built item is saved to the recent list and also kept globally as AppState.item, next
        // to AppState.device.
        AppState.item = ActionItem(
            id = device.id,
            type = 8,
            ip = ip,
            name = device.name
        ).also { ViewUtils.saveRecent(it) }

        AppState.device = device

        MediaLauncher.get(this).setService(device)

        val intent = Intent(this, ConnectDeviceActivity::class.java).apply {
            putExtra("nameTV", device.name)
            putExtra("ip", ip)
            putExtra("isCast", isCast)
        }
        connectLauncher.launch(intent)

        searchManager?.stop()
    }

    /**
     * Picks the ad for the bottom slot from the stored mode, which defaults to "2". Mode "1" loads
     * a collapsible banner into flBanner and passes the divider along. Mode "2" shows a native ad
     * there and hides the divider. Any other value only hides the divider. While
     * BillingHelper.connecting is true, no ad loads and both views are hidden. A stored null
     * becomes the text "null" through toString and lands in the last case.
     */
    fun updateBannerAd() {
        val sharedPref = getSharedPreferences(packageName, MODE_PRIVATE)
        val adMode =
            sharedPref.getString("REMOTE_SEARCHING_0810", "2").toString()

        if (!BillingHelper.connecting) {
            if (adMode == "1") {

                AdsHelper.loadBannerAd(
                    this,
                    AdsHelper.adsEnumCollapsible,
                    binding.flBanner,
                    binding.divider
                )
            } else if (adMode == "2") {

                AdsHelper.showNativeAdInto(
                    this,
                    binding.flBanner,
                    AdsHelper.interHolderLevel
                )
                binding.divider.hide()
            } else {

                binding.divider.hide()
            }
        } else {
            binding.divider.hide()
            binding.flBanner.hide()
        }
    }

    /**
     * Finishes directly instead of calling super, so back always closes this screen.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val sharedPref = getSharedPreferences(packageName, MODE_PRIVATE)
        val isLightMode = sharedPref.getBoolean("KEY_MODE_LIGHT", true)
        // The theme is set before super.onCreate and the inflation below, so the inflated views
        // use it. The stored flag defaults to light.
        setTheme(if (isLightMode) R.style.LightMode else R.style.DarkMode)

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<DetailBindingBase>(
            layoutInflater,
            R.layout.activity_search_device,
            null,
            false,
            null
        ).also { inflated -> setContentView(inflated.root) }

        isCast = intent.getBooleanExtra("isFake", false)

        AdsHelper.logEvent(this, "searching_screen")

        AdsHelper.adsEnabled = true

        // Both status images load as animated GIFs through Glide, which ties the loads to this
        // activity's lifecycle.
        Glide.with(this).asGif().load(R.drawable.icon_wifi_white).into(binding.thumbTwo)
        Glide.with(this).asGif().load(R.drawable.icon_check_network).into(binding.thumbThree)

        handler = Handler(Looper.getMainLooper())

        if (isCast) binding.ivLoadSmartView.hide()
        CoroutineScope(Dispatchers.Main).launch {
            BillingHelper.checkValidPurchased()
        }
        // Each view gets its own SearchDeviceClickListener for this activity, told apart only by
        // the index 0 to 5.
        binding.titleText.setOnClickListener(SearchDeviceClickListener(this, 0))
        binding.subtitleText.setOnClickListener(SearchDeviceClickListener(this, 1))
        binding.ivLoadSmartView.setOnClickListener(SearchDeviceClickListener(this, 2))
        binding.coverImage.setOnClickListener(SearchDeviceClickListener(this, 3))
        binding.infoLayout.setOnClickListener(SearchDeviceClickListener(this, 4))
        binding.summaryText.setOnClickListener(SearchDeviceClickListener(this, 5))

        // One TvSearch is shared through TvSearch.instance. It is created only if
        // none exists, then started before the listener is attached.
        searchManager =
            TvSearch.instance ?: TvSearch(this).also { TvSearch.instance = it }
        searchManager?.start()
        searchManager?.listener = SearchDeviceCallbacks(this)

        binding.commentList.layoutManager = LinearLayoutManager(this)
        // This is the mode string for ActionHandler and defaults to "1". As in updateBannerAd, a
        // stored null becomes "null".
        val adPref = getSharedPreferences(packageName, MODE_PRIVATE)
            .getString("INTER_SELECT_TV_0810", "1")
            .toString()
        deviceAdapter = TextListAdapter(
            ActionHandler(
                this,
                2,
                adPref
            )
        )
    }

    /**
     * Pending handler posts, such as the delayed SearchResultTask, are dropped so they cannot run
     * after the activity is gone.
     * The shared search is stopped and let go only while it still reports to this screen, not
     * once the screen below has taken it back.
     */
    override fun onDestroy() {
        super.onDestroy()
        // This is an identity check on the listener's activity. If another screen has set its own
        // listener, the search keeps running for it.
        if ((searchManager?.listener as? SearchDeviceCallbacks)?.activity === this) {
            searchManager?.stop()
            searchManager?.listener = null
        }
        if (receiverRegistered) unregisterReceiver(wifiStateReceiver)
        handler?.removeCallbacksAndMessages(null)
        AdsHelper.releaseAds(this)
    }

    override fun onResume() {
        super.onResume()
        updateBannerAd()
        // With Wi-Fi on, the search pane shows and SearchResultTask runs after 4000 ms. With Wi-Fi
        // off, only the no-Wi-Fi pane shows. The receiver is registered in both cases.
        if (!wifiStateChecked) {
            val wifiManager =
                applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            if (wifiManager.isWifiEnabled) {
                wifiStateChecked = false

                binding.lnNoWifi.hide()
                binding.lnSearch.show()
                binding.lnNotFound.hide()
                binding.lnDevices.hide()
                // The smart-view button is hidden while searching, whatever isCast is.
                binding.ivLoadSmartView.hide()
                handler?.postDelayed(
                    SearchResultTask(this, 0),
                    4000
                )
            } else {
                wifiStateChecked = false

                binding.lnNoWifi.show()
                binding.lnSearch.hide()
                binding.lnNotFound.hide()
                binding.lnDevices.hide()
            }
            val filter = IntentFilter().apply {
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            }
            if (!receiverRegistered) {
                registerReceiver(wifiStateReceiver, filter)
                receiverRegistered = true
            }
        }
        AppOpenManager.getInstance().enableAppResumeWithActivity(SearchDeviceActivity::class.java)
    }

    override fun onStop() {
        super.onStop()
        // adsEnabled is set back to true whenever the screen leaves view, as onCreate also does.
        AdsHelper.adsEnabled = true
    }

    companion object {
        const val DEFAULT_MODE = 0
    }


}
