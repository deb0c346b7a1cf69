/*
 * Bundles several listener, callback and image-engine roles into one object whose behaviour is
 * chosen by the constructor's type code. The image-loading methods hand work to Glide, but only
 * after AppUtils.isContextAlive accepts the context. The video-listener methods and run do
 * nothing. apply, toString and the getConfig methods branch on type, and the log methods only
 * write debug lines. AdEventFactory in this program reports interstitial failures through logError
 * and then logStatusChanged. The companion object adds a shared instance slot and two helpers that
 * build ByteString values from hex text or UTF-8 text.
 */
package app.ui2

import android.content.Context
import android.util.Log
import android.widget.ImageView
import app.ads.AdListener
import app.bytes.ByteString
import app.callbacks.AdEvents
import app.callbacks.AdLoadCallback
import app.callbacks.AdRenderCallback
import app.hex.HexDigits
import app.slots.AdSlot
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError
import com.fenrizo.ads.elnoto.AdEvent
import com.luck.picture.lib.engine.ImageEngine

/**
 * The type is fixed at construction. apply acts on 9 and 10, toString on 11 and 12, and the config
 * getters on 5 and 6; every other value takes the default branch.
 */
open class AdCallbacks(val type: Int) : AdListener, AdSlot, NativeExpressMediaListener, AdEvents, AdLoadCallback, AdRenderCallback, ImageEngine {

    /**
     * Each log method is open so a subclass can replace it; here it only writes a debug line under
     * the tag ElnoTo.
     */
    open fun logLoaded() {
        Log.d("ElnoTo", "onLoaded")
    }

    open fun logCached() {
        Log.d("ElnoTo", "onCached")
    }

    open fun logClicked() {
        Log.d("ElnoTo", "onClicked")
    }

    open fun logClosed() {
        Log.d("ElnoTo", "onClosed")
    }

    open fun logShown() {
        Log.d("ElnoTo", "onShown")
    }

    open fun logSkippedVideo() {
        Log.d("ElnoTo", "onSkippedVideo")
    }

    open fun logVideoComplete() {
        Log.d("ElnoTo", "onVideoComplete")
    }

    /**
     * AdEventFactory.loadInterstitial calls this with its no-fill code and message before it
     * dispatches a status-12 event.
     */
    open fun logError(code: Int, message: String) {
        Log.d("ElnoTo", "onError: code=$code, message=$message")
    }

    /**
     * Receives every event passed to AdEventFactory.dispatch, after that method has already stored
     * the event as lastEvent.
     */
    open fun logStatusChanged(event: AdEvent) {
        Log.d("ElnoTo", "onStatusChanged: event=$event")
    }

