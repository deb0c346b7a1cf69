// Stand-in for renamed library types: functions, a predicate, a consumer and two callback shapes.
package v4

import android.content.Intent
import s4.Emitter

interface AdEvents {
    fun apply(item: Any?): Any?
}

interface ProtocolProvider {
    fun apply(item: Any?, emitter: Any?): Any?
}

interface SessionFetcher {
    fun startForResult(intent: Intent, requestCode: Int)
}

interface PairConsumer {
    fun accept(item: Any?, emitter: Emitter)
}

interface Function<T, R> {
    fun apply(value: T): R
}

interface Predicate<T> {
    fun test(value: T): Boolean
}
