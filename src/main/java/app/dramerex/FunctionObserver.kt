/*
 * Adapts a one-argument function to a lifecycle Observer, passing each changed value straight to
 * it.
 */
package app.dramerex

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    /** OrderedAccompanimentActivity 的写法 FunctionObserver(5, fn)：5 不影响行为。 */
    constructor(kind: Int, function: Function1<Any?, Unit>) : this(function)

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
