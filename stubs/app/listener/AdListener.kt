// Stand-in for a renamed library type: a one-value consumer.
package app.listener

interface AdListener {
    fun accept(obj: Any?)
}
