// Stand-in for the ad SDK's download-delegate handler (ad services are not rebuilt here): it has no pending download
// for any url, so it only logs the call.
package com.byazt.dir

import android.util.Log

object DelegateHandler {
    @JvmStatic
    fun handle(url: String) {
        Log.d("DelegateHandler", "handle $url")
    }

    @JvmStatic
    fun handleWithTag(url: String, tag: String) {
        Log.d("DelegateHandler", "handle $url ($tag)")
    }
}
