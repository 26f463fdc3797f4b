package app.media

import accessibility.ViewCommand
import adsruntime.AdsRuntime
import adsutil.AdsLog
import adsutil.JsonUtil
import adsutil.JsonWritable
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.util.Base64OutputStream
import android.util.JsonWriter
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController.RecycleListView
import attribution.CodeObserver
import attribution.RegistrationTask
import bytes.ByteArrayResource
import callbacks.CodeCallback
import callbacks.CodeListener
import callbacks.DefaultCallback
import checks.Checks
import com.bumptech.glide.c_2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.ads.At
import com.google.android.gms.internal.ads.B_2
import com.google.android.gms.internal.ads.K3_2
import com.google.android.gms.internal.ads.Kw
import com.google.android.gms.internal.ads.V5
import com.google.android.gms.internal.ads.W5_2
import com.google.android.gms.internal.ads.X3_2
import com.google.android.gms.internal.ads.YF
import com.google.android.gms.internal.ads.Yq
import com.google.android.gms.internal.ads.a4_2
import com.google.android.gms.internal.ads.qj
import com.google.android.gms.internal.ads.rs
import com.google.android.gms.internal.ads.sm
import com.google.android.gms.internal.ads.u2_2
import com.google.android.gms.internal.ads.us
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity
import dialog.AppDialog
import dialog.ChoiceAdapter
import dialog.DialogParams
import dialog.ItemClickHandler
import engine.ResourceHandle
import handlers.CodeHandler
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.PriorityQueue
import java.util.Random
import java.util.concurrent.CountDownLatch
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launcher.MediaLauncherSingleton
import launcher.PlayResult
import launcher.PlaybackListener
import launcher.PlaylistListener
import launcher.PlaylistResult
import launcher.StateListener
import models.MediaEntry
import options.TranscodeOptions
import server.MediaServer
import session.SessionHolder
import strings.Messages
import tv.MediaPlayerBase
import widget.LauncherAction

class TypedHolder: ResourceConverter, ViewCommand, JsonWritable, Kw, Continuation<Any?, Boolean>, YF {
    @JvmField
    val kind: Int
    @JvmField
    var count = 0

    @JvmField
    var value: Any? = null

    constructor(count: Int, value: Any?, type: Int) {
        kind = type
        this.count = count
        this.value = value
    }

    constructor(value: Any?, count: Int, type: Int) {
        kind = type
        this.value = value
        this.count = count
    }

    /**
     * count is 0 only when both flags are false.
     */
    constructor(first: Boolean, second: Boolean) {
        kind = 16
        count = if (!first && !second) 0 else 1
    }

    constructor(result: ConnectionResult, code: Int) {
        kind = 9
        // The result is checked for null before it is stored.
        Checks.notNull(result)
        value = result
        count = code
    }

    /**
     * When adConfig.i0 is set, the ping is queued on pinger.a together with count and the current
     * time.
     */
    override fun e(`val`: Any?) {
        val str = `val` as String?
        val yq = value as Yq
        val adConfig = yq.a
        if (!adConfig.i0) {
            yq.c.b(str, adConfig.x0, yq.e)
        } else {
            val atValue = yq.b.b
            val pinger = yq.d
            val currentTimeMillis = System.currentTimeMillis()
            val entry = K3_2(atValue, str, count, currentTimeMillis)
            val runner = pinger.a
            runner.e(qj(runner, 27, entry))
        }
    }

    override fun w(e: Throwable) {
        AdsRuntime.instance.crashReporter.report("BufferingUrlPinger.attributionReportingManager", e)
    }

    /**
     * Registration runs only on success, with count as its request code. A failed task returns
     * false.
     */
    override fun then(task: Task<Any?>): Boolean {
        if (task.isSuccessful) {
            val response = task.result as At
            val sourceRegistrationRequest = ((value as X3_2).b() as a4_2).d()
            val registration = RegistrationTask(response, sourceRegistrationRequest)
            registration.requestCode = count
            registration.execute()
            return true
        }
        return false
    }

