// Stand-in for the ad layer's entry point (ad services are not rebuilt here): no ad loads, every request reports no
// fill, so each screen goes on as it does without an ad.
package com.fenrizo.ads.elnoto

import android.app.Activity

object AdEventFactory {

    /** Requests an interstitial over [activity]; [onShown] runs only when an ad shows, which never happens here. */
    @JvmStatic
    fun show(activity: Activity, onShown: () -> Unit): AdState? = null
}
