/*
 * Applies one kind of popup update, chosen at construction, to the value passed to invoke: song
 * info, play state, total time, progress, or a PermissionNotice message. Each branch casts p1 to
 * the type it expects, so a caller must pass the matching value.
 */
package popup.actions

import android.app.Activity
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.popup.LeftToRightPopup
import app.ui2.PermissionNotice

class PopupUpdateAction(val popup: LeftToRightPopup, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> { // updateSongInfo
        // A null list leaves the title and artwork unchanged.
        val list = p1 as SongList?
        if (list != null) {
            popup.binding.tvSongTitle.text = list.title
            Glide.with(popup.popContext).load(list.pic).into(popup.binding.ivAlbumArt)
        }
        Unit
    }
    1 -> { // updatePlayState
        // Null or false counts as paused. Callbacks are removed before posting, so a repeated play
        // signal does not leave a second copy of the progress runnable queued.
        if (p1 as Boolean? == true) {
            popup.binding.ivPlayPause.setImageResource(R.drawable.ic_song_played_icon)
            // Start progress updates
            popup.handler.removeCallbacks(popup.progressRunnable)
            popup.handler.post(popup.progressRunnable)
            popup.binding.ivAlbumArt.let{it.startAnimation(AnimationUtils.loadAnimation(it.context, R.anim.cover_rotation))}
        } else {
            popup.binding.ivPlayPause.setImageResource(R.drawable.ic_song_pause_icon)
            // Stop progress updates
            popup.handler.removeCallbacks(popup.progressRunnable)
            popup.binding.ivAlbumArt.let{it.clearAnimation()}
        }
    }
    2 -> { // updateTotalTime
        // p1 must be a non-null Long here, since a null fails the cast.
        popup.binding.tvTotalTime.text = LeftToRightPopup.formatTime(p1 as Long)
        Unit
    }
    3 -> // updateProgress
        LeftToRightPopup.updateProgress(popup, p1 as Long?)
    4 -> { // phone ringtone message
        PermissionNotice.show(popup.popContext as Activity, p1 as String)
        Unit
    }
    else -> { // alarm message
        PermissionNotice.show(
        popup.popContext as Activity,
                p1 as String
        )
        Unit
    }
}
}