    /**
     * Copies the old buffer from 0 up to its limit, not just up to its position. So capacity must
     * be at least the old limit, or put throws BufferOverflowException. The saved position is
     * restored so later writes continue at the same offset.
     */
    fun growBuffer(capacity: Int) {
        val newBuffer= ByteBuffer.allocate(capacity)
        val limit = (value as ByteBuffer).position()
        (value as ByteBuffer).position(0)
        newBuffer.put(value as ByteBuffer)
        newBuffer.position(limit)
        value = newBuffer
    }

    // Hashes every 6-token window of each line with a rolling hash and returns the kept hashes as Base64.
    fun computeHash(values:ArrayList<String>):String{
        val string = StringBuilder()
        for (index in values.indices) {
            string.append(values[index].lowercase(Locale.US))
            string.append('\n')
        }

        // Lowercasing with Locale.US keeps hashes independent of the device locale. Trailing empty
        // lines are dropped.
        val words: Array<String> = string.toString().split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (words.isNotEmpty() ) {
            val byte= ByteArrayOutputStream(4096)
            // 10 is Base64.URL_SAFE | Base64.NO_WRAP, so the output is one line with no + or /.
            val b64= Base64OutputStream(byte, 10)
            // count serves as the initial capacity and is passed to every us.L call.
            val pq= PriorityQueue<W5_2>(count, u2_2(3))
            for (wordIndex in words.indices) {
                val tokens = rs.I(words[wordIndex], false)
                if (tokens.isNotEmpty()) {
                    val size = tokens.size
                    // A line shorter than 6 tokens is hashed once as a single shingle of all its
                    // tokens.
                    if (size < 6) {
                        us.L(count, us.P(size, tokens), us.t(tokens, 0, size), size, pq)
                    } else {
                        var rollingHash = us.P(6, tokens)
                        us.L(count, rollingHash, us.t(tokens, 0, 6), 6, pq)
                        // Offsets run from 1 to size-6, so the window [offset, offset+5] never
                        // passes the last token. For example, 8 tokens give offsets 1 and 2, which
                        // is three windows with the first one.
                        for (offset in 1 until tokens.size - 5) {
                            val leaving = rs.d(tokens[offset - 1])
                            val entering = rs.d(tokens[offset + 5])
                            val shingle = us.t(tokens, offset, 6)
                            // Each operand is reduced modulo 1073807359 before it is multiplied by
                            // 16785407, so every product stays far below Long.MAX_VALUE. Adding
                            // the modulus before subtracting keeps the difference non-negative.
                            // The final multiply shifts the remaining tokens one place before the
                            // entering token is added.
                            val reduced = (rollingHash + 1073807359L -
                                    (leaving + 2147483647L) % 1073807359L *
                                    us.c(5, 16785407L) % 1073807359L) %
                                    1073807359L * 16785407L % 1073807359L
                            rollingHash = ((entering + 2147483647L) % 1073807359L + reduced) % 1073807359L
                            us.L(count, rollingHash, shingle, tokens.size, pq)
                        }

                    }
                }

            }
            // PriorityQueue iteration follows heap order, not comparator order. The first
            // IOException stops writing, and whatever was written is still encoded.
            for (sourceFile in pq) {
                try {
                    b64.write((value as V5).S0(sourceFile.b))
                } catch (e: IOException) {
                    AdsLog.error("Error while writing hash to byteStream", e)
                    break
                }
            }
            // close flushes the final Base64 group, so it must run before byte.toString().
            try {
                b64.close()
            } catch (e: IOException) {
                AdsLog.error("HashManager: Unable to convert to Base64.", e)
            }
            try {
                byte.close()
                return byte.toString()
            } catch (e: IOException) {
                AdsLog.error("HashManager: Unable to convert to Base64.", e)
            }
        }
        // Returns "" when no line is non-empty or when closing the streams fails.
        return ""
    }

    /**
     * Grows to the larger of double the capacity and the needed size. For example, capacity 4,
     * count 3 and 6 new values give capacity 9.
     */
    fun appendLongs(values: LongArray) {
        val newSize = count + values.size
        val array = value as LongArray
        val length = array.size
        if (newSize > length) {
            value = Arrays.copyOf(array, max(length + length, newSize))
        }
        System.arraycopy(values, 0, value as LongArray, count, values.size)
        count = newSize
    }

