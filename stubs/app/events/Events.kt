// Stand-in for renamed library types: a function and a callback type with no member the app calls.
package app.events

interface AdEvents {
    fun apply(obj: Any?): Any?
}

interface ProtocolProvider
