/*
 * Handles list taps by opening a screen through MultiTypeHolder. A tap on the tvGoSing child
 * passes that row's SongList under "song_list" to LrcFullActivity. A tap on a whole row passes the
 * SingingSkillCategory id under "type_id" to SingingSkillDetailActivity. Items are read from the
 * constructor's adapter, not from the adapter handed to the callback.
 */
package androidx.media3.exoplayer.analytics

import android.app.Activity
import android.view.View
import app.ui.MultiTypeHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SingingSkillCategory
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.activity.home.SingingSkillDetailActivity
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity

/**
 * 26、27：热门 / 飙升榜的“去唱”打开 LrcFullActivity；28：点击演唱技巧分类打开 SingingSkillDetailActivity（"type_id"）。
 */
class GoSingAndSkillClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val activity: Activity,
    val kind: Int,
) : OnItemChildClickListener, OnItemClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps on other child views are ignored, and the item at this position must be a SongList
        // or the cast throws.
        if (view.id == R.id.tvGoSing) {
            val holder = MultiTypeHolder(activity)
            holder.putArgs("song_list", this.adapter.getItem(position) as SongList)
            MultiTypeHolder.launchActivity(holder, LrcFullActivity::class.java)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val holder = MultiTypeHolder(activity)
        holder.putArgs("type_id", (this.adapter.getItem(position) as SingingSkillCategory).id)
        MultiTypeHolder.launchActivity(holder, SingingSkillDetailActivity::class.java)
    }
}
