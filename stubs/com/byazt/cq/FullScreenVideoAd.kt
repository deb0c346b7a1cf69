// Stand-in for the ad SDK's full-screen video ad (ad services are not rebuilt here; none is ever loaded).
package com.byazt.cq

import android.app.Activity

interface FullScreenVideoAd {
    fun setFullScreenVideoAdInteractionListener(listener: Any?)
    fun showFullScreenVideoAd(activity: Activity)
}
