/*
 * Reacts only to a fling that is mostly horizontal, rightward, and past both thresholds, and then
 * runs host.mem. It consumes only that gesture.
 */
package app.ui2

import android.view.GestureDetector
import android.view.MotionEvent
import app.ui.MultiTypeHolder
import kotlin.math.abs

/**
 * Turns a horizontal fling into a call to the callback held in host.mem.
 */
class SwipeListener(
    val host: MultiTypeHolder
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Both thresholds are in pixels, and minVelocity is in pixels per second as GestureDetector
     * reports it.
     */
    val minDistance = 100
    val minVelocity = 100

    override fun onFling(
        event: MotionEvent?,
        event2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // The first event can be null when its down event was not delivered, so the fling is not
        // consumed.
        if (event == null) return false

        val deltaX = event2.x - event.x
        val deltaY = event2.y - event.y

        // Example: deltaX 150, deltaY 40, velocityX 300 passes every check and runs the callback.
        if (abs(deltaX) > abs(deltaY)) {
            if (abs(deltaX) > minDistance && abs(velocityX) > minVelocity) {
                // Left swipes fall through and return false. host.mem is cast to a nullable
                // function, and a null value skips the call.
                if (deltaX > 0) {
                    // Swiped right
                    (host.mem as Function0<*>?)?.invoke()
                    return true
                }
            }
        }

        return false
    }
}
