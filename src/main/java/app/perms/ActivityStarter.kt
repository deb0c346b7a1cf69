package app.perms

import android.content.Intent
import app.ads.callback.AdCallbackHandler

object ActivityStarter {

    /** 通过 [starter]（宿主 Activity 或 Fragment）以 [requestCode] 打开 [intent] */
    @JvmStatic
    fun startForResult(starter: AdCallbackHandler, intent: Intent, requestCode: Int) {
        starter.startForResult(intent, requestCode)
    }
}
