// Stand-in for a renamed reactive-library type: an error that nobody handled, wrapped.
package app.sink

class RxException(message: String, cause: Throwable) : RuntimeException(message, cause)
