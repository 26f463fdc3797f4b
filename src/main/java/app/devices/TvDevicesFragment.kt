/*
 * Lists TVs reported by a shared TvSearch discovery session together with recent TVs stored in
 * Realm, and starts a connection to a chosen one. onViewCreated creates or reuses the singleton
 * search, starts it, attaches DeviceSearchListener for found and lost TVs, and observes Realm
 * items with a null "table" through RealmLiveData. onPause stops the search and each later
 * onResume restarts it with fresh listeners, while onResume also switches views by the current
 * socket state. connectToDevice saves the TV's host as a recent item, stops the search and opens
 * ConnectDeviceActivity through connectLauncher.
 */
package app.devices

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.AdsHelper
import app.adapter.ActionHandler
import app.adapter.ItemClickListener
import app.appslist.AppListAdapter
import app.binding.RelativeListBaseBinding
import app.billing.ComponentDispatcher
import app.handlers.MediaPickerItemCallback
import app.handlers.ObserverDelegate
import app.media2.MediaLauncher
import app.player.TvSearch
import app.player.TvDevice
import app.remote.RemoteConnection
import app.remote.RemoteSocket
import app.ui2.UiActionHandler
import app.utils.ViewUtils
import app.viewmodel.DevicesViewModel
import app.viewmodel.RealmLiveData
import app.model.ActionItem
import state.AppState
import app.devices.RenameDeviceClickListener
import com.zalretec.control.remote.tv.universal.R
import com.zalretec.control.remote.tv.universal.view.activities.ConnectDeviceActivity
import io.realm.Realm
import io.realm.RealmAny

class TvDevicesFragment : Fragment() {

