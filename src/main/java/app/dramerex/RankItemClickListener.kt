/*
 * Opens the rank detail screen from the rank section list, passing the tapped section's type under
 * the key rank_type; a row tap and a tap on its see-all button lead to the same launch.
 */
package app.dramerex

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.adpater.RingsRankSectionAdapter
import com.fenrizo.kgkg.data.RingsRankSection
import com.fenrizo.kgkg.module.activity.rings.RingsRankActivity
import com.fenrizo.kgkg.module.activity.rings.RingsRankDetailActivity

import app.ui.MultiTypeHolder

class RankItemClickListener(
    val adapter: RingsRankSectionAdapter,
    val activity: RingsRankActivity,
) : OnItemClickListener, OnItemChildClickListener {
    override fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // 判断点击的是哪个 Item
        (adapter.data.getOrNull(position) as RingsRankSection?)?.let {
            MultiTypeHolder.launchActivity(MultiTypeHolder(activity).also { holder -> holder.putArgs(
                "rank_type", it.type,
            ) }, RingsRankDetailActivity::class.java)
        }
    }

    override fun onItemChildClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // 判断点击的是哪个子 View
        when (view.id) {
            R.id.tvSeeAll -> {
                // 处理 tvSeeAll 按钮点击
                (adapter.data.getOrNull(position) as RingsRankSection?)?.let {
                    MultiTypeHolder.launchActivity(MultiTypeHolder(activity).also { holder -> holder.putArgs(
                        "rank_type", it.type,
                    ) }, RingsRankDetailActivity::class.java)
                }
            }
        }
    }
}
