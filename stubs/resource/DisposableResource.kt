// Stand-in for a renamed library type: a resource released by dispose().
package resource

interface DisposableResource {
    fun dispose()
}
