/*
 * Wires the home screen. invoke registers this object as the go-sing child-click listener of the
 * song list and as the click listener of the rankings entry. It then asks the view model for the
 * merged song list and fills both the hot-song cards and the song list with it. Tapping go-sing
 * launches LrcFullActivity with the tapped song under "song_list"; the rankings entry launches
 * RankingsSongsActivity.
 */
package g4

import android.view.View
import app.ui.MultiTypeHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.adpater.HotSongCardAdapter
import com.fenrizo.kgkg.adpater.SongListAdapter
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.activity.home.RankingsSongsActivity
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import com.fenrizo.kgkg.module.fragment.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * 首页数据：合并后的歌曲填入热门与歌曲列表；“去唱”打开 LrcFullActivity，排行榜入口打开 RankingsSongsActivity。
 */
class LoadHomeData(private val fragment: HomeFragment) :
    suspend (CoroutineScope) -> Unit, OnItemChildClickListener, View.OnClickListener {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.viewBinding
        // Unchecked casts: rvSongList must already hold a SongListAdapter, and rvHotSongs a
        // HotSongCardAdapter inside the callback, or a ClassCastException follows.
        val songListAdapter = binding.rvSongList.adapter as SongListAdapter
        // Listeners are set before the load starts, so rows are clickable as soon as they appear.
        songListAdapter.setOnItemChildClickListener(this)
        binding.tvRankings.setOnClickListener(this)
        // The callback gets one list and gives it to both adapters, so the hot cards and the song
        // list show the same songs in the same order.
        fragment.viewModel.loadMergedSongList { songs ->
            (binding.rvHotSongs.adapter as HotSongCardAdapter).setList(songs)
            songListAdapter.setList(songs)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks on any other child view of a row are ignored.
        if (view.id == R.id.tv_goSing) {
            val holder = MultiTypeHolder(fragment)
            // The launched screen reads the song from the "song_list" key; the row item must be a
            // SongList or the cast throws.
            holder.putArgs("song_list", adapter.getItem(position) as SongList)
            MultiTypeHolder.launchActivity(holder, LrcFullActivity::class.java)
        }
    }

    override fun onClick(v: View) {
        // Any view given this listener opens the rankings; here only tvRankings gets it.
        MultiTypeHolder.launchActivity(MultiTypeHolder(fragment), RankingsSongsActivity::class.java)
    }
}
