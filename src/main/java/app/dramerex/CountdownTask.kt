/*
 * Shows a countdown on the activity's countdown label, one number per second, each with a short
 * shrink-from-enlarged animation, then starts recording when it reaches zero.
 */
package app.dramerex

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import com.fenrizo.kgkg.databinding.ActivityLrcFullBinding
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import kotlinx.coroutines.delay

class CountdownTask(
    private val activity: LrcFullActivity
) {
    suspend fun run() {
        // The count is read once at start; if it is zero or negative the loop is skipped and
        // recording starts at once.
        var count = activity.countdownSeconds
        while (count > 0) {
            activity.viewBinding.tvCountdown.text = count.toString()
            // Each 300 ms scale animation from 1.2 to 1 ends well inside the one-second tick, so
            // animations for successive numbers never overlap.
            val scaleX = ObjectAnimator.ofFloat(activity.viewBinding.tvCountdown, "scaleX", 1.2f, 1f)
            val scaleY = ObjectAnimator.ofFloat(activity.viewBinding.tvCountdown, "scaleY", 1.2f, 1f)
            scaleX.duration = 300
            scaleY.duration = 300
            scaleX.interpolator = DecelerateInterpolator()
            scaleY.interpolator = DecelerateInterpolator()
            scaleX.start()
            scaleY.start()
            // Suspends without blocking the thread; a start value of 3 shows 3, 2, 1 over about
            // three seconds.
            delay(1000)
            count--
        }
        activity.startRecording()
    }
}