    /**
     * Bits are numbered least significant first within each byte. For example, bitIndex 10 tests
     * mask 4 of byte 1.
     */
    fun getBit(bitIndex: Int): Boolean {
        val i = bitIndex / 8
        return if (0x0 == (1 shl bitIndex % 8 and byteAt(i).toInt())) false else true
    }

    fun byteAt(i: Int): Byte {
        // The valid range is 0 until count, the number of bytes written, not the buffer capacity.
        // The absolute get leaves the position unchanged.
        if (i < 0 || count <= i)
            throw IndexOutOfBoundsException(String.format("Bad index: index=%d, length=%d",
                *arrayOf<Any>(Integer.valueOf(i),
                    Integer.valueOf(count))))

        return (value as ByteBuffer).get(i)
    }

    /**
     * Bit 7 of count is set by setElement(7, ...). Until then the default 65535 is returned.
     */
    fun getLimit(): Int{
        return if (0 != (count and 0x80))(value as IntArray)[7] else 65535
    }

    /**
     * Only kind is set; count stays 0 and value stays null.
     */
    constructor(count: Int,isSystem:Boolean,isIgnored:Boolean) {
        kind = count
    }

    /**
     * Writes "params": {"firstline": {"code": count}, ...}, then the entries of value through
     * JsonUtil.writeMap before closing params.
     */
    @Throws(IOException::class)
    override fun writeJson(writer: JsonWriter) {
        writer.name("params").beginObject()
        writer.name("firstline").beginObject()
        writer.name("code").value(count.toLong())
        writer.endObject()
        JsonUtil.writeMap(writer, value as Map<*, *>)
        writer.endObject()
    }

    /**
     * Out-of-range indexes are ignored. Bit index of count records that the element was set, and
     * with 10 elements the mask fits in an Int.
     */
    fun setElement(index: Int, value: Int) {
        if (index < 0 || index >= (this.value as IntArray).size)
            return
        count = count or (1 shl index)
        val table = this.value as IntArray
        table[index] = value
    }

    // Reads n bits, least significant first, starting at cursor[0] and advances the cursor.
    fun readBits(n: Int, cursor: IntArray): Int {
        // value is the place weight 1, 2, 4, ... For example, bits 1, 0, 1 give 1 + 4 = 5. If a
        // bit lies past count bytes, getBit throws before the cursor moves.
        var value = 1
        val pos = cursor[0]
        var `val` = 0
        var i =0
        while (i < n) {
            if (getBit(pos + i)) `val` = `val` + value
            i += 1
            value *= 2
        }
        cursor[0] += n
        return `val`
    }

    /**
     * Returning true marks the click as handled.
     */
    override fun onViewClicked(child: View): Boolean {
        (value as BottomSheetBehavior<*>).H(count)
        return true
    }

    /**
     * The port is drawn from 1000..10998 and stored in count before the server starts.
     * MediaServer.start runs on Dispatchers.IO, so this returns before it completes.
     */
    fun startSession(activity: Activity, path: String, filename: String){
        count=Random().nextInt(9999)+1000
        CoroutineScope(Dispatchers.IO).launch{
            MediaServer.start(this@TypedHolder, activity, path, filename)
        }
    }

