// Stand-in for the ad mediation SDK's native-ad loader of the Tencent ad network, renamed (ad services are not rebuilt
// here): the loader and the loaded native ad.
package r4

import android.util.SparseArray
import com.bytedance.msdk.adapter.gdt.base.proto.Bridge
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

class NativeLoader {
    @JvmField
    var callback: Bridge? = null

    companion object {
        /** 加载失败：错误码与信息交给回调，无错误时为 -1 */
        @JvmStatic
        fun handleError(loader: NativeLoader, error: AdError?) {
            val values = SparseArray<Any?>()
            values.put(8014, error?.errorCode ?: -1)
            values.put(8015, error?.errorMsg)
            loader.callback?.apply(values)
        }
    }
}

/** 一条已加载的原生广告 */
class Call {
    @JvmField
    var flag = false

    @JvmField
    var relay: Any? = null

    @JvmField
    var data: NativeUnifiedADData? = null

    @JvmField
    var callback: Bridge? = null

    /** 点击：交给回调 */
    fun notifyClick() {
        callback?.apply(SparseArray())
    }
}
