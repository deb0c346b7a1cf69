/*
 * Hosts any data-binding layout in a DialogFragment that is configured through plain properties
 * before it is shown. onCreateDialog drops the title bar, and onCreateView inflates layoutId and
 * optionally clips it to rounded corners. onViewCreated applies the cancel rules and hands the
 * binding and dialog to bindAction, and onStart sizes and positions the window. Each lifecycle
 * step reads the settings when it runs, so they must be assigned before showIn.
 */
package com.fenrizo.kgkg.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * 通用数据绑定弹窗：以 [layoutId] 的布局建立绑定，再交给 [bindAction]（参数为绑定对象和 Dialog）设置内容与点击。
 */
class CommonBindDialog : DialogFragment() {

    /** 布局 id */
    var layoutId = 0

    /** 宽度占屏幕宽度的比例，0 为自适应 */
    private var widthPercent = 0f
    /**
     * Dim behind the window, applied in onStart.
     */
    private var dimAmount = 0.5f
    private var cornerRadius = 0f

    /** 返回键能否关闭（DialogFragment 已有 setCancelable，故换 JVM 名） */
    @get:JvmName("getCancelableOnBack")
    @set:JvmName("setCancelableOnBack")
    var cancelable = true

    /** 点击外部能否关闭 */
    var cancelOnTouchOutside = true

    /**
     * Window gravity written in onStart; the dialog stays centred unless this is changed before
     * showing.
     */
    var gravity = android.view.Gravity.CENTER

    /** 绑定内容：(binding, dialog) */
    var bindAction: ((Any?, Any?) -> Unit)? = null

    /** 当前的绑定对象 */
    var binding: ViewDataBinding? = null
        /**
         * Set only in onCreateView, so it is null until the view exists.
         */
        private set

    fun setWidthPercent(percent: Float) {
        widthPercent = percent
    }

    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    /** 圆角（dp） */
    fun setCornerRadius(radiusDp: Float) {
        cornerRadius = radiusDp
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // layoutId must name a data-binding layout by now. attachToRoot is false because the
        // DialogFragment adds the returned root itself.
        val bound = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        binding = bound
        if (cornerRadius > 0f) {
            // Converts the dp radius to pixels, e.g. 16 dp at density 3 gives a 48 px radius.
            val radius = cornerRadius * resources.displayMetrics.density
            // The outline reads the root's current size each time it is queried, so the rounding
            // still fits after a resize.
            bound.root.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            // Without clipToOutline the outline would only shape shadows and would not cut the
            // content's corners.
            bound.root.clipToOutline = true
        }
        return bound.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied here, once the dialog exists, so the value assigned before showing takes effect.
        isCancelable = cancelable
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        // Runs after the binding is set, so bindAction receives it together with the framework
        // Dialog rather than this fragment.
        bindAction?.invoke(binding, dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(dimAmount)
            val params = window.attributes
            params.gravity = gravity
            // A positive percent becomes pixels of screen width, e.g. 0.85 on a 1080 px screen
            // gives 918 px; zero or below keeps WRAP_CONTENT.
            params.width = if (widthPercent > 0f) (resources.displayMetrics.widthPixels * widthPercent).toInt()
            else ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The window applies the changes only once the attributes are written back.
            window.attributes = params
        }
    }

    /** 在 [activity] 上显示 */
    fun showIn(activity: FragmentActivity) {
        // The tag is the class simple name, so every instance shows under the same tag.
        show(activity.supportFragmentManager, javaClass.simpleName)
    }
}
