// Stand-in for the ad layer (ad services are not rebuilt here): shows a loaded ad; none ever loads, so it shows none.
package com.fenrizo.ads.elnoto

import android.app.Activity
import android.view.ViewGroup

class AdProvider {
    var loadListener: Any? = null
    var container: Any? = null
    var state: Any? = ShowState()
    var callbacks: Any? = null
    var holder: Any? = null
    var activity: Any? = null

    /** 展示前重置展示状态 */
    fun prepare() {
        state = ShowState()
    }

    /** 把广告放进 [container]；没有已加载的广告，返回 false */
    fun show(container: ViewGroup?): Boolean {
        this.container = container
        return false
    }

    /** 在 [activity] 上全屏展示；没有已加载的广告，不展示 */
    fun show(activity: Activity, mode: Int) {
        this.activity = activity
    }
}
