// Stand-in for the Tencent ad SDK's native-ad types (ad services are not rebuilt here): listener interfaces only.
package com.qq.e.ads.nativ

import com.qq.e.comm.util.AdError

/**
 * In this stub NativeExpressADView is an empty class, unlike the Tencent ad SDK, where it is a
 * View that holds the rendered ad.
 */
class NativeExpressADView

interface NativeUnifiedADData

interface NativeExpressMediaListener {
    fun onVideoInit(view: NativeExpressADView?)
    fun onVideoLoading(view: NativeExpressADView?)
    fun onVideoCached(view: NativeExpressADView?)
    fun onVideoReady(view: NativeExpressADView?, duration: Long)
    fun onVideoStart(view: NativeExpressADView?)
    fun onVideoPause(view: NativeExpressADView?)
    fun onVideoComplete(view: NativeExpressADView?)
    fun onVideoError(view: NativeExpressADView?, error: AdError?)
    fun onVideoPageOpen(view: NativeExpressADView?)
    fun onVideoPageClose(view: NativeExpressADView?)
}

interface NativeADEventListener {
    fun onADExposed()
    fun onADClicked()
    fun onADError(error: AdError?)
    fun onADStatusChanged()
}

interface NativeADMediaListener {
    fun onVideoInit()
    fun onVideoLoading()
    fun onVideoReady()
    fun onVideoLoaded(duration: Int)
    fun onVideoStart()
    fun onVideoPause()
    fun onVideoResume()
    fun onVideoCompleted()
    fun onVideoError(error: AdError?)
    fun onVideoStop()
    fun onVideoClicked()
}

interface NativeADUnifiedListener {
    fun onADLoaded(list: List<@JvmSuppressWildcards NativeUnifiedADData>?)
    fun onNoAD(error: AdError?)
}
