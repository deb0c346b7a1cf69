// Stand-in for the ad layer (ad services are not rebuilt here): fills the value array of a mediation event.
package com.fenrizo.ads.elnoto

import android.util.SparseArray

object ElnotoReporter {
    /** 事件码 [code] 写到 [codeKey]，结果位 [resultKey] 置空（结果类型 [resultType] 都是 Void） */
    @JvmStatic
    fun report(code: Int, values: SparseArray<Any?>, codeKey: Int, resultKey: Int, resultType: Class<*>) {
        values.put(codeKey, code)
        values.put(resultKey, null)
    }
}
