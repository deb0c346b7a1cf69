/*
 * Mirrors a boolean playing state onto the play icon and the cover image, spinning the cover while
 * true and stopping it while false.
 */
package app.ui2

import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.fenrizo.kgkg.R

class PlayStateObserver(
    val playIcon: ImageView,
    val host: ActivityHolder,
    val coverView: ImageView
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        playIcon.setImageResource(if(value) R.drawable.ic_played_icon else R.drawable.ic_pause_icon1)
        if (value){
            // The animation is loaded and started again on each true value, so the rotation
            // restarts from the beginning.
            val animation = AnimationUtils.loadAnimation(coverView.context, R.anim.cover_rotation)
            coverView.startAnimation(animation)
        } else
            coverView.clearAnimation()
    }
}
