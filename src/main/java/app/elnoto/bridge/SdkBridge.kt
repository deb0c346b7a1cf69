/*
 * Gathers several unrelated callback roles in one class, with the constructor's kind picking the
 * behaviour where roles differ: kind 12 makes accept a no-op and names the object EmptyConsumer,
 * while other kinds report unhandled errors. The companion holds a lazily created shared bridge
 * and static helpers for runtime detection, permission checks and turning a protocol list into
 * length-prefixed names, where encodeProtocols builds on filterProtocols. onStartFailed drains
 * AdEventFactory's pending adapters under its lock and then notifies each adapter's listener. The
 * many single-letter getters only return fixed numbers.
 */
package app.elnoto.bridge

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import dialog.DialogUtil
import app.events.AdEvents
import app.events.ProtocolProvider
import app.listener.AdListener
import app.net.Protocol
import app.protocol.ProtocolSource
import app.result.ResponseCallback
import app.result.ResultFactory
import app.result.ResultHolder
import app.sink.RxException
import app.slot.AdSlot
import common.StringUtil
import com.fenrizo.ads.elnoto.AdEventFactory
import com.fenrizo.ads.elnoto.ElnoToAdapter
import okio.Buffer

/** Shared implementation of several callbacks; [kind] selects the behaviour where they differ. */
class SdkBridge(@JvmField val kind: Int) : ProtocolSource, ResponseCallback, AdListener, AdSlot, AdEvents, ProtocolProvider {

