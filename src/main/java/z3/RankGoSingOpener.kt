/*
 * Puts the tapped song into a holder built on the rankings activity under the key "song_list". It
 * then launches the full lyrics screen with that holder.
 */
package z3

import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.activity.home.RankingsSongsActivity
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import app.ui.MultiTypeHolder

/** Opens the full lyrics screen for the given song; every kind does the same. */
class RankGoSingOpener(
    val activity: RankingsSongsActivity,
    val kind: Int,
) : Function1<SongList, Unit> {

    override fun invoke(song: SongList) {
        // Both branches run the same three steps, so kind has no effect on what is opened.
        when (kind) {
            0 -> {
                val holder = MultiTypeHolder(activity)
                holder.putArgs("song_list", song)
                MultiTypeHolder.launchActivity(holder, LrcFullActivity::class.java)
            }

            else -> {
                val holder = MultiTypeHolder(activity)
                holder.putArgs("song_list", song)
                MultiTypeHolder.launchActivity(holder, LrcFullActivity::class.java)
            }
        }
    }
}
