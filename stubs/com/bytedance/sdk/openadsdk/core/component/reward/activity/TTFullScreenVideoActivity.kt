// Stand-in for the ad SDK's full-screen video activity (ad services are not rebuilt here): the fields the app reads.
package com.bytedance.sdk.openadsdk.core.component.reward.activity

import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean

open class TTFullScreenVideoActivity : Activity() {
    @JvmField
    val gv = AtomicBoolean()

    @JvmField
    var hl_2: Any? = null
}
