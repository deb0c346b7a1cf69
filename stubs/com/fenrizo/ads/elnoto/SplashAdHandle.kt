// Stand-in for the ad layer (ad services are not rebuilt here): a splash ad request, loaded by AdEventFactory.loadSplash.
package com.fenrizo.ads.elnoto

import ads.AdListener

class SplashAdHandle(val slotId: String?, val listener: AdListener) {
    val provider: Any = AdProvider()
    var released = false
    var finished = false

    /** 开屏广告结束（失败或关闭） */
    fun finish() {
        finished = true
        released = true
    }
}
