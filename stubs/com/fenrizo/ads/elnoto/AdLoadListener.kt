// Stand-in for the ad layer (ad services are not rebuilt here): hears whether an ad loaded.
package com.fenrizo.ads.elnoto

interface AdLoadListener {
    fun onReady()
    fun onLoadFailed(error: Int, msg: String?)
}
