package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Stand-in for XPopup's BasePopupView (com.lxj:xpopup is not served): only what the app's popups use.
 * show() lays the popup over the activity's window with a dimmed ground; a tap on the ground or dismiss()
 * removes it. The popup is a LifecycleOwner: RESUMED while shown, DESTROYED once dismissed.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The main-thread handler, usable whether the popup is shown or not. */
    override fun getHandler(): Handler = mainHandler

    /** The content, inflated from [getImplLayoutId] before [onCreate]. */
    lateinit var popupImplView: View

    protected abstract fun getImplLayoutId(): Int

    protected open fun onCreate() {}

    protected open fun onDismiss() {}

    open fun show(): BasePopupView {
        if (parent != null || registry.currentState == Lifecycle.State.DESTROYED) return this
        if (registry.currentState == Lifecycle.State.INITIALIZED) {
            popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            addView(popupImplView)
            setBackgroundColor(0x80000000.toInt())
            setOnClickListener { dismiss() }
            registry.currentState = Lifecycle.State.CREATED
            onCreate()
        }
        ((context as Activity).window.decorView as ViewGroup).addView(this, LayoutParams(-1, -1))
        registry.currentState = Lifecycle.State.RESUMED
        return this
    }

    open fun dismiss() {
        if (parent == null) return
        (parent as ViewGroup).removeView(this)
        registry.currentState = Lifecycle.State.DESTROYED
        onDismiss()
    }
}
