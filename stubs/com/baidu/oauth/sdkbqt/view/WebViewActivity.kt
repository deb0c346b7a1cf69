// Stand-in for an SDK's web page activity (its services are not rebuilt here): the web view the app reloads.
package com.baidu.oauth.sdkbqt.view

import android.app.Activity
import android.webkit.WebView

open class WebViewActivity : Activity() {
    lateinit var c: WebView
}
