// Stand-in for the Tencent ad SDK's download-dialog listener (ad services are not rebuilt here).
package com.qq.e.ads.dfa

interface GDTAppDialogClickListener {
    fun onButtonClick(button: Int)
}
