// Stand-in for the ad layer (ad services are not rebuilt here): hears how a full-screen ad load went.
package app.ui2

import com.fenrizo.ads.elnoto.AdEvent

interface NativeSubscribe {
    fun onError(code: Int, message: String?)
    fun onEvent(event: AdEvent)
}
