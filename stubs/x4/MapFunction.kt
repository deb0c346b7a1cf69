// Stand-in for a renamed reactive-library type: a function that maps every item to one fixed value.
package x4

class MapFunction(@JvmField val value: Any?) {
    fun apply(item: Any?): Any? = value
}
