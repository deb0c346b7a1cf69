package e4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the block given to BaseViewModel.execute and records its outcome into the handle.
 */
class ExecuteTask<T>(
    private val block: suspend CoroutineScope.() -> T,
    private val handle: TaskHandle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            handle.result = block(scope)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handle.error = e
        } finally {
            handle.done = true
        }
    }
}
