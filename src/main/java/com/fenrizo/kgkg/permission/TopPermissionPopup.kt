/*
 * Shows a white-text bar at the top of the Activity's content frame by adding a TextView to it,
 * and dismiss removes that view again. state records which of the two happened last.
 */
package com.fenrizo.kgkg.permission

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.config.PopupConfig
import com.blankj.utilcode.util.SizeUtils
import com.fenrizo.kgkg.R

/**
 * 申请权限时显示在页面顶部的说明条
 */
class TopPermissionPopup(private val context: Context, private val message: String) {

    /** 显示配置 */
    var config: PopupConfig? = null

    /** 状态：0 未显示，1 显示中，3 已关闭 */
    var state = 0

    private var view: TextView? = null

    /** 显示 */
    fun show() {
        val config = this.config ?: PopupConfig()
        // The context must be an Activity, or this cast throws ClassCastException.
        val content = (context as Activity).findViewById<FrameLayout>(android.R.id.content)
        val padding = SizeUtils.dp2px(14f)
        val tip = TextView(context).apply {
            text = message
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.bg_top_popup)
            setPadding(padding, padding, padding, padding)
        }
        // A positive maxWidth is used directly as the layout width; otherwise the bar spans the
        // content width.
        val width = if (config.maxWidth > 0) config.maxWidth else ViewGroup.LayoutParams.MATCH_PARENT
        content.addView(tip, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP).apply {
            // offsetY moves the bar down from the top of the content frame.
            topMargin = config.offsetY
        })
        view = tip
        state = 1
    }

    /** 关闭 */
    fun dismiss() {
        // Detaches the bar only if it is still attached; with nothing shown, this just clears the
        // reference and sets the state.
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
        state = 3
    }
}
