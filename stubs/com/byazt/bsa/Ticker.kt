// Stand-in for the ad SDK's ticker (ad services are not rebuilt here): counts its ticks.
package com.byazt.bsa

class Ticker {
    var ticks = 0
        private set

    companion object {
        @JvmStatic
        fun tick(ticker: Ticker) {
            ticker.ticks++
        }
    }
}
