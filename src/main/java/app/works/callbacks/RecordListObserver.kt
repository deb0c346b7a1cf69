/*
 * Mirrors the DAO's record flow into WorksViewModel: each emission replaces works, reapplies the
 * tab filter and drops stale selections. collectLatest cancels an unfinished update when newer
 * data arrives.
 */
package app.works.callbacks

import com.fenrizo.kgkg.module.fragment.works.WorksViewModel
import com.fenrizo.kgkg.room.MusicRepository
import kotlinx.coroutines.flow.collectLatest

suspend fun observeRecordLists( viewModel: WorksViewModel) {

    MusicRepository.musicRecordDao.getMusicRecordLists().collectLatest { list ->
        viewModel.works = list ?: emptyList()
        viewModel.applyTabFilter()
        viewModel.trimInvalidSelection()

        viewModel.updateSelectionState()
    }
}
