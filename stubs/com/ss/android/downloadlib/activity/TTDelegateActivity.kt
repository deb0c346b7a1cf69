// Stand-in for the ad SDK's download-delegate activity (ad services are not rebuilt here).
package com.ss.android.downloadlib.activity

import android.app.Activity

open class TTDelegateActivity : Activity()
