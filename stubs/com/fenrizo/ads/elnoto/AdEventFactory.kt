// Stand-in for the ad layer's entry point (ad services are not rebuilt here): no ad loads, every request reports no
// fill, so each screen goes on as it does without an ad.
package com.fenrizo.ads.elnoto

import android.app.Activity
import app.elnoto.bridge.SdkBridge
import app.table.TypedConstants
import app.ui2.AdCallbacks
import app.ui2.NativeSubscribe

object AdEventFactory {

    /** 无广告填充 */
    const val NO_FILL = 20001
    const val NO_FILL_MESSAGE = "No ad fill."

    /** SDK 启动中：此间的请求排队，启动结束时一并回调 */
    @JvmStatic
    @Volatile
    var starting = false

    @JvmStatic
    val pendingAdapters = ArrayList<ElnoToAdapter>()

    @JvmStatic
    @Volatile
    var deviceInfo: DeviceInfo? = null

    /** 最近派发的广告事件 */
    @JvmStatic
    @Volatile
    var lastEvent: AdEvent? = null

    /** 启动广告 SDK；广告服务不在此处，启动即失败，排队的请求都得到失败回调 */
    @JvmStatic
    fun initialize(activity: Activity, info: DeviceInfo, bridge: SdkBridge) {
        synchronized(AdEventFactory::class.java) {
            starting = true
            deviceInfo = info
        }
        bridge.onStartFailed(NO_FILL, "Ad service is not available.")
    }

    /** 在 [activity] 上请求插屏广告；[onShown] 只在广告展示时调用，此处从不展示。无填充时返回 null */
    @JvmStatic
    fun show(activity: Activity, onShown: () -> Unit): AdState? {
        val state = AdState()
        request(ElnoToAdapter { code, message ->
            state.destroy()
            record(5, null, code, message)
        })
        return if (state.destroyed) null else state
    }

    /** 加载插屏广告，结果回调 [callbacks]；无填充时返回 null */
    @JvmStatic
    fun loadInterstitial(activity: Activity, callbacks: AdCallbacks): AdState? {
        val state = AdState()
        request(ElnoToAdapter { code, message ->
            state.destroy()
            callbacks.logError(code, message)
            dispatch(callbacks, AdEvent(create(5, 12, null).also { it.code = code; it.message = message }))
        })
        return if (state.destroyed) null else state
    }

    /** 为 [handle] 加载开屏广告，结果回调 [listener] */
    @JvmStatic
    fun loadSplash(handle: SplashAdHandle, listener: AdLoadListener) {
        request(ElnoToAdapter { code, message -> listener.onLoadFailed(code, message) })
    }

    @JvmStatic
    fun create(adType: Int, status: Int, slotId: String?): AdEvent.Builder = AdEvent.Builder(adType, status, slotId)

    @JvmStatic
    fun dispatch(callbacks: AdCallbacks, event: AdEvent) {
        lastEvent = event
        callbacks.logStatusChanged(event)
    }

    @JvmStatic
    fun dispatchSplash(listener: TypedConstants, event: AdEvent) {
        lastEvent = event
        listener.onEvent(event)
    }

    @JvmStatic
    fun dispatchFullScreen(listener: NativeSubscribe, event: AdEvent) {
        lastEvent = event
        listener.onEvent(event)
    }

    /** SDK 启动中则排队，否则立即回报无填充 */
    private fun request(adapter: ElnoToAdapter) {
        val queued = synchronized(AdEventFactory::class.java) { starting && pendingAdapters.add(adapter) }
        if (!queued) adapter.listener.onFailed(NO_FILL, NO_FILL_MESSAGE)
    }

    private fun record(adType: Int, slotId: String?, code: Int, message: String) {
        lastEvent = AdEvent(create(adType, 12, slotId).also { it.code = code; it.message = message })
    }
}
