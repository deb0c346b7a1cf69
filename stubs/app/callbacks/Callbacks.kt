// Stand-in for renamed ad-library types: a function, a task and a render callback with no member the app calls.
package app.callbacks

interface AdEvents {
    fun apply(value: Any?): Any?
}

interface AdLoadCallback {
    fun run()
}

interface AdRenderCallback