    fun playPlaylistItem(
        activity: Activity,
        playlist: ArrayList<MediaEntry>,
        position: Int,
    ) {
        // Position 0 is excluded as well as positions past the end; in either case nothing is
        // played.
        if ((position< playlist.size)&&(position>0)) {
            val item = playlist[position]
            val remotePath = item.source.toString()
            startSession(
                activity=activity,
                path=remotePath,
                filename=item.mimeType
            )
            val serverUrl = getServerUrl(activity, count)
            // A null c_2.a_4 counts as not being in state 3 and opens WifiActivity instead.
            if (c_2.a_4?.isState(3) ?: false) {
                val mimeType = item.mimeType
                val title = item.title
                // In this method every non-video type, images included, goes to the audio player.
                if (mimeType.startsWith("video/") ) {
                    val mediaLauncher = MediaLauncherSingleton.getInstance(activity)
                    if (MediaLauncherSingleton.videoPlayer != null && mediaLauncher.currentService != null) {
                        Log.v("MediaLauncherSingleton", "Playing Content: $serverUrl")
                        val progress = ProgressDialog(activity, 2131886080)
                        MediaLauncherSingleton.progressDialog = progress
                        progress.setMessage("Loading...")
                        // -2 is WRAP_CONTENT for both width and height.
                        MediaLauncherSingleton.progressDialog.window!!.setLayout(-2, -2)
                        MediaLauncherSingleton.progressDialog.setCancelable(true)
                        MediaLauncherSingleton.progressDialog.show()
                        MediaLauncherSingleton.photoPlayer.stop()
                        MediaLauncherSingleton.audioPlayer.stop()
                        MediaLauncherSingleton.videoPlayer.prepare()
                        MediaLauncherSingleton.videoPlayer.playVideo(Uri.parse(serverUrl), title, Uri.parse("Cast to TV"),
                            PlaylistResult(mediaLauncher, activity, playlist, position, mimeType, 1))
                        // The listeners on MediaPlayerBase are shared, so each play call
                        // overwrites the previous set.
                        MediaPlayerBase.listeners.messageListener = DefaultCallback()
                        MediaPlayerBase.listeners.stateListener = PlaylistListener(0, mediaLauncher)
                        MediaPlayerBase.listeners.errorListener = CodeCallback(19)
                        return
                    }
                    // When the player or the current service is missing, only the service is
                    // restored from SessionHolder. The item is not played in this call.
                    Log.v("MediaLauncherSingleton", "playContent(): un-initialized mVideoPlayer.")
                    val service = SessionHolder.service
                    if (service != null) {
                        mediaLauncher.setService(service)
                    }
                }else {
                    val mediaLauncher = MediaLauncherSingleton.getInstance(activity)
                    if (MediaLauncherSingleton.audioPlayer != null && mediaLauncher.currentService != null) {
                        Log.v("MediaLauncherSingleton", "Playing Content: $serverUrl")
                        val progress = ProgressDialog(activity, 2131886080)
                        MediaLauncherSingleton.progressDialog = progress
                        progress.setMessage("Loading...")
                        MediaLauncherSingleton.progressDialog.window!!.setLayout(-2, -2)
                        MediaLauncherSingleton.progressDialog.setCancelable(true)
                        MediaLauncherSingleton.progressDialog.show()
                        MediaLauncherSingleton.photoPlayer.stop()
                        MediaLauncherSingleton.videoPlayer.stop()
                        MediaLauncherSingleton.audioPlayer.prepare()
                        MediaLauncherSingleton.audioPlayer.playAudio(Uri.parse(serverUrl), title, Uri.parse("unknown"),
                            PlaylistResult(mediaLauncher, activity, playlist, position, mimeType, 0))
                        MediaPlayerBase.listeners.messageListener = CodeCallback(18)
                        MediaPlayerBase.listeners.stateListener = StateListener(mediaLauncher, 0)
                        MediaPlayerBase.listeners.errorListener = CodeHandler(18)
                        return
                    }
                    Log.v("MediaLauncherSingleton", "playContent(): un-initialized mAudioPlayer.")
                    val service = SessionHolder.service
                    if (service != null) {
                        mediaLauncher.setService(service)
                    }
                }
            } else {
                activity.startActivity(Intent(activity, WifiActivity::class.java))
            }
        }
    }

