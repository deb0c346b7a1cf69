// Stand-in for renamed library types: an HTTP/2 stream, its connection and its read timeout.
package streaming

import okhttp3.internal.http2.ErrorCode
import okio.AsyncTimeout
import java.io.IOException
import java.net.SocketTimeoutException

interface Stream {
    val id: Int
    val connection: Connection
    val readTimeout: StreamTimeout
    val errorCode: ErrorCode?
    val errorException: IOException?
    var readBytesTotal: Long
    var readBytesAcknowledged: Long

    fun waitForIo()
    fun cancelIfNecessary()

    interface Connection {
        val localSettings: Settings
        fun writeWindowUpdateLater(streamId: Int, unacknowledgedBytes: Long)
        fun updateConnectionFlowControl(read: Long)
    }

    interface Settings {
        fun initialWindowSize(): Int
    }
}

/**
 * Unlike OkHttp's stream timeout, no timedOut() override here, so expiry never cancels the stream.
 */
open class StreamTimeout : AsyncTimeout() {
    fun exitAndThrowIfTimedOut() {
        if (exit()) throw SocketTimeoutException("timeout")
    }
}
