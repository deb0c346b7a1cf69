/*
 * Supplies one of two objects on each invoke: for kind 0 the application-scoped PlayViewModel,
 * otherwise a new song adapter whose item and child clicks both go to rank-song click handling.
 */
package app.dramerex

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.fenrizo.kgkg.adpater.RingsRankSongAdapter
import com.fenrizo.kgkg.app.PlayViewModel
import com.fenrizo.kgkg.module.activity.rings.RingsRankDetailActivity

class RankDetailProvider(val activity: RingsRankDetailActivity, val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        // The application must implement ViewModelStoreOwner, or the cast throws; repeated calls
        // get the same stored view model from that store.
        0 -> ViewModelProvider(activity.application as ViewModelStoreOwner, activity.application.let(ViewModelProvider.AndroidViewModelFactory.Companion::getInstance)).get(PlayViewModel::class.java)
        else -> {
            val adapter = RingsRankSongAdapter()
            adapter.setOnItemClickListener(RankSongClickListener(adapter, activity))
            adapter.setOnItemChildClickListener(RankSongClickListener(adapter, activity))
            adapter
        }
    }
}
