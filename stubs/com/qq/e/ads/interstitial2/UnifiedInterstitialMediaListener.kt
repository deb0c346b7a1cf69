// Stand-in for the Tencent ad SDK's interstitial video listener (ad services are not rebuilt here).
package com.qq.e.ads.interstitial2

import com.qq.e.comm.util.AdError

interface UnifiedInterstitialMediaListener {
    fun onVideoInit()
    fun onVideoLoading()
    fun onVideoReady(duration: Long)
    fun onVideoStart()
    fun onVideoPause()
    fun onVideoComplete()
    fun onVideoError(error: AdError?)
    fun onVideoPageOpen()
    fun onVideoPageClose()
}
