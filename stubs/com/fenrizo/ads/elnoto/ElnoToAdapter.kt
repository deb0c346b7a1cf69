// Stand-in for the ad layer (ad services are not rebuilt here): an ad request waiting for the SDK to start.
package com.fenrizo.ads.elnoto

class ElnoToAdapter(val listener: Listener) {
    fun interface Listener {
        fun onFailed(code: Int, message: String)
    }
}
