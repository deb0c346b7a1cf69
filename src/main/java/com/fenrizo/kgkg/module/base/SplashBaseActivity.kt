/*
 * Base activity that builds its view binding and view model from the subclass's generic arguments
 * by reflection, lays out edge to edge in portrait, then calls initView. It is also a main-thread
 * coroutine scope cancelled in onDestroy, and it can drop the exit animation when the launching
 * intent asks.
 */
package com.fenrizo.kgkg.module.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.io.InvalidClassException
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class SplashBaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(), CoroutineScope by MainScope(){
    lateinit var mViewBinding: VB
    var finishWithoutAnimation: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The flag is only ever turned on here; a subclass that set it true first keeps it.
        if (!finishWithoutAnimation && intent.getBooleanExtra("finish_without_animal", false)) {
            finishWithoutAnimation = true;
        }
        // Calls the binding class's static inflate(LayoutInflater), hence the null receiver.
        mViewBinding =
            getBindingClass(javaClass).getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, this.layoutInflater) as VB
        val viewModel: VM
        // Takes the second type argument of the direct generic superclass, so a subclass must
        // extend this class directly with concrete arguments, or the cast fails.
        viewModel =
            ViewModelProvider(this)[(javaClass.getGenericSuperclass() as ParameterizedType?)!!.actualTypeArguments[1] as Class<VM>]
        setContentView(mViewBinding.root)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initView(savedInstanceState)
    }

    protected abstract fun initView(savedInstanceState: Bundle?)

    override fun finish() {
        super.finish()
        if (finishWithoutAnimation) {
            // Zero resource ids for both enter and exit remove the closing transition.
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    companion object {
        // 沿继承链查找第一个以 Binding 结尾的泛型参数
        fun getBindingClass(clazz: Class<*>): Class<*> {
            // For FooActivity : SplashBaseActivity<FooBinding, FooViewModel>, the first argument
            // FooBinding ends with Binding and is returned; a non-generic superclass is skipped by
            // recursing upward.
            if (clazz.getGenericSuperclass() !is ParameterizedType) {
                return getBindingClass(clazz.getSuperclass())
            }
            val typeArguments =
                ((clazz.getGenericSuperclass() as ParameterizedType?)!!.actualTypeArguments!!)
            if (typeArguments.size > 0) {
                if ((typeArguments[0] as Class<*>).getSimpleName().endsWith("Binding")) {
                    return typeArguments[0] as Class<*>
                }
            }
            if (clazz.getSuperclass() == null) {
                throw InvalidClassException("The first generic type a class must be ViewBinding")
            } else {
                return getBindingClass(clazz.getSuperclass())
            }
        }
    }
}
