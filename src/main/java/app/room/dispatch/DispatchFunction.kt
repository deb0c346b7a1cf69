/*
 * Routes one argument to a UI target chosen by kind and always returns Unit. Kinds 0 and 7 forward
 * a SongList to a section view's click callback, kind 8 starts saving audio under a file name, and
 * other kinds do nothing. The target must match the kind or the cast throws.
 */
package app.room.dispatch

import androidx.lifecycle.lifecycleScope
import app.rings.SaveAudioTask
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.activity.home.view.RankingSectionView
import com.fenrizo.kgkg.module.activity.rings.view.SingSongsSectionView
import com.fenrizo.kgkg.module.fragment.rings.ClearSingActivity
import kotlinx.coroutines.launch

/** Single-argument callback whose target and behaviour are chosen by [kind]. */
class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<@ParameterName(name = "p0") Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                // The listener is nullable, so when none is set the song is dropped.
                val song = p1 as SongList
                (target as RankingSectionView).onGoSingClickListener?.invoke(song)
                Unit
            }
            7 -> {
                val song = p1 as SongList
                (target as SingSongsSectionView).onSongClick.invoke(song)
                Unit
            }
            8 -> {
                val fileName = p1 as String
                val activity = target as ClearSingActivity
                val audioPath = activity.outputPath
                // Without an output path nothing is saved, and the call still returns Unit.
                if (audioPath != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Runs in the activity's lifecycleScope, so the save is cancelled when that
                    // lifecycle is destroyed; the timestamp passed is the time of this invoke.
                    activity.lifecycleScope.launch(block = SaveAudioTask(audioPath, fileName, currentTimeMillis, activity, null))
                }
                Unit
            }
            else -> Unit
        }
    }
}
