/*
 * Routes values from the activity's observers into its views. The kind fixed at construction sets
 * how the value is read. It is a song list for the ordered adapter, a song list for the recommend
 * adapter, or an index naming the selected tab.
 */
package z3

import android.view.View
import androidx.core.content.ContextCompat
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.adpater.OrderedAccompanimentSongAdapter
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.activity.home.OrderedAccompanimentActivity

/**
 * Observer callbacks of [OrderedAccompanimentActivity]: kinds 0 and 1 fill the song lists,
 * any other kind highlights the selected tab (index 0 selects "all").
 */
class OrderedAccompanimentObserver(
    val activity: OrderedAccompanimentActivity,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val list = p1 as List<SongList>
                val value = activity.orderedAdapter.value as OrderedAccompanimentSongAdapter
                value.setList(list)
                // An empty list shows the empty view and hides the ordered list. A non-empty list
                // does the reverse, so exactly one of the two is visible.
                activity.viewBinding.emptyView.visibility =
                    if (list.isEmpty()) View.VISIBLE else View.GONE
                activity.viewBinding.rvOrdered.visibility =
                    if (list.isEmpty()) View.GONE else View.VISIBLE
            }

            1 -> {
                val list = p1 as List<SongList>
                val value = activity.recommendAdapter.value as OrderedAccompanimentSongAdapter
                // Unlike kind 0, this branch only fills the adapter and changes no view
                // visibility.
                value.setList(list)
            }

            else -> {
                // A null value throws here. Index 0 selects the all tab, and any other index, such
                // as 1, selects the pending tab.
                val index = (p1 as Int?)!!
                val ordered = index == 0
                val selectedColor = ContextCompat.getColor(activity, android.R.color.black)
                val unselectedColor = ContextCompat.getColor(activity, android.R.color.darker_gray)
                // The two tabs always get opposite text colors and backgrounds, so only one
                // appears selected at a time.
                activity.viewBinding.tvAll.setTextColor(if (ordered) selectedColor else unselectedColor)
                activity.viewBinding.tvPending.setTextColor(if (ordered) unselectedColor else selectedColor)
                activity.viewBinding.tvAll.setBackgroundResource(
                    if (ordered) R.drawable.bg_ordered_tab_selected else R.drawable.bg_ordered_tab_normal
                )
                activity.viewBinding.tvPending.setBackgroundResource(
                    if (ordered) R.drawable.bg_ordered_tab_normal else R.drawable.bg_ordered_tab_selected
                )
            }
        }
    }
}
