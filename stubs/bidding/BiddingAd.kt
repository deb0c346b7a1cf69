// Stand-in for a renamed library type: an ad won in bidding at a price.
package bidding

interface BiddingAd {
    val ad: WinNotifier
    val cpm: Double

    interface WinNotifier {
        fun sendWinNotification(price: Int)
    }
}
