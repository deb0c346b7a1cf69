/*
 * Maps the order screen's buttons to actions by kind: back, the two tabs, and a new batch of
 * recommendations.
 */
package z3

import android.view.View
import com.fenrizo.kgkg.module.activity.home.OrderedAccompanimentActivity

/** 0 返回，1 全部，2 待唱，3 换一批推荐。 */
class TabClickListener(
    private val activity: OrderedAccompanimentActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> activity.onClickBack(v)
            // Kinds 1 and 2 select tab indexes 0 and 1; any kind above 2 or below 0 refreshes the
            // recommendations.
            1 -> viewModel.selectTab(0)
            2 -> viewModel.selectTab(1)
            else -> viewModel.refreshRecommend()
        }
    }
}
