/*
 * Each task's result comes back as Any, so callers cast it to the adapter, the ViewModel or Unit.
 * Codes 1 and the default read the fragment's adapter and viewModel, so the fragment must have set
 * them up before invoke runs.
 */
package app.works.callbacks

import androidx.lifecycle.ViewModelProvider
import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.adpater.WorksListAdapter
import com.fenrizo.kgkg.app.PlayViewModel
import com.fenrizo.kgkg.databinding.ItemWorkRecordBinding
import com.fenrizo.kgkg.module.fragment.works.WorksFragment
import com.fenrizo.kgkg.room.MusicRecordEntity
import kotlin.jvm.functions.Function0

/**
 * Each code picks one fragment task: 0 builds the PlayViewModel, 1 sets up the list adapter, and
 * any other code leaves select mode.
 */
class WorksFragmentAction(
    private val fragment: WorksFragment,
    // Selects which of the fragment's actions invoke() runs
    private val action: Int
): Function0<Any?> {

    override fun invoke(): Any {
        return when (action) {
            // The store is the fragment's, so this PlayViewModel lasts only as long as the
            // fragment's store, unlike one kept in an application store.
            0 -> ViewModelProvider(
                fragment,
                ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().application)
            )[PlayViewModel::class.java]
            1 -> {
                val adapter = fragment.adapter
                adapter.setOnItemChildClickListener(androidx.core.view.inputmethod.MultiActionCallback(fragment, 20))
                // Inflated with a null parent, so the root's layout params from XML are not
                // applied; the adapter shows this view while its list is empty.
                val view = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.layout_empty_works_view, null)
                adapter.setEmptyView(view)
                // Returns the fragment's own adapter instance, now configured, not a copy.
                adapter
            }
            else -> {
                // The ViewModel leaves select mode before the adapter redraws, so the redraw
                // reflects the cleared state.
                fragment.viewModel.exitSelectMode()
                fragment.refreshAdapter()
                Unit
            }
        }
    }
}
