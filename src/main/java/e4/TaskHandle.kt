package e4

/**
 * Handle returned by BaseViewModel.execute: the outcome of the block once it has run.
 */
class TaskHandle {
    @Volatile
    var result: Any? = null

    @Volatile
    var error: Throwable? = null

    @Volatile
    var done = false
}