    /**
     * Same flow as playPlaylistItem, but without a progress dialog or position check, and with
     * images routed to the photo player.
     */
    fun playMedia(
        activity: Activity,
        item: MediaEntry,
    ) {
        val remotePath = item.source.toString()
        startSession(
            activity,
            remotePath,
            item.mimeType
        )
        val serverUrl = getServerUrl(activity, count)
        if (c_2.a_4?.isState(3) ?: false) {
            val mimeType = item.mimeType
            val title = item.title
            if (mimeType.startsWith("video/") ) {
                val mediaLauncher = MediaLauncherSingleton.getInstance(activity)
                if (MediaLauncherSingleton.videoPlayer != null && mediaLauncher.currentService != null) {
                    Log.v("MediaLauncherSingleton", "Playing Content: $serverUrl")
                    MediaLauncherSingleton.photoPlayer.stop()
                    MediaLauncherSingleton.audioPlayer.stop()
                    MediaLauncherSingleton.videoPlayer.prepare()
                    MediaLauncherSingleton.videoPlayer.playVideo(Uri.parse(serverUrl), title, Uri.parse("Cast to TV"),
                        PlayResult(mediaLauncher, 2))
                    MediaPlayerBase.listeners.messageListener = CodeObserver(19)
                    MediaPlayerBase.listeners.stateListener = LauncherAction(1, mediaLauncher)
                    MediaPlayerBase.listeners.errorListener = CodeListener(19)
                    return
                }
                Log.v("MediaLauncherSingleton", "playContent(): un-initialized mVideoPlayer.")
                val service = SessionHolder.service
                if (service != null) {
                    mediaLauncher.setService(service)
                }
            }
            else if (mimeType.startsWith("image/") ) {
                val mediaLauncher = MediaLauncherSingleton.getInstance(activity)
                val photoPlayer = MediaLauncherSingleton.photoPlayer
                if (photoPlayer != null && mediaLauncher.currentService != null) {
                    photoPlayer.prepare()
                    MediaLauncherSingleton.photoPlayer.showPhoto(Uri.parse(serverUrl), title, PlayResult(mediaLauncher, 3))
                    MediaPlayerBase.listeners.messageListener = com.facebook.appevents.m_2(23)
                    MediaPlayerBase.listeners.stateListener = StateListener(mediaLauncher, 1)
                    MediaPlayerBase.listeners.errorListener = CodeListener(20)
                    return
                }
                Log.v("MediaLauncherSingleton", "playContent(): un-initialized mPhotoPlayer.")
                val service = SessionHolder.service
                if (service != null) {
                    mediaLauncher.setService(service)
                }
            }else {
                val mediaLauncher = MediaLauncherSingleton.getInstance(activity)
                if (MediaLauncherSingleton.audioPlayer != null && mediaLauncher.currentService != null) {
                    Log.v("MediaLauncherSingleton", "Playing Content: $serverUrl")
                    MediaLauncherSingleton.photoPlayer.stop()
                    MediaLauncherSingleton.videoPlayer.stop()
                    MediaLauncherSingleton.audioPlayer.prepare()
                    MediaLauncherSingleton.audioPlayer.playAudio(Uri.parse(serverUrl), title, Uri.parse("unknown"),
                        PlayResult(mediaLauncher, 0))
                    MediaPlayerBase.listeners.messageListener = com.facebook.appevents.m_2(24)
                    MediaPlayerBase.listeners.stateListener = PlaybackListener(mediaLauncher, 0)
                    MediaPlayerBase.listeners.errorListener = DefaultCallback()
                    return
                }
                Log.v("MediaLauncherSingleton", "playContent(): un-initialized mAudioPlayer.")
                val service = SessionHolder.service
                if (service != null) {
                    mediaLauncher.setService(service)
                }
            }
        } else {
            activity.startActivity(Intent(activity, WifiActivity::class.java))
        }
    }

    /**
     * kind 10 holds the sm(8) scratch used by readVarint. kind 3 holds the element table for
     * setElement and getLimit. Any other kind compresses as JPEG at quality 100.
     */
    constructor(type: Int, channelSubType: Short) {
        kind = type
        when (kind) {
            10 -> value = sm(8)
            3 ->{
                value = IntArray(NUM_FASTPATH_DATA_ELEMENTS)
            }
            else -> value = Bitmap.CompressFormat.JPEG
            .also {
                count = 100
            }
        }
    }

    /**
     * The source bitmap is recycled after compressing, so the handle must not be used afterwards.
     */
    override fun compressBitmap(
        bitmap: ResourceHandle,
        options: TranscodeOptions?,
    ): ResourceHandle? {
        val quality = ByteArrayResource(
            with(ByteArrayOutputStream()){
                (bitmap.get() as Bitmap).compress(value as Bitmap.CompressFormat,count,this)
                bitmap.recycle()
                toByteArray()
            }
        )
        return quality
    }

