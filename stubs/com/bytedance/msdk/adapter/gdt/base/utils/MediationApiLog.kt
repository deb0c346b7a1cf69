// Stand-in for the ad mediation SDK's log (ad services are not rebuilt here).
package com.bytedance.msdk.adapter.gdt.base.utils

import android.util.Log

object MediationApiLog {
    @JvmStatic
    fun i(tag: String?, message: String) {
        Log.i(tag, message)
    }
}
