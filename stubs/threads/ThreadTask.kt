// Stand-in for a renamed library type: a background task that can be cancelled.
package threads

interface ThreadTask {
    fun onCancel()
}
