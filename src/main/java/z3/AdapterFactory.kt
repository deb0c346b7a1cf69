/*
 * Builds an OrderedAccompanimentSongAdapter whose child clicks go to MultiActionCallback with the
 * activity and 21. Each call returns a new adapter with its own listener.
 */
package z3

import androidx.core.view.inputmethod.MultiActionCallback
import com.fenrizo.kgkg.adpater.OrderedAccompanimentSongAdapter
import com.fenrizo.kgkg.module.activity.home.OrderedAccompanimentActivity

/** 已点（0）与推荐（1）列表的适配器，“去唱”交给 MultiActionCallback 的去唱分支。 */
class AdapterFactory(
    private val activity: OrderedAccompanimentActivity,
    val kind: Int,
) : Function0<OrderedAccompanimentSongAdapter> {

    override fun invoke(): OrderedAccompanimentSongAdapter {
        val adapter = OrderedAccompanimentSongAdapter()
        adapter.setOnItemChildClickListener(MultiActionCallback(activity, 21))
        return adapter
    }
}
