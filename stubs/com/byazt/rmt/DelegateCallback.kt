// Stand-in for the ad SDK's download-delegate callback (ad services are not rebuilt here).
package com.byazt.rmt

interface DelegateCallback {
    fun release()
    fun releaseWithTag(tag: String)
}
