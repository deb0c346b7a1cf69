// Stand-in for the ad mediation SDK's adapter base (ad services are not rebuilt here): events go to mGMAd as arrays.
package com.bytedance.msdk.adapter.gdt.base.proto

import android.util.SparseArray

fun interface Bridge {
    fun apply(values: SparseArray<Any?>): Any?
}

open class MediationBaseAdBridge {
    @JvmField
    var mGMAd: Bridge? = null
}
