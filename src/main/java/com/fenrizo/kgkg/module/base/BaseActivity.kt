/*
 * Base activity that inflates a ViewBinding and creates a ViewModel by reflecting on the
 * subclass's generic arguments, then hands off to initContent. It also shows an ad from
 * AdEventFactory after a resume and releases it on pause. The flags resumeHandled and skipPause
 * allow one show per resume cycle and keep the ad alive across a pause once the ad's callback has
 * set skipPause. A MainScope backs the CoroutineScope and is cancelled in onDestroy.
 */
package com.fenrizo.kgkg.module.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.BarUtils
import com.fenrizo.ads.elnoto.AdEventFactory
import com.fenrizo.ads.elnoto.AdState
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import com.fenrizo.kgkg.web.OpenWebActivity

import java.io.IOException
import java.io.InvalidClassException
import java.lang.reflect.ParameterizedType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import kotlin.coroutines.CoroutineContext

/**
 * Activity基类
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(), CoroutineScope {

    /** ViewBinding对象 */
    lateinit var viewBinding: VB

    /** ViewModel对象 */
    lateinit var viewModel: VM

    /** 协程任务 */
    private val scope = MainScope()
    /**
     * Handle of the ad currently shown; releaseAd destroys and clears it.
     */
    var adHandle: AdState? = null
    /**
     * Set once a show has been posted for the current resume; cleared when the ad is released on
     * pause.
     */
    private var resumeHandled = false
    private var finishWithoutAnimation = false
    /**
     * Set by the ad callback; while true, onPause keeps the ad and resumeHandled, and a pending
     * posted show is dropped.
     */
    var skipPause = false
    var adEnabled = true

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        /**
         * 通过反射获取ViewBinding实现类
         */
        fun findBindingClass(cls: Class<*>): Class<*> {
            // Walks up the hierarchy until a superclass is parameterized and its first type
            // argument's simple name contains Binding; onCreate then calls that class's static
            // inflate method.
            if (cls.genericSuperclass !is ParameterizedType) {
                return findBindingClass(cls.superclass!!)
            }
            val parameterizedType = cls.genericSuperclass as ParameterizedType
            parameterizedType.actualTypeArguments.let {
                if (it.isNotEmpty() && (it[0] as Class<*>).simpleName.contains("Binding")) {
                    return it[0] as Class<*>
                }
            }
            if (cls.superclass == null) {
                throw InvalidClassException("The first generic type a class must be ViewBinding")
            }
            return findBindingClass(cls.superclass!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The intent extra can only switch no-animation finishing on; finish then skips the exit
        // transition.
        val noAnim = intent.getBooleanExtra("finish_without_animal", false)
        if (!finishWithoutAnimation && noAnim) finishWithoutAnimation = noAnim
        viewBinding =
            findBindingClass(this::class.java).getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        val rootView = viewBinding.root
        // The layout-fullscreen flag draws content under the status bar, so this activity's root
        // is padded by the status bar height.
        if (this is LrcFullActivity) {
            rootView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        // Reads the second type argument of the direct superclass, so a subclass must extend
        // BaseActivity itself with concrete type arguments.
        val viewModelClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this).get(viewModelClass)
        setContentView(rootView)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Runs last, so subclasses can rely on viewBinding and viewModel and find the content view
        // already set.
        initContent(savedInstanceState)
    }

    /**
     * 初始化内容
     */
    @Throws(IOException::class)
    abstract fun initContent(savedInstanceState: Bundle?)

    open fun onClickBack(view: View) {
        finish()
    }

    override fun finish() {
        super.finish()
        if (finishWithoutAnimation) {
            overridePendingTransition(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Web pages never show an ad and release any ad left over.
        if (this is OpenWebActivity) {
            resumeHandled = false
            releaseAd()
            return
        }
        if (!resumeHandled) {
            resumeHandled = true
            // Posting defers the show until the queued message runs, and the checks inside are
            // made again at that later time.
            window.decorView.post {
                if (skipPause) {
                    skipPause = false
                    return@post
                }
                if (isFinishing || isDestroyed) return@post
                adHandle = AdEventFactory.show(this) { skipPause = true }
                skipPause = false
            }
        }
    }

    fun releaseAd() {
        adHandle?.destroy()
        adHandle = null
        skipPause = false
    }

    override fun onPause() {
        if (!skipPause) {
            resumeHandled = false
            releaseAd()
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
