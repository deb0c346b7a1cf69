package app.picture

import app.callback.ResultCallback
import com.luck.picture.lib.PictureSelectorPreviewFragment

/**
 * Forwards an int pair result to the preview fragment, or walks a list of routes.
 */
class PreviewRouteIterator : ResultCallback {

    val mode: Int
    val routes: Any
    var index: Int

    /**
     * index holds the selected position and is passed through to F on every result.
     */
    constructor(fragment: PictureSelectorPreviewFragment, selectPosition: Int, mode: Int) {
        this.mode = mode
        routes = fragment
        index = selectPosition
    }

    /**
     * The list form always uses mode 2 and starts at index 0.
     */
    constructor(routes: ArrayList<*>) {
        mode = 2
        this.routes = routes
        index = 0
    }

    fun hasNext(): Boolean {
        return index < (routes as List<*>).size
    }

    override fun onResult(item: Any?) {
        // The result must be an IntArray with at least two elements; any other type throws.
        val data = item as IntArray
        when (mode) {
            0 -> {
                val fragment = routes as PictureSelectorPreviewFragment
                PictureSelectorPreviewFragment.F(fragment, data[0], data[1], index)
            }
            else -> {
                val fragment = routes as PictureSelectorPreviewFragment
                PictureSelectorPreviewFragment.F(fragment, data[0], data[1], index)
            }
        }
    }
}