    lateinit var binding: RelativeListBaseBinding
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires; the result of the activity started in connectToDevice
     * goes to ComponentDispatcher(14).
     */
    private val connectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ComponentDispatcher(14) as ActivityResultCallback<ActivityResult>
    )
    @JvmField var adapter: AppListAdapter? = null
    @JvmField var discovery: TvSearch? = null
    @JvmField var selectedDevice: ActionItem? = null
    /** Set at pause; the first resume follows onViewCreated, which starts the search itself. */
    private var pausedOnce = false



    @JvmField val devices = arrayListOf<TvDevice>()
    @JvmField val foundDevices = arrayListOf<ActionItem>()
    /**
     * Holds the activity only between onAttach and onDetach, null otherwise.
     */
    @JvmField var activity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as FragmentActivity
    }
    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RelativeListBaseBinding.inflate(layoutInflater)

        AdsHelper.adsEnabled = true
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // VISIBLE only when a current connection exists and its socket is OPEN; a null connection
        // falls through the elvis to false, so GONE.
        val visibility = if (RemoteConnection.current?.hasState(RemoteSocket.OPEN) ?: false) View.VISIBLE else View.GONE

        if (visibility == View.VISIBLE) {
            ViewUtils.hide(binding.tvNoConnect)
            // INVISIBLE rather than GONE, so the search icon keeps its space in the layout.
            binding.ivSearch.visibility = View.INVISIBLE
            ViewUtils.show(binding.rlDeviceConnected)
        } else {
            ViewUtils.hide(binding.rlDeviceConnected)
            ViewUtils.show(binding.tvNoConnect)
            ViewUtils.show(binding.ivSearch)
        }
        if (pausedOnce) {
            // The search stopped at pause starts again, reporting to this tab again; it reports
            // every TV afresh, so the list starts empty.
            devices.clear()
            // The listeners are set before start() so the first results of the restarted search
            // reach this fragment.
            this.discovery?.listener = DeviceSearchListener(this@TvDevicesFragment)
            this.discovery?.lostListener = DeviceSearchListener(this@TvDevicesFragment)
            this.discovery?.start()
        }

    }

    override fun onStart() {
        super.onStart()
        AdsHelper.adsEnabled = true
    }

    override fun onPause() {
        super.onPause()
        // Stopped on every pause, so discovery does not keep running while the tab is paused.
        this.discovery?.stop()
        pausedOnce = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with getDefaultInstance in onViewCreated; the ?. covers a view destroyed before
        // realm was set.
        realm?.close()
    }

    private lateinit var viewModel: DevicesViewModel
    /** The Realm of the recent TVs, closed with the view. */
    private var realm: Realm? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        activity?.let {
            AdsHelper.logEvent(it, "tab_TV")
        }

        viewModel = ViewModelProvider(this).get(DevicesViewModel::class.java) as DevicesViewModel
        // Preferences file named after the package; a missing key yields the default "1" below.
        val prefs = requireContext().getSharedPreferences(requireContext().packageName, Context.MODE_PRIVATE)

        // The interstitial interval
        val adInterval = prefs.getString("INTER_SELECT_TV_0810", "1")
        // single shared discovery session, created on first use
        this.discovery = activity?.let {
            // Created once with the first attached activity and then reused, so the search
            // outlives this fragment; when detached, discovery stays null and every later
            // discovery?. call does nothing.
            if (TvSearch.instance == null) {
                TvSearch.instance = TvSearch(it)
            }
            TvSearch.instance
        }
        this.discovery?.start()

        this.adapter = AppListAdapter(ActionHandler(this@TvDevicesFragment, 4, adInterval.toString()), MediaPickerItemCallback(2, this@TvDevicesFragment))
        binding.deviceList.layoutManager = activity?.let { LinearLayoutManager(it) }
        binding.deviceList.adapter = adapter
        this.discovery?.listener = DeviceSearchListener(this@TvDevicesFragment)
        this.discovery?.lostListener = DeviceSearchListener(this@TvDevicesFragment)


        realm = Realm.getDefaultInstance()
        // realm!! cannot fail right after the assignment; only ActionItem rows whose "table" field
        // holds a Realm null match, and Realm keeps the findAll results updated.
        val recents = realm!!.where(ActionItem::class.java).equalTo("table", RealmAny.nullValue()).findAll()

        // Tied to the view's lifecycle, so observation ends with the fragment's view.
        RealmLiveData(recents).observe(viewLifecycleOwner, ObserverDelegate(1, UiActionHandler(5, this@TvDevicesFragment)))

        binding.ivSearch.setOnClickListener(ConnectOrShowClickListener(this@TvDevicesFragment, 0))

        binding.iconView.setOnClickListener(ConnectOrShowClickListener(this@TvDevicesFragment, 1))

    }

    fun connectToDevice(device: TvDevice, item: ActionItem) {

        if (activity != null) {
            val uriString = device.url.toString()
            // The host lies between "//" and the port's ":", or the path's "/" when no port is given.
            val beginIndex = uriString.lastIndexOf("//") + 2
            var endIndex = uriString.lastIndexOf(":")
            if (endIndex < beginIndex) endIndex = uriString.indexOf("/", beginIndex)
            val savedAddress = uriString.substring(beginIndex, endIndex)

            // Stored as a recent entry under the chosen item's id and name with the host as its
            // address.
            item.id.let { ViewUtils.saveRecent(ActionItem(it, 8, savedAddress, item.name)) }

            // activity is non-null here by the check above.
            MediaLauncher.get(activity!!).setService(device)
            AppState.device = device
            // Discovery stops before leaving the list; onResume restarts it after the pause this
            // launch causes.
            discovery?.stop()

            // The host goes along as the "ip" extra; the activity's result comes back through
            // connectLauncher.
            connectLauncher.launch(Intent(activity as Activity, ConnectDeviceActivity::class.java).putExtra("ip", savedAddress))
        }
    }

    /**
     * Does nothing when detached; otherwise anchors the popup under view and hooks both entries to
     * listeners that receive the popup window.
     */
    fun showDevicePopup(appDevice: ActionItem, view: View, showSendFile: Boolean) {
        val activity = activity ?: return
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popupView = inflater?.inflate(R.layout.popup_device_layout, null, false)
        // -2 is WRAP_CONTENT for width and height; true makes the popup focusable, so it takes
        // input until dismissed.
        val popupWindow = PopupWindow(popupView, -2, -2, true)
        popupWindow.showAsDropDown(view)

        val sendFileTextView = popupView?.findViewById<AppCompatTextView>(R.id.sendFile)
        val keepTvDeviceTextView = popupView?.findViewById<AppCompatTextView>(R.id.keepTvDevice)

        if (!showSendFile) {
            // Without showSendFile the entry is hidden but still gets its click listener below.
            sendFileTextView?.let { ViewUtils.hide(it) }
        }

        sendFileTextView?.setOnClickListener(ItemClickListener(popupWindow, 7, this@TvDevicesFragment))
        keepTvDeviceTextView?.setOnClickListener(RenameDeviceClickListener(this@TvDevicesFragment, appDevice, popupWindow, 1))
    }

}
