// Stand-in for the ad mediation SDK's native ad (ad services are not rebuilt here): the video events it is told of.
package com.bytedance.msdk.adapter.gdt.base.ad

interface MediationNativeAd {
    fun notifyOnVideoStart()
    fun notifyOnVideoPause()
    fun notifyOnVideoComplete()
    fun notifyOnVideoError(code: Int, message: String?)
}