    override fun d(
        featureName: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities,
    ): Boolean {
        return capabilities.isFeatureSupported(featureName)
    }

    override fun j(
        featureName: String,
        capabilities: MediaCodecInfo.CodecCapabilities,
    ): Boolean {
        return capabilities.isFeatureRequired(featureName)
    }

    override fun c(): Boolean {
        return true
    }

    // The codec list is loaded on first use.
    override fun b(): Int {
        // count is passed to MediaCodecList as its list kind: 0 selects regular codecs and 1
        // selects all codecs.
        if (value == null) {
            value = MediaCodecList(count).codecInfos
        }
        return (value as Array<MediaCodecInfo?>).size
    }

    /**
     * i must lie in 0 until b().
     */
    override fun g(i: Int): MediaCodecInfo {
        if (value == null) {
            value = MediaCodecList(count).codecInfos
        }
        return (value as Array<MediaCodecInfo>)[i]
    }

    /**
     * count matches the buffer position as long as only these write methods are used. A full
     * buffer grows by 1024 bytes.
     */
    fun writeByte(byteValue: Int) {
        if ((value as ByteBuffer).capacity() < 1 + count) growBuffer(1024 + count)
        (value as ByteBuffer).put(byteValue.toByte())
        count++
    }

    /**
     * For example, count 100, capacity 200 and 150 new bytes need 250, so the buffer grows to
     * 1274.
     */
    fun writeBytes(bytes: ByteArray) {
        if ((value as ByteBuffer).capacity() < bytes.size + count)
            growBuffer(1024 + (count + bytes.size))
        (value as ByteBuffer).put(bytes)
        count = count + bytes.size
    }

    /**
     * The range is half-open [beginIndex, endIndex) with endIndex at most count. An empty range
     * returns an empty array, and the backing array is read directly.
     */
    fun copyRange(beginIndex: Int, endIndex: Int): ByteArray {
        val length = endIndex - beginIndex
        if (length < 0 || beginIndex < 0 || count < endIndex)
            throw IllegalArgumentException(String.format("Bad range: beginIndex=%d, endIndex=%d, length=%d",
                *arrayOf<Any>(Integer.valueOf(beginIndex), Integer.valueOf(endIndex),
                    Integer.valueOf(count))))
        val bytes = ByteArray(length)
        if (length != 0) {
            System.arraycopy((value as ByteBuffer).array(), beginIndex, bytes, 0, length)
        }
        return bytes
    }

    /**
     * Valid indexes are 0 until count, not the array capacity.
     */
    fun getLong(index: Int): Long {
        if (index < 0 || index >= count)
            throw IndexOutOfBoundsException(Messages.join(index, "Invalid index ", count, ", size is "))
        return (value as LongArray)[index]
    }

    /**
     * count holds the resolved theme, which is used for both the themed context and the dialog.
     */
    constructor(context: Context){
        kind = 17
        count = AppDialog.resolveTheme(context,0)
        value = DialogParams(ContextThemeWrapper(context, AppDialog.resolveTheme(context, count)))
    }

