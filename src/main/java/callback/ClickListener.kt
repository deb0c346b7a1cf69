/*
 * Forwards each click to the handler together with the id fixed at construction.
 */
package callback

import android.view.View

/** 数据绑定的点击桥：绑定类按点击 id 分派 */
interface ClickHandler {
    fun _internalCallbackOnClick(id: Int, view: View)
}

class ClickListener(private val handler: ClickHandler, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) = handler._internalCallbackOnClick(id, v)
}
