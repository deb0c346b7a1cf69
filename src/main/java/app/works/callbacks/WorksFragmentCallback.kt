/*
 * Turns ViewModel observations into WorksFragment UI updates, with the action code picking the
 * update. Code 0 loads a record list, 1 shows the selected count and select-all icon, 2 only
 * redraws, 3 sets the select-all icon, 4 refreshes tab state, and any other code toggles edit
 * mode. Each branch casts value to its observer's type, so a wrong code throws.
 */
package app.works.callbacks

import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.module.fragment.works.WorksFragment
import com.fenrizo.kgkg.room.MusicRecordEntity
import kotlin.jvm.functions.Function1

class WorksFragmentCallback(
    private val fragment: WorksFragment,
    // Selects which of the fragment's observers invoke() runs
    private val action: Int
): Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // The nullable cast lets a null list through to setList.
                fragment.adapter.setList(value as MutableList<MusicRecordEntity>?)
                fragment.refreshAdapter()
            }
            1 -> {
                val count = value as Int
                fragment.viewBinding.tvSelectedCount.text = "全选${count}项"
                // The icon comes from allSelected, since value here holds only the count; null
                // counts as not all selected.
                val icon = if (fragment.viewModel.allSelected.value == true) {
                    R.drawable.ic_works_song_select
                } else {
                    R.drawable.ic_works_song_un_select
                }
                fragment.viewBinding.cbSelectAll.setImageResource(icon)
                fragment.refreshAdapter()
            }
            2 -> {
                fragment.refreshAdapter()
            }
            3 -> {
                val allSelected = value as Boolean
                val icon = if (allSelected) {
                    R.drawable.ic_works_song_select
                } else {
                    R.drawable.ic_works_song_un_select
                }
                fragment.viewBinding.cbSelectAll.setImageResource(icon)
            }
            4 -> {
                fragment.updateTabState()
            }
            else -> {
                // A null value turns edit mode off; notifyDataSetChanged redraws every row so each
                // shows the new mode.
                fragment.adapter.editMode = (value as Boolean?) == true
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
