// Stand-in for the ad layer (ad services are not rebuilt here): the device and app facts the ad SDK starts with.
package com.fenrizo.ads.elnoto

class DeviceInfo {
    var brand: String? = null
    var appName: String? = null
    var appId: String? = null
    var packageName: String? = null
    var platform: String? = null
    var timestamp = 0L
    var enabled = false
    var oaid: String? = null
    var androidId: String? = null
}
