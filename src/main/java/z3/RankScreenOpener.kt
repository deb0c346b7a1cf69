/*
 * Launches one of two rank screens from the rankings activity, using a holder that carries no
 * arguments. The kind fixed at construction chooses the screen.
 */
package z3

import com.fenrizo.kgkg.module.activity.home.KSongHotRankActivity
import com.fenrizo.kgkg.module.activity.home.KSongRisingRankActivity
import com.fenrizo.kgkg.module.activity.home.RankingsSongsActivity
import app.ui.MultiTypeHolder

/** Opens the hot rank (kind 0) or the rising rank (any other kind). */
class RankScreenOpener(
    val activity: RankingsSongsActivity,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Only kind 0 opens the hot rank; kind 1 or -1, for example, opens the rising rank.
        when (kind) {
            0 -> {
                MultiTypeHolder.launchActivity(MultiTypeHolder(activity), KSongHotRankActivity::class.java)
            }

            else -> {
                MultiTypeHolder.launchActivity(MultiTypeHolder(activity), KSongRisingRankActivity::class.java)
            }
        }
    }
}
