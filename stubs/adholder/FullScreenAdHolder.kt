// Stand-in for the ad layer (ad services are not rebuilt here): a full-screen ad with its slot and callbacks.
package adholder

class FullScreenAdHolder(val slotId: Any?, val callbacks: Any?) {
    var ad: Any? = null
}
