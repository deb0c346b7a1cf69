// Stand-in for the ad layer (ad services are not rebuilt here): whether a shown ad's end was already handled.
package com.fenrizo.ads.elnoto

class ShowState {
    var consumed = false
        private set

    fun consume() {
        consumed = true
    }
}
