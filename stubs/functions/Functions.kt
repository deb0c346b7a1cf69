// Stand-in for renamed library types: one- and two-argument functions and a two-argument consumer.
package functions

interface AdEvents {
    fun apply(t: Any?): Any?
}

interface BiMapper {
    fun apply(t1: Any?, t2: Any?): Any?
}

interface PairConsumer {
    fun accept(t1: Any?, t2: Any?)
}
