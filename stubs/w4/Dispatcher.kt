// Stand-in for a renamed reactive-library type: hands a stream event to its sink.
package w4

import f5.StreamSink
import t4.Event

object Dispatcher {
    @JvmStatic
    fun dispatch(sink: StreamSink, event: Event) {
        sink.accept(event)
    }
}
