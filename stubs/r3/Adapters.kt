// Stand-in for the ad mediation SDK's adapters of the Tencent ad network, renamed (ad services are not rebuilt here):
// the fields and calls the app's ad callbacks use.
package r3

import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.bytedance.msdk.adapter.gdt.base.proto.Bridge
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge

/** 竞价广告：出价与出价档位 */
interface BidAd {
    fun getECPM(): Int
    fun getECPMLevel(): String?
}

interface Reward {
    fun getRewardAmount(): Int
    fun getRewardName(): String?
}

/** 把加载结果报给聚合层 */
interface LoadNotifier {
    fun isClientBidding(): Boolean
    fun isMultiBidding(): Boolean
    fun isServerBidding(): Boolean
    fun notifyAdSuccess(adapter: Any, callback: Bridge?)
    fun notifyAdFailed(code: Int, message: String?)
    fun notifyAdCache(callback: Bridge?, code: Int, message: String)
}

open class AdLoader(@JvmField val notifier: LoadNotifier) {
    @JvmField
    var callback: Bridge? = null

    @JvmField
    var ad: BidAd? = null

    @JvmField
    var reward: Reward? = null

    var cpm = 0.0
    var levelTag: String? = null
}

open class MediationAdapter(@JvmField val loader: AdLoader) : MediationBaseAdBridge() {
    /** 已回报加载结果 */
    @JvmField
    var responded = false

    @JvmField
    var ad: BidAd? = null

    var cpm = 0.0
    var cpmLevel: String? = null
}

open class FullVideoAdapter : MediationBaseAdBridge()

class InitAdapter(@JvmField val initConfig: MediationInitConfig?)

interface MediaAdapter {
    fun notifyOnClickAd()
    fun notifyOnShowAd()
}

interface InterstitialAdapter {
    fun notifyOnClickAd()
    fun notifyOnShowAd()
}

interface NativeAdapter : MediationNativeAd

class Request(@JvmField val tag: String?)
