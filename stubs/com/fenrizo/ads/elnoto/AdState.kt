// Stand-in for the ad layer (ad services are not rebuilt here): a handle on an ad that was requested.
package com.fenrizo.ads.elnoto

class AdState {
    var destroyed = false
        private set

    fun destroy() {
        destroyed = true
    }
}
