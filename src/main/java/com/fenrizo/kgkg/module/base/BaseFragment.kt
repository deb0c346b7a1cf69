/*
 * Base fragment that mirrors BaseActivity: it reflects on its generic arguments to inflate the
 * binding and create a fragment-scoped ViewModel, and it also exposes an activity-scoped
 * PlayViewModel. Ads are shown through showAd on the first visible resume and when the fragment is
 * unhidden while resumed. They are released on pause, hide and view destruction, except that pause
 * keeps the ad once its callback has set pausedByUser.
 */
package com.fenrizo.kgkg.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.fenrizo.ads.elnoto.AdEventFactory
import com.fenrizo.ads.elnoto.AdState
import com.fenrizo.kgkg.app.PlayViewModel
import com.fenrizo.kgkg.data.event.MyCollectSongEvent

import java.io.InvalidClassException
import java.lang.reflect.ParameterizedType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import kotlin.coroutines.CoroutineContext

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope {
    lateinit var viewBinding: VB
    private val scope: CoroutineScope = MainScope()
    lateinit var viewModel: VM
    /**
     * Shared with the activity and its other fragments; resolved on first use, which must come
     * after the fragment is attached.
     */
    val playViewModel: PlayViewModel by lazy {
        activityViewModels<PlayViewModel>().value
    }
    private var adHandle: AdState? = null
    /**
     * Set by the ad callback; while true, onPause keeps the current ad.
     */
    var pausedByUser = false
    /**
     * Set on the first visible resume and never cleared in this class, so onResume shows an ad at
     * most once per instance.
     */
    private var resumeHandled = false

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        /**
         * 通过反射获取ViewBinding实现类
         */
        fun findBindingClass(cls: Class<*>): Class<*>? {
            if (cls.genericSuperclass !is ParameterizedType) {
                return findBindingClass(cls.superclass!!)
            }
            val parameterizedType = cls.genericSuperclass as ParameterizedType
            parameterizedType.actualTypeArguments.let {
                if (it.isNotEmpty() && (it[0] as Class<*>).simpleName.contains("Binding")) {
                    return it[0] as Class<*>
                }
            }
            if (cls.superclass == null) throw InvalidClassException("The first generic type a class must be ViewBinding")
            return findBindingClass(cls.superclass!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses the three-argument inflate with attachToParent false, because the fragment manager
        // adds the returned view to the container itself.
        viewBinding = findBindingClass(this::class.java)!!.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, inflater, container, false) as VB
        val rootView = viewBinding.root
        val viewModelClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this).get(viewModelClass)
        return rootView
    }

    abstract fun initView(view: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onResume() {
        super.onResume()
        if (!resumeHandled && !isHidden) {
            resumeHandled = true
            showAd()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!pausedByUser) releaseAd()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Unhiding shows a fresh ad only when the fragment is resumed and its first resume has
            // already been handled.
            if (isResumed && resumeHandled) showAd()
        } else {
            releaseAd()
        }
    }

    override fun onDestroyView() {
        // Released before the view goes away, because showAd requires a view.
        releaseAd()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    open fun onMyCollectSongEvent(event: MyCollectSongEvent) {}

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun showAd() {
        // Releases instead of showing when the fragment is not attached, has no view, is not
        // resumed or is hidden.
        if (!isAdded || activity == null || view == null || !isResumed || isHidden) {
            releaseAd()
            return
        }
        // Destroys any previous ad first, so at most one handle is held.
        adHandle?.destroy()
        adHandle = null
        pausedByUser = false
        adHandle = AdEventFactory.show(requireActivity()) { pausedByUser = true }
    }

    fun releaseAd() {
        adHandle?.destroy()
        adHandle = null
        pausedByUser = false
    }
}