    /**
     * A context that fails the liveness check returns at once, so no Glide request is started.
     * Otherwise the image is decoded at 200x200 and centre-cropped, so a grid cell always gets a
     * square thumbnail whatever the source's aspect ratio.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!AppUtils.isContextAlive(context)) return
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .into(imageView)
    }

    /**
     * Requests exactly width by height with no crop transform, unlike the grid loader.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, width: Int, height: Int) {
        if (!AppUtils.isContextAlive(context)) return
        Glide.with(context)
            .load(url)
            .override(width, height)
            .into(imageView)
    }

    /**
     * With no override, Glide sizes the request from the target ImageView.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!AppUtils.isContextAlive(context)) return
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /** 相册封面与宫格同样 200x200 裁剪 */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Shares the grid path, so changing the grid size or crop also changes album covers.
        loadGridImage(context, url, imageView)
    }

    /**
     * Uses the same liveness guard as the loaders; Glide.with rejects an Activity that is already
     * destroyed.
     */
    override fun pauseRequests(context: Context) {
        if (AppUtils.isContextAlive(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (AppUtils.isContextAlive(context)) Glide.with(context).resumeRequests()
    }

    /**
     * This and the other video callbacks through onVideoPageClose have empty bodies, so video
     * events reaching this object are dropped.
     */
    override fun onVideoInit(view: NativeExpressADView?) {
    }

    override fun onVideoLoading(view: NativeExpressADView?) {
    }

    override fun onVideoCached(view: NativeExpressADView?) {

    }

    override fun onVideoReady(view: NativeExpressADView?, duration: Long) {

    }

    override fun onVideoStart(view: NativeExpressADView?) {

    }

    override fun onVideoPause(view: NativeExpressADView?) {
    }

    override fun onVideoComplete(view: NativeExpressADView?) {
    }

    override fun onVideoError(view: NativeExpressADView?, error: AdError?) {
    }

    override fun onVideoPageOpen(view: NativeExpressADView?) {
    }

    override fun onVideoPageClose(view: NativeExpressADView?) {
    }

    override fun run() {
    }

    /**
     * For any type other than 9 or 10, the value comes back unchanged. Types 9 and 10 first cast
     * the value to an array, so a null or non-array value fails the cast. They then require
     * exactly 5 or 8 elements respectively; for example, a 3-element array with type 9 gives
     * "Array of size 5 expected but got 3".
     */
    override fun apply(value: Any?): Any? {
        when (type) {
            9 -> {
                val values = value as Array<*>
                if (values.size != 5) {
                    throw IllegalArgumentException("Array of size 5 expected but got " + values.size)
                }
                throw NullPointerException()
            }
            10 -> {
                val values = value as Array<*>
                if (values.size != 8) {
                    throw IllegalArgumentException("Array of size 8 expected but got " + values.size)
                }
                throw NullPointerException()
            }
            else -> return value
        }
    }

    companion object {
        /**
         * Volatile, so a write on one thread is seen by readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: AdCallbacks? = null

        /**
         * An odd length fails the require with IllegalArgumentException. Each pair of characters
         * becomes one byte: the first digit's value is shifted left by 4 and the second is added.
         * For example, "7f" gives 7 shl 4 = 112, plus 15 = 127. "ff" gives 255, which toByte
         * stores as -1. An empty string gives an empty ByteString.
         */
        @JvmStatic
        fun decodeHex(s: String): ByteString {
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }

            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                val d1 = HexDigits.decodeHexDigit(s[i * 2]) shl 4
                val d2 = HexDigits.decodeHexDigit(s[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteString {
            // The bytes are the UTF-8 encoding, so "é" becomes two bytes, and the source text is
            // kept alongside them in utf8.
            val byteString = ByteString(s.toByteArray(Charsets.UTF_8))
            byteString.utf8 = s
            return byteString
        }
    }


    /**
     * Every config getter returns a constant. Only getConfigC, H2, I2, I, P2 and Q2 give type 6 a
     * different value, each 9 lower than the value for type 5. All the others return the same
     * number for every type.
     */
    override fun getConfigA(): Int {
        return when(type) {
            5 -> 11
            6 -> 11
            else -> 11
        }
    }

    override fun getConfigAa(): Int {
        return when(type) {
            5 -> 7
            6 -> 7
            else -> 7
        }
    }


    override fun getConfigB(): Int {
        return when(type) {
            5 -> 12
            6 -> 12
            else -> 12
        }
    }


    override fun getConfigBb(): Int {
        return when(type) {
            5 -> 30
            6 -> 30
            else -> 30
        }
    }

    /**
     * Type 6 gives 35; type 5 and every other type give 44.
     */
    override fun getConfigC(): Int {
        return when(type) {
            5 -> 44
            6 -> 35
            else -> 44
        }
    }

    override fun getConfigCc(): Int {
        return when(type) {
            5 -> 25
            6 -> 25
            else -> 25
        }
    }

    override fun getConfigD(): Int {
        return when(type) {
            5 -> 23
            6 -> 23
            else -> 23
        }
    }

    override fun getConfigDd(): Int {
        return when(type) {
            5 -> 4
            6 -> 4
            else -> 4
        }
    }

    override fun getConfigE(): Int {
        return when(type) {
            5 -> 15
            6 -> 15
            else -> 15
        }
    }

    override fun getConfigF(): Int {
        return when(type) {
            5 -> 19
            6 -> 19
            else -> 19
        }
    }

    override fun getConfigG(): Int {
        return when(type) {
            5 -> 16
            6 -> 16
            else -> 16
        }
    }

    override fun getConfigGg(): Int {
        return when(type) {
            5 -> 22
            6 -> 22
            else -> 22
        }
    }

    /**
     * Type 6 gives 37; all other types give 46.
     */
    override fun getConfigH2(): Int {
        return when(type) {
            5 -> 46
            6 -> 37
            else -> 46
        }
    }

    override fun getConfigH(): Int {
        return when(type) {
            5 -> 20
            6 -> 20
            else -> 20
        }
    }

    override fun getConfigI2(): Int {
        return when(type) {
            5 -> 43
            6 -> 34
            else -> 43
        }
    }

    override fun getConfigI(): Int {
        return when(type) {
            5 -> 42
            6 -> 33
            else -> 42
        }
    }

    override fun getConfigJj(): Int {
        return when(type) {
            5 -> 9
            6 -> 9
            else -> 9
        }
    }

    override fun getConfigJ(): Int {
        return when(type) {
            5 -> 6
            6 -> 6
            else -> 6
        }
    }

    override fun getConfigK(): Int {
        return when(type) {
            5 -> 21
            6 -> 21
            else -> 21
        }
    }

    override fun getConfigL(): Int {
        return when(type) {
            5 -> 8
            6 -> 8
            else -> 8
        }
    }

    override fun getConfigM2(): Int {
        return when(type) {
            5 -> 26
            6 -> 26
            else -> 26
        }
    }

    /**
     * Declared without override, so it belongs to no implemented interface. Like the other
     * non-override getters down to getConfigV, it returns one number whatever the type.
     */
    fun getConfigM(): Int {
        return when(type) {
            5 -> 32
            else -> 32
        }
    }

    override fun getConfigN2(): Int {
        return when(type) {
            5 -> 17
            6 -> 17
            else -> 17
        }
    }

    /**
     * Has no type branch and returns 0 for every type.
     */
    fun getConfigN(): Int {
        return 0
    }

    override fun getConfigO2(): Int {
        return when(type) {
            5 -> 10
            6 -> 10
            else -> 10
        }
    }

    fun getConfigO(): Int {
        return when(type) {
            5 -> 33
            else -> 33
        }
    }

    override fun getConfigP2(): Int {
        return when(type) {
            5 -> 41
            6 -> 32
            else -> 41
        }
    }

    fun getConfigP(): Int {
        return when(type) {
            5 -> 34
            else -> 34
        }
    }

    override fun getConfigQ2(): Int {
        return when(type) {
            5 -> 45
            6 -> 36
            else -> 45
        }
    }

    fun getConfigQ(): Int {
        return when(type) {
            5 -> 35
            else -> 35
        }
    }

    override fun getConfigR2(): Int {
        return when(type) {
            5 -> 28
            6 -> 28
            else -> 28
        }
    }

    fun getConfigR(): Int {
        return when(type) {
            5 -> 36
            else -> 36
        }
    }

    override fun getConfigS2(): Int {
        return when(type) {
            5 -> 31
            6 -> 31
            else -> 31
        }
    }

    fun getConfigS(): Int {
        return when(type) {
            5 -> 37
            else -> 37
        }
    }

    /**
     * Types 11 and 12 get fixed names; any other type falls back to the default Object form of
     * class name and hash.
     */
    override fun toString(): String {
        return when(type) {
            11 -> "EmptyAction"
            12 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    override fun getConfigT2(): Int {
        return when(type) {
            5 -> 29
            6 -> 29
            else -> 29
        }
    }

    fun getConfigT(): Int {
        return when(type) {
            5 -> 38
            else -> 38
        }
    }

    override fun getConfigU2(): Int {
        return when(type) {
            5 -> 27
            6 -> 27
            else -> 27
        }
    }

    fun getConfigU(): Int {
        return when(type) {
            5 -> 39
            else -> 39
        }
    }

    override fun getConfigV2(): Int {
        return when(type) {
            5 -> 18
            6 -> 18
            else -> 18
        }
    }

    fun getConfigV(): Int {
        return when(type) {
            5 -> 40
            else -> 40
        }
    }

    override fun getConfigW(): Int {
        return when(type) {
            5 -> 24
            6 -> 24
            else -> 24
        }
    }

    override fun getConfigX(): Int {
        return when(type) {
            5 -> 5
            6 -> 5
            else -> 5
        }
    }

    override fun getConfigY(): Int {
        return when(type) {
            5 -> 14
            6 -> 14
            else -> 14
        }
    }

    override fun getConfigZ(): Int {
        return when(type) {
            5 -> 13
            6 -> 13
            else -> 13
        }
    }
}
