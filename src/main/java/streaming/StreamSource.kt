package streaming

import okhttp3.internal.http2.StreamResetException
import okio.Buffer
import okio.Source
import java.io.IOException

/**
 * A source that hands the bytes buffered for a [Stream] to the reader and acknowledges the
 * consumed bytes for flow control.
 */
class StreamSource(
  val stream: Stream,
  val streamId: Long,
  var finishedInput: Boolean
) : Source {
  val pendingBuffer = Buffer()

  /** Bytes that are ready to be handed to the reader. */
  val buffer = Buffer()

  var closed = false

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
    while (true) {
      var errorExceptionToThrow: IOException? = null
      var read: Long = -1L
      var readFromPending = false
      synchronized(stream) {
        stream.readTimeout.enter()
        try {
          // Prepare the error to be thrown, if there is one.
          errorExceptionToThrow =
            if (synchronized(stream) { stream.errorCode } != null && !finishedInput) {
              // Once the input is finished, the remaining bytes are delivered and no error is reported.
              stream.errorException ?: StreamResetException(synchronized(stream) { stream.errorCode }!!)
            } else {
              null
            }

          if (closed) throw IOException("stream closed")
          if (buffer.size > 0L) {
            // Deliver the buffered bytes to the caller.
            val count = minOf(byteCount, buffer.size)
            read = buffer.read(sink, count)
            stream.readBytesTotal += read

            // Flow control: once half of the window is unacknowledged and there is no error,
            // acknowledge the bytes read so far.
            val unacknowledgedBytes = stream.readBytesTotal - stream.readBytesAcknowledged
            if (errorExceptionToThrow == null &&
              unacknowledgedBytes >= stream.connection.localSettings.initialWindowSize() / 2) {
              stream.connection
                .writeWindowUpdateLater(
                  stream.id,
                  unacknowledgedBytes
                )
              stream.readBytesAcknowledged = stream.readBytesTotal
            }
          } else if (!finishedInput && errorExceptionToThrow == null) {
            // Nothing to read yet: wait for more bytes, then try again.
            stream.waitForIo()
            readFromPending = true
          }
        } finally {
          stream.readTimeout.exitAndThrowIfTimedOut()
        }
      }

      if (!readFromPending) {
        if (read != -1L) {
          // Flow control: the delivered bytes free room in the connection's window too.
          stream.connection.updateConnectionFlowControl(read)
          return read
        }
        // With no bytes left, report the stream's error if there is one.
        errorExceptionToThrow?.let { throw it }
        return -1L
      }
    }
  }

  override fun timeout() = stream.readTimeout

  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  @Throws(IOException::class)
  override fun close() {
    val bytesDiscarded: Long
    synchronized(stream) {
      closed = true
      bytesDiscarded = buffer.size
      buffer.clear()
      (stream as Object).notifyAll()
    }
    // Flow control: account for the bytes that were discarded unread.
    if (bytesDiscarded > 0L) {
      stream.connection.updateConnectionFlowControl(bytesDiscarded)
    }
    stream.cancelIfNecessary()
  }
}
