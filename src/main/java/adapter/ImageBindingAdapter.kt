/*
 * Binding adapters for XML attributes: "radius" clips an ImageView to a rounded outline, "image"
 * loads a drawable resource id through Glide, and "visible" switches a view between shown and
 * gone.
 */
package adapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * 数据绑定用的图片与可见性适配器。
 */
object ImageBindingAdapter {

    /** 圆角（dp） */
    @JvmStatic
    @BindingAdapter("radius")
    fun setRadius(view: ImageView, radiusDp: Float) {
        // Converts dp to pixels, e.g. 8 dp at density 2.75 gives 22 px.
        val radius = radiusDp * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // The size is read on each outline query, so the corners follow later resizes.
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }

    /** 以资源 id 加载图片 */
    @JvmStatic
    @BindingAdapter("image")
    fun setImage(view: ImageView, resId: Int) {
        Glide.with(view).load(resId).into(view)
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
