// Stand-in for a renamed library type: the shared default target of the no-arg callbacks.
package singletons

class DefaultTarget private constructor() {
    companion object {
        @JvmField
        val instance = DefaultTarget()
    }
}
