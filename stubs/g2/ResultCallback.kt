// Stand-in for a renamed library type: a one-value consumer.
package g2

interface ResultCallback {
    fun accept(value: Any?)
}
