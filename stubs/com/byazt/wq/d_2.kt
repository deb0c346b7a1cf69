// Stand-in for the ad SDK's event log (ad services are not rebuilt here): keeps the last entry.
package com.byazt.wq

class d_2 {
    var last: String? = null
        private set

    fun i(entry: String) {
        last = entry
    }

    companion object {
        private val instance = d_2()

        @JvmStatic
        fun i(): d_2 = instance
    }
}
