/*
 * Shows whether Wi-Fi is on and offers a way to turn it on before device search.
 * updateWifiStatusUi reads the Wi-Fi state each time it runs and switches between the off panel,
 * with its connect button, and the connected panel. It runs on every resume and when the result
 * for request 123 comes back. The Wi-Fi receiver is registered on resume and unregistered on
 * pause. The shared TvSearch is started here with an EventDispatcher listener and stopped on
 * destroy only if that listener still targets this screen.
 */
package com.zalretec.control.remote.tv.universal.view.activities

import app.ads2.AdsHelper
import app.binding.ActivityWifiBinding
import handlers.WifiClickListener
import app.player.TvSearch
import app.task.EventDispatcher
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dktlib.ironsourcelib.AppOpenManager
import com.zalretec.control.remote.tv.universal.view.activities.WifiStateReceiver
import com.zalretec.control.remote.tv.universal.R
import androidx.appcompat.app.AppCompatActivity
import app.utils.hide
import app.utils.show

class WifiActivity : AppCompatActivity() {


    /**
     * Kept for the activity's whole lifetime. Each resume registers it and the matching pause
     * unregisters it, so it is not left registered while the screen is paused.
     */
    val wifiStateReceiver = WifiStateReceiver(15, this)
    var searchManager: TvSearch? = null
    lateinit var binding: ActivityWifiBinding

    @JvmField val items = mutableListOf<Any>()

    companion object {
        const val DEFAULT_MODE = 0
    }


    /**
     * With Wi-Fi on, the off icon, status and connect views hide and the connected panel shows its
     * message. With Wi-Fi off, the reverse happens, and the status and button texts are set again.
     */
    fun updateWifiStatusUi() {
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        if (wifiManager.isWifiEnabled) {
            binding.ivWifi.hide()
            binding.tvStatusWifi.hide()
            binding.tvConnect.hide()
            binding.rlWifiConnected.show()
            binding.tvWifiMessage.text = getString(R.string.connect_wifi_message)
        } else {
            binding.ivWifi.show()
            binding.tvStatusWifi.show()
            binding.tvConnect.show()
            binding.rlWifiConnected.hide()
            binding.tvStatusWifi.text = getString(R.string.text_wifi_off)
            binding.tvConnect.text = getString(R.string.connect)
        }
    }


    /**
     * Only results for request code 123 refresh the panels. All other results are left to the base
     * class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) updateWifiStatusUi()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val sharedPref = getSharedPreferences(packageName, MODE_PRIVATE)
        val isLightMode = sharedPref.getBoolean("KEY_MODE_LIGHT", true)
        setTheme(if (isLightMode) R.style.LightMode else R.style.DarkMode)
        // As in the search screen, the theme is set before super.onCreate so the layout inflated
        // below uses it.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<ActivityWifiBinding>(
            layoutInflater,
            R.layout.activity_wifi,
            null,
            false,
            null
        ).also { inflated ->
            setContentView(inflated.root)
        }

        AdsHelper.logEvent(this, "checkWF_screen")

        // This reuses the shared TvSearch, or creates and stores one if none exists.
        searchManager =
            TvSearch.instance ?: TvSearch(this).also { TvSearch.instance = it }
        searchManager?.start()
        // onDestroy compares this dispatcher's target with this activity to decide whether to stop
        // the search.
        searchManager?.listener = EventDispatcher(16, this)

        // The three buttons share WifiClickListener for this activity, told apart by the index 0
        // to 2.
        binding.btnBack.setOnClickListener(WifiClickListener(this, 0))
        binding.tvConnect.setOnClickListener(WifiClickListener(this, 1))
        binding.btnSkip.setOnClickListener(WifiClickListener(this, 2))
    }


    override fun onResume() {
        super.onResume()
        updateWifiStatusUi()
        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        }

        registerReceiver(wifiStateReceiver, filter)

        AppOpenManager.getInstance().enableAppResumeWithActivity(WifiActivity::class.java)
    }

    /** The receiver registered at resume is unregistered here, and registered again at the next resume. */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(wifiStateReceiver)
    }

    /**
     * The shared search is stopped and let go only while it still reports to this screen, not
     * once the next screen has taken it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if ((searchManager?.listener as? EventDispatcher)?.target === this) {
            searchManager?.stop()
            searchManager?.listener = null
        }
    }

}
