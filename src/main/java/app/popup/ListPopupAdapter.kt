package app.popup

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.screen.ScreenUtils2
import app.theme.PopupTheme
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.widget.CheckView
import com.fenrizo.kgkg.R

/**
 * Text list adapter shared by the attach, bottom and center list popups.
 *
 * Mode 0 = attach list
 * Mode 1 = bottom list
 * Other modes = center list
 */
class ListPopupAdapter : EasyAdapter<Any?> {

    val mode: Int
    val popupView: BasePopupView

    /**
     * mode picks which popup type popupView must be; a mismatch throws ClassCastException at bind
     * time.
     */
    constructor(popupView: BasePopupView, dataList: List<*>, mode: Int) : super(
        dataList as MutableList<Any?>,
        R.layout._xpopup_adapter_text_match
    ) {
        this.mode = mode
        this.popupView = popupView
    }

    /**
     * The attach list uses the wrap-width text layout and always mode 0.
     */
    constructor(attachListPopupView: AttachListPopupView, dataList: List<*>) : super(
        dataList as MutableList<Any?>,
        R.layout._xpopup_adapter_text
    ) {
        mode = 0
        popupView = attachListPopupView
    }

    override fun c(holder: ViewHolder, item: Any?, position: Int) {
        // Every item must be a String; any other type throws ClassCastException.
        val text = item as String
        when (mode) {
            0 -> {
                holder.getView<TextView>(R.id.tv_text).text = text
                val iv_image = holder.getViewOrNull<ImageView>(R.id.iv_image)
                val apv = popupView as AttachListPopupView
                // Rows are recycled, so each branch sets image visibility, text color and gravity
                // on every bind to clear state left by an earlier row.
                ScreenUtils2.setVisible(iv_image, false)
                holder.getView<TextView>(R.id.tv_text).setTextColor(
                    apv.getResources().getColor(R.color._xpopup_dark_color)
                )
                // Clears any gravity left on the recycled row container.
                holder.getView<LinearLayout>(R.id._ll_temp).setGravity(Gravity.NO_GRAVITY)
            }
            1 -> {
                holder.getView<TextView>(R.id.tv_text).text = text
                val iv_image = holder.getViewOrNull<ImageView>(R.id.iv_image)
                val apv = popupView as BottomListPopupView
                if (iv_image != null) {
                    iv_image.visibility = View.GONE
                }
                holder.getView<TextView>(R.id.tv_text).setTextColor(
                    apv.getResources().getColor(R.color._xpopup_dark_color)
                )
                // When u is not -1, only the row at that position shows the check mark and the
                // primary color; every other row uses the title color.
                if (apv.u != -1) {
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        holder.getView<View>(R.id.check_view).visibility =
                            if (position == apv.u) View.VISIBLE else View.GONE
                        (holder.getView<View>(R.id.check_view) as CheckView).setColor(PopupTheme.primaryColor)
                    }
                    holder.getView<TextView>(R.id.tv_text).setTextColor(
                        if (position == apv.u) PopupTheme.primaryColor
                        else apv.getResources().getColor(R.color._xpopup_title_color)
                    )
                    // Marked lists align text to the start edge, which is the right edge in RTL
                    // layouts.
                    holder.getView<TextView>(R.id.tv_text).setGravity(
                        if (ScreenUtils2.isLayoutRtl(apv.getContext())) Gravity.END
                        else Gravity.START
                    )
                } else {
                    // With u at -1 there are no check marks and the text is centered.
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        holder.getView<View>(R.id.check_view).visibility = View.GONE
                    }
                    holder.getView<TextView>(R.id.tv_text).setGravity(Gravity.CENTER)
                }
            }
            else -> {
                holder.getView<TextView>(R.id.tv_text).text = text
                val iv_image = holder.getViewOrNull<ImageView>(R.id.iv_image)
                val apv = popupView as CenterListPopupView
                if (iv_image != null) {
                    iv_image.visibility = View.GONE
                }
                holder.getView<TextView>(R.id.tv_text).setTextColor(
                    apv.getResources().getColor(R.color._xpopup_dark_color)
                )
                // Same rule as the bottom list, keyed on r: only the row at that position is
                // marked.
                if (apv.r != -1) {
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        holder.getView<View>(R.id.check_view).visibility =
                            if (position == apv.r) View.VISIBLE else View.GONE
                        (holder.getView<View>(R.id.check_view) as CheckView).setColor(PopupTheme.primaryColor)
                    }
                    holder.getView<TextView>(R.id.tv_text).setTextColor(
                        if (position == apv.r) PopupTheme.primaryColor
                        else apv.getResources().getColor(R.color._xpopup_title_color)
                    )
                    holder.getView<TextView>(R.id.tv_text).setGravity(
                        if (ScreenUtils2.isLayoutRtl(apv.getContext())) Gravity.END
                        else Gravity.START
                    )
                } else {
                    // With r at -1 the check view is hidden and the text is centered.
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        holder.getView<View>(R.id.check_view).visibility = View.GONE
                    }
                    holder.getView<TextView>(R.id.tv_text).setGravity(Gravity.CENTER)
                }
            }
        }
    }
}
