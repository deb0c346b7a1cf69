// Stand-in for a renamed library type: a byte buffer written at the end and read from the front.
package app.io

class ByteBuffer {
    private var bytes = ByteArray(0)

    val size: Long
        get() = bytes.size.toLong()

    fun writeByte(b: Int) {
        bytes += b.toByte()
    }

    fun writeUtf8(s: String) {
        bytes += s.toByteArray(Charsets.UTF_8)
    }

    fun readByteArray(count: Long): ByteArray {
        val out = bytes.copyOf(count.toInt())
        bytes = bytes.copyOfRange(count.toInt(), bytes.size)
        return out
    }
}
