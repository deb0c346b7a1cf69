/*
 * Routes both row taps and taps on the ivPlay child to the activity's onSongClick, passing the
 * SongList at that position. Taps on other child views are ignored.
 */
package app.dramerex

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.adpater.RingsRankSongAdapter
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.activity.rings.RingsRankDetailActivity

/** 榜单详情：点击歌曲行或其播放按钮，播放或暂停该歌曲 */
class RankSongClickListener(
    val adapter: RingsRankSongAdapter,
    val activity: RingsRankDetailActivity,
) : OnItemClickListener, OnItemChildClickListener {
    /**
     * Reads from the constructor's adapter, not the callback's, and a non-SongList item makes the
     * cast throw.
     */
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.onSongClick(adapter.getItem(position) as SongList)
    }

    override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.ivPlay) activity.onSongClick(adapter.getItem(position) as SongList)
    }
}
