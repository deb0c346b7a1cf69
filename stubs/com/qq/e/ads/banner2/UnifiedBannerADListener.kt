// Stand-in for the Tencent ad SDK's banner listener (ad services are not rebuilt here).
package com.qq.e.ads.banner2

import com.qq.e.comm.util.AdError

interface UnifiedBannerADListener {
    fun onNoAD(error: AdError?)
    fun onADReceive()
    fun onADExposure()
    fun onADClosed()
    fun onADClicked()
    fun onADLeftApplication()
}
