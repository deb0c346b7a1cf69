// Stand-in for renamed reactive-library types: a source, an emitter and an error handler.
package s4

interface Source

interface Emitter

interface ErrorHandler {
    fun onError(t: Throwable)
}
