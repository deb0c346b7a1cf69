// Stand-in for the ad layer (ad services are not rebuilt here): one ad event, built by AdEventFactory.create.
package com.fenrizo.ads.elnoto

class AdEvent(builder: Builder) {
    /** 1 开屏 … 5 全屏 */
    val adType = builder.adType

    /** 1 开始加载 … 12 出错 */
    val status = builder.status
    val slotId = builder.slotId
    val code = builder.code
    val message = builder.message

    /** 1 … 5，5 为未知 */
    val revenueImpact = builder.revenueImpact
    val eventTimeMillis = builder.eventTimeMillis

    override fun toString() = "AdEvent(adType=$adType, status=$status, slotId=$slotId, code=$code, message=$message)"

    class Builder(val adType: Int, val status: Int, val slotId: String?) {
        var code = 0
        var message: String? = null
        var revenueImpact = 5
        val eventTimeMillis = System.currentTimeMillis()
    }
}
