// Stand-in for a renamed library type: an HTTP protocol and its name.
package app.net

enum class Protocol(val protocol: String) {
    HTTP_1_0("http/1.0")
}