    /**
     * A custom title view takes precedence over the title and icon. The result is always
     * cancelable, including on an outside touch, with the cancel and dismiss listeners cleared.
     */
    fun create(): AppDialog {
        val params = value as DialogParams
        val alertDialog = AppDialog(params.context, count)
        val customTitleView = params.customTitleView
        val controller = alertDialog.controller
        if (customTitleView != null) {
            controller.customTitleView = customTitleView
        } else {
            val title = params.title
            if (title != null) {
                controller.title = title
                val titleView = controller.titleView
                if (titleView != null) {
                    titleView.text = title
                }
            }
            val icon = params.icon
            if (icon != null) {
                controller.icon = icon
                val iconView = controller.iconView
                if (iconView != null) {
                    // 0 is View.VISIBLE.
                    iconView.visibility = 0
                    iconView.setImageDrawable(icon)
                }
            }
        }
        if (params.adapter != null) {
            val listView = params.inflater.inflate(controller.listLayout, null) as RecycleListView
            val itemLayout = if (params.isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
            val adapter = params.adapter
            controller.adapter = if (adapter == null) {
                ChoiceAdapter(params.context, itemLayout, android.R.id.text1, null)
            } else {
                adapter as ListAdapter
            }
            controller.checkedItem = params.checkedItem
            if (params.onClickListener != null) {
                listView.onItemClickListener = ItemClickHandler(params, controller)
            }
            if (params.isSingleChoice) {
                // 1 is CHOICE_MODE_SINGLE.
                listView.choiceMode = 1
            }
            controller.listView = listView
        }
        val view = params.view
        if (view != null) {
            controller.view = view
            controller.viewSpacingSpecified = false
        }
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setOnCancelListener(null)
        alertDialog.setOnDismissListener(null)
        val onKeyListener = params.onKeyListener
        if (onKeyListener != null) {
            alertDialog.setOnKeyListener(onKeyListener)
        }
        return alertDialog
    }

    /**
     * kind 12 starts empty with capacity length. The default kind starts an empty ByteBuffer with
     * count 0 as its write position.
     */
    constructor(length: Int, type: Int) {
        kind = type
        when (kind) {
            7 -> {
                value = CountDownLatch(1)
                count = length
            }

            11 -> {
                value = V5(2)
                count = length
            }

            12 -> value = LongArray(length)

            else -> value = ByteBuffer.allocate(length)
                .also {
                count = 0
            }
        }
    }

    // Reads a variable-length integer whose byte count is given by the first set bit of its first byte;
    // returns Long.MIN_VALUE when the first byte is zero.
    fun readVarint(input: B_2): Long {
        val scratch = value as sm
        input.p(scratch.a, 0, 1, false)
        val firstByte = scratch.a[0].toInt() and 0xff
        if (firstByte != 0) {
            // The length is 1 plus the number of zero bits above the first set bit. 0x81 gives
            // length 1 and result 1. 0x41 followed by 0x02 gives length 2 and result (1 shl 8) + 2
            // = 258.
            var mask = 128
            var extraBytes = 0
            var length = 0
            while (true) {
                length = extraBytes + 1
                if ((firstByte and mask) != 0) {
                    break
                }
                mask = mask shr 1
                extraBytes = length
            }
            // Clears the length marker bit; the remaining low bits of the first byte become the
            // high part of the result.
            var result = firstByte and mask.inv()
            input.p(scratch.a, 1, extraBytes, false)
            var i = 0
            while (i < extraBytes) {
                i++
                result = (scratch.a[i].toInt() and 0xff) + (result shl 8)
            }
            // count accumulates the total number of bytes consumed across calls.
            count += length
            return result.toLong()
        }
        return Long.MIN_VALUE
    }

    /**
     * Capacity doubles when full, for example from 4 to 8.
     */
    fun appendLong(`val`: Long) {
        val size = count
        val array = value as LongArray
        if (size == array.size) {
            value = Arrays.copyOf(array, size + size)
        }
        (value as LongArray)[count++] = `val`
    }

    /**
     * For kind 18, count is the token type: -1 is end of input and 0 is a value. Any other count
     * yields "".
     */
    override fun toString(): String {
        return when (kind) {
            18 -> {
                val builder = StringBuffer()
                when (count) {
                    -1 -> builder.append("END OF FILE")
                    0 -> {
                        builder.append("VALUE(")
                        builder.append(value)
                        builder.append(")")
                    }
                    1 -> builder.append("LEFT BRACE({)")
                    2 -> builder.append("RIGHT BRACE(})")
                    3 -> builder.append("LEFT SQUARE([)")
                    4 -> builder.append("RIGHT SQUARE(])")
                    5 -> builder.append("COMMA(,)")
                    6 -> builder.append("COLON(:)")
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    companion object {

        private const val NUM_FASTPATH_DATA_ELEMENTS = 10
        @JvmField
        var instance : TypedHolder? = null
        @JvmStatic
        fun getServerUrl(activity: Activity, port: Int): String {
            val wifi = with(activity.applicationContext.getSystemService("wifi") ){
            this as WifiManager
            }
            val info = wifi.connectionInfo
            val serverUrl = "http://${Formatter.formatIpAddress(info.ipAddress)}:$port"
            return serverUrl
        }
    }
}
