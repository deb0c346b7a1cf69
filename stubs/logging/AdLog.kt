// Stand-in for the ad SDK's log (ad services are not rebuilt here).
package logging

import android.util.Log

object AdLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("AdLog", message)
    }
}
