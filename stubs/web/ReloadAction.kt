// Stand-in for a renamed library type: reloads a web page over its error view.
package web

interface ReloadAction {
    val errorView: Any?
    val activity: Any?
}