    companion object {

        /**
         * Public and mutable, so callers may set or clear it; getInstance creates a bridge only
         * while this is null.
         */
        @JvmField
        var instance: SdkBridge? = null

        @JvmStatic
        fun getInstance(): SdkBridge? {
            // Checks once without the lock and again inside it, so first calls that race into the
            // class lock still create a single kind 0 bridge, and later calls skip the lock
            // entirely.
            if (instance == null) {
                synchronized(SdkBridge::class.java) {
                    if (instance == null) {
                        instance = SdkBridge(0)
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // The constant is the receiver of equals, so a missing property gives false rather
            // than an exception.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        /** Names of the given protocols, leaving out HTTP/1.0. */
        @JvmStatic
        fun filterProtocols(protocols: List<*>): ArrayList<String> {
            // Every element is cast to Protocol, so a null or foreign element throws; input order
            // is kept and only HTTP_1_0 entries are dropped.
            val arrayList = ArrayList<Protocol>()
            for (obj in protocols) {
                if ((obj as Protocol) != Protocol.HTTP_1_0) {
                    arrayList.add(obj)
                }
            }
            // Sized to the filtered count because each kept protocol contributes exactly one name.
            val arrayList2 = ArrayList<String>(arrayList.size)
            for (protocol in arrayList) {
                arrayList2.add(protocol.protocol)
            }
            return arrayList2
        }

        @JvmStatic
        fun hasAllPermissions(context: Context, strArr: Array<String>): Boolean {
            // An empty array yields true; the loop returns false at the first permission that is
            // not granted.
            for (str in strArr) {
                // 0 is PERMISSION_GRANTED; checking through the application context makes the
                // result independent of which component was passed.
                if (ContextCompat.checkSelfPermission(context.applicationContext, str) != 0) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun hasMediaPermission(type: Int, context: Context): Boolean {
            // From API 33 on, media access is split by type. Type 1 needs images, 2 video and 3
            // audio; any other type needs both images and video, so type 0 with images granted but
            // video denied returns false. Below 33, every type needs only READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33) {
                if (type == 1) {
                    return hasAllPermissions(context, arrayOf("android.permission.READ_MEDIA_IMAGES"))
                }
                if (type == 2) {
                    return hasAllPermissions(context, arrayOf("android.permission.READ_MEDIA_VIDEO"))
                }
                if (type == 3) {
                    return hasAllPermissions(context, arrayOf("android.permission.READ_MEDIA_AUDIO"))
                }
                if (!hasAllPermissions(context, arrayOf("android.permission.READ_MEDIA_IMAGES")) || !hasAllPermissions(context, arrayOf("android.permission.READ_MEDIA_VIDEO"))) {
                    return false
                }
            } else if (!hasAllPermissions(context, arrayOf("android.permission.READ_EXTERNAL_STORAGE"))) {
                return false
            }
            return true
        }

        /** Protocol names, each preceded by a byte holding its length. */
        @JvmStatic
        fun encodeProtocols(protocols: List<*>): ByteArray {
            // For a kept name of two characters the buffer gains the byte 2 followed by those
            // characters in UTF-8; an empty list, or one holding only HTTP_1_0, gives an empty
            // array.
            val b = Buffer()
            for (h in filterProtocols(protocols)) {
                b.writeByte(h.length)
                b.writeUtf8(h)
            }
            // Reading exactly the buffer's size drains everything written above.
            return b.readByteArray(b.size)
        }
    }

    private fun ignore(value: Any?) {}

    override fun accept(obj: Any?) {
        // Kind 12 ignores the value; any other kind treats it as an unhandled Throwable and hands
        // it to DialogUtil.reportError wrapped in an RxException.
        when (this.kind) {
            12 -> {
            }
            else -> {
                // A null error still produces a report: the message then ends with the text null,
                // and a new NullPointerException is used as the cause.
                val e = obj as Throwable?
                DialogUtil.reportError(RxException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + e, e ?: NullPointerException()))
            }
        }
    }

    override fun call(): ResultHolder {
        // Builds a new ResultFactory on each call rather than returning a shared one.
        return ResultFactory(16)
    }

    fun onStartFailed(i: Int, fragment: String?) {
        // The fragment passes through StringUtil.orDefault with the fixed start-failure message as
        // its fallback.
        val str = StringUtil.orDefault(fragment, "ElnoTo SDK start failed.")
        // Under the AdEventFactory class lock, clears the starting flag and moves the pending
        // adapters into a private copy while emptying the shared list, so adapters queued after
        // this point are not told of this failure.
        val r2 = synchronized(AdEventFactory::class.java) {
            AdEventFactory.starting = false
            val arrayList = AdEventFactory.pendingAdapters
            val copy = ArrayList<ElnoToAdapter>(arrayList)
            arrayList.clear()
            copy
        }
        // Listeners run after the lock is released, so other threads can use AdEventFactory
        // meanwhile; each listener receives the same code i.
        val it = r2.iterator()
        while (it.hasNext()) {
            val adapter = it.next()
            adapter.listener.onFailed(i, StringUtil.orDefault(str, "ElnoTo SDK start failed."))
        }
    }

    override fun apply(obj: Any?): Any? {
        val objects = obj as Array<Any?>
        // A non-array argument fails the cast above. Each kind then expects a fixed length: 3 for
        // kind 9, 6 for kind 10 and 9 for every other kind; a mismatch throws
        // IllegalArgumentException naming the actual size.
        return when (this.kind) {
            9 -> {
                if (objects.size != 3) {
                    throw IllegalArgumentException("Array of size 3 expected but got " + objects.size)
                }
                val first = objects[0]
                val second = objects[1]
                val third = objects[2]
                throw NullPointerException()
            }
            10 -> {
                if (objects.size != 6) {
                    throw IllegalArgumentException("Array of size 6 expected but got " + objects.size)
                }
                val first = objects[0]
                val second = objects[1]
                val third = objects[2]
                val fourth = objects[3]
                val fifth = objects[4]
                val sixth = objects[5]
                throw NullPointerException()
            }
            else -> {
                if (objects.size != 9) {
                    throw IllegalArgumentException("Array of size 9 expected but got " + objects.size)
                }
                val first = objects[0]
                val second = objects[1]
                val third = objects[2]
                val fourth = objects[3]
                val fifth = objects[4]
                val sixth = objects[5]
                val seventh = objects[6]
                val eighth = objects[7]
                val ninth = objects[8]
                throw NullPointerException()
            }
        }
    }

    /**
     * Returns 7 whatever the kind; here and in every single-letter getter below, the kind 6 branch
     * gives the same number as the fallback. Across the 34 getters the numbers are distinct and
     * cover 4 through 37 once each.
     */
    override fun a(): Int {
        return when (this.kind) {
            6 -> 7
            else -> 7
        }
    }

    override fun b(): Int {
        return when (this.kind) {
            6 -> 30
            else -> 30
        }
    }

    override fun c(): Int {
        return when (this.kind) {
            6 -> 25
            else -> 25
        }
    }

    override fun d(): Int {
        return when (this.kind) {
            6 -> 4
            else -> 4
        }
    }

    override fun f(): Int {
        return when (this.kind) {
            6 -> 19
            else -> 19
        }
    }

    override fun g(): Int {
        return when (this.kind) {
            6 -> 22
            else -> 22
        }
    }

    override fun h(): Int {
        return when (this.kind) {
            6 -> 37
            else -> 37
        }
    }

    override fun i(): Int {
        return when (this.kind) {
            6 -> 34
            else -> 34
        }
    }

    override fun j(): Int {
        return when (this.kind) {
            6 -> 9
            else -> 9
        }
    }

    override fun k(): Int {
        return when (this.kind) {
            6 -> 21
            else -> 21
        }
    }

    override fun l(): Int {
        return when (this.kind) {
            6 -> 8
            else -> 8
        }
    }

    override fun m(): Int {
        return when (this.kind) {
            6 -> 26
            else -> 26
        }
    }

    override fun n(): Int {
        return when (this.kind) {
            6 -> 17
            else -> 17
        }
    }

    override fun o(): Int {
        return when (this.kind) {
            6 -> 10
            else -> 10
        }
    }

    override fun p(): Int {
        return when (this.kind) {
            6 -> 32
            else -> 32
        }
    }

    override fun q(): Int {
        return when (this.kind) {
            6 -> 36
            else -> 36
        }
    }

    override fun r(): Int {
        return when (this.kind) {
            6 -> 28
            else -> 28
        }
    }

    override fun s(): Int {
        return when (this.kind) {
            6 -> 31
            else -> 31
        }
    }

    override fun t(): Int {
        return when (this.kind) {
            6 -> 29
            else -> 29
        }
    }

    override fun toString(): String {
        // Only kind 12 gets its own name, matching its no-op accept; other kinds keep the default
        // identity string.
        return when (this.kind) {
            12 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    override fun u(): Int {
        return when (this.kind) {
            6 -> 27
            else -> 27
        }
    }

    override fun v(): Int {
        return when (this.kind) {
            6 -> 18
            else -> 18
        }
    }

    override fun w(): Int {
        return when (this.kind) {
            6 -> 24
            else -> 24
        }
    }

    override fun x(): Int {
        return when (this.kind) {
            6 -> 5
            else -> 5
        }
    }

    override fun y(): Int {
        return when (this.kind) {
            6 -> 14
            else -> 14
        }
    }

    override fun z(): Int {
        return when (this.kind) {
            6 -> 13
            else -> 13
        }
    }

    override fun A(): Int {
        return when (this.kind) {
            6 -> 11
            else -> 11
        }
    }

    override fun B(): Int {
        return when (this.kind) {
            6 -> 12
            else -> 12
        }
    }

    override fun C(): Int {
        return when (this.kind) {
            6 -> 35
            else -> 35
        }
    }

    override fun D(): Int {
        return when (this.kind) {
            6 -> 23
            else -> 23
        }
    }

    override fun E(): Int {
        return when (this.kind) {
            6 -> 15
            else -> 15
        }
    }

    override fun G(): Int {
        return when (this.kind) {
            6 -> 16
            else -> 16
        }
    }

    override fun H(): Int {
        return when (this.kind) {
            6 -> 20
            else -> 20
        }
    }

    override fun I(): Int {
        return when (this.kind) {
            6 -> 33
            else -> 33
        }
    }

    /**
     * Last of the fixed getters; 6 is the value from the 4 to 37 range that no other getter
     * returns.
     */
    override fun J(): Int {
        return when (this.kind) {
            6 -> 6
            else -> 6
        }
    }
}
