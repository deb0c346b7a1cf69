// Stand-in for a renamed library type: a plain queue.
package queue

interface PlainQueue {
    fun offer(a: Any?): Boolean
    fun poll(): Any?
    fun isEmpty(): Boolean
    fun clear()
}
