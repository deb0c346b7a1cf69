// Stand-in for a renamed library type: an action posted once until it has run.
package tasks

interface PostedAction : Runnable {
    var isPosted: Boolean

    companion object {
        @JvmStatic
        fun dispatch(action: PostedAction) = action.run()
    }
}
