// Stand-in for renamed reactive-library types: a chain of stream steps and a sink for stream events.
package f5

import s4.Source
import t4.Event
import x4.MapFunction

/** 取 [source] 的前 [count] 项；map 与 defaultIfEmpty 各接上一步 */
class ObservableChain(@JvmField val source: Source, @JvmField val count: Long, @JvmField val mode: Int) : Source {
    @JvmField
    var mapper: MapFunction? = null

    @JvmField
    var defaultItem: Any? = null

    fun map(mapper: MapFunction): ObservableChain = ObservableChain(this, count, mode).also { it.mapper = mapper }

    fun defaultIfEmpty(item: Any?): ObservableChain = ObservableChain(this, count, mode).also { it.defaultItem = item }
}

interface StreamSink {
    fun accept(event: Event)
}
