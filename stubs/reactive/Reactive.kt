// Stand-in for renamed reactive-library types: observers, relays and the scheduler clock.
package reactive

import resource.DisposableResource
import subscription.SubscribeBase
import java.util.concurrent.TimeUnit

interface ResultObserver {
    fun onSuccess(results: Any?)
    fun onError(t: Throwable)
    fun onSubscribe(d: SubscribeBase)
}

interface SingleSource

interface CompletionObserver {
    fun onComplete()
}

interface CompletionRelay {
    val downstream: CompletionObserver
    val worker: DisposableResource
}

interface DisposeRelay {
    val upstream: DisposableResource
}

interface ScheduledAction {
    fun execute()
}

object Clock {
    /** 当前时间，按 [unit] 计 */
    @JvmStatic
    fun uptime(unit: TimeUnit): Long = unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
}
