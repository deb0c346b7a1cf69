/*
 * Deletes the works records at the selected indexes through the DAO. It then clears the selection
 * and refreshes the UI even when nothing was deleted.
 */
package app.works.callbacks

import com.blankj.utilcode.util.LogUtils
import com.fenrizo.kgkg.module.fragment.works.WorksViewModel
import com.fenrizo.kgkg.room.MusicRepository

suspend fun deleteSelectedRecords(
    viewModel: WorksViewModel,
    refreshUi: () -> Unit
) {
    // Indexes past the end of the current list are dropped, so a stale selection never reaches the
    // DAO.
    val selectedRecords = viewModel.worksList.value.orEmpty().let { currentList ->
        viewModel.selectedItems.mapNotNull { selectedIndex ->
            currentList.getOrNull(selectedIndex)
        }
    }

    if (selectedRecords.isNotEmpty()) {

        MusicRepository.musicRecordDao.deleteMusicRecordList(selectedRecords)
          LogUtils.d("删除了${selectedRecords.size}条记录")
    }
    viewModel.selectedItems.clear()
    viewModel.updateSelectionState()
    refreshUi()
}
