// Stand-in for the Tencent ad SDK's rewarded-video listener (ad services are not rebuilt here).
package com.qq.e.ads.rewardvideo

import com.qq.e.comm.util.AdError

interface RewardVideoADListener {
    fun onADLoad()
    fun onVideoCached()
    fun onADShow()
    fun onADExpose()
    fun onReward(extra: Map<*, *>?)
    fun onADClick()
    fun onVideoComplete()
    fun onADClose()
    fun onError(error: AdError?)
}
