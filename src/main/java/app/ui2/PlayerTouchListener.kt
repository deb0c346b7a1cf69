/*
 * Touch listener that returns false, so the event passes on to click handling.
 */
package app.ui2

import android.view.MotionEvent
import android.view.View

/** 播放条的触摸监听：不消费事件，点击交给点击监听 */
class PlayerTouchListener(val player: GlobalBottomPlayer, val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}
