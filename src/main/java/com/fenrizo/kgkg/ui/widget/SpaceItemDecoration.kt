/*
 * Converts the gap to pixels once and applies it in getItemOffsets as a left or a top offset.
 */
package com.fenrizo.kgkg.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 列表间距：除第一项外，每项在 [orientation] 方向前留 [spaceDp] dp。
 */
class SpaceItemDecoration(spaceDp: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * Converted once at construction, e.g. 8 dp at density 2 gives 16 px.
     */
    private val space = SizeUtils.dp2px(spaceDp.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first adapter item keeps a zero offset, so the list starts flush with its edge.
        if (parent.getChildAdapterPosition(view) == 0) return
        if (orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
    }
}
