/*
 * Gives a view a rounded-rectangle outline over its whole size, with corner radius radius in
 * pixels.
 */
package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** 圆角轮廓，半径 [radius] 像素 */
class RoundedOutlineProvider(val radius: Float, val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The bounds are read from the view on each call, so the outline follows the view's
        // current size.
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
