// Stand-in for the ad SDK's activity helper (ad services are not rebuilt here).
package com.byazt.ihy

import android.app.Activity

object ActivityHelper {
    @JvmStatic
    fun finish(activity: Activity?) {
        activity?.finish()
    }
}
