// Stand-in for a renamed library type: an immutable run of bytes, with the text it was encoded from.
package app.bytes

class ByteString(@JvmField val data: ByteArray) {
    @JvmField
    var utf8: String? = null
}
