/*
 * Holds the works records and the selection state of the rows shown on the works screen. works is
 * the unfiltered source, and applyTabFilter derives worksList from it by isClearSing. Selection is
 * kept as positions in that filtered list, and every selection change ends in
 * updateSelectionState, which republishes selectedCount and allSelected. Tab switches and mode
 * changes clear the selection, because positions taken from one list do not match another list.
 */
package com.fenrizo.kgkg.module.fragment.works

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.works.callbacks.deleteSelectedRecords
import app.works.callbacks.observeRecordLists
import com.fenrizo.kgkg.module.base.BaseViewModel
import com.fenrizo.kgkg.room.MusicRecordEntity
import kotlinx.coroutines.launch

class WorksViewModel : BaseViewModel() {

    var works:List<MusicRecordEntity> = emptyList()
    val worksList = MutableLiveData<List<MusicRecordEntity>>(emptyList())
    val selectedCount = MutableLiveData<Int>(0)
    val modeSelect = MutableLiveData<Boolean>(false)
    val allSelected = MutableLiveData<Boolean>(false)
    val currentTab = MutableLiveData<Int>(0)
    /**
     * Holds positions in the current worksList rather than records, so these go stale when the
     * list changes; trimInvalidSelection drops the ones past its end.
     */
    val selectedItems = LinkedHashSet<Int>()

    init {
        loadWorksList()
    }


    /**
     * Tab 1 keeps records whose isClearSing is 1, and every other tab value keeps records whose
     * isClearSing is 0. For example, with flags [0,1,0] and tab 1, one record is kept. Records
     * with any other flag value appear in neither tab.
     */
    fun applyTabFilter() {
        val tab = currentTab.value ?: 0
        val filtered = works.filter { item ->
            if (tab == 1) item.isClearSing == 1 else item.isClearSing == 0
        }
        worksList.value = filtered
    }

    private fun loadWorksList() {
        // Runs once from init: the list is filtered and the selection state published before
        // observeRecordLists is called.
        viewModelScope.launch {
            applyTabFilter()
            trimInvalidSelection()
            updateSelectionState()
            observeRecordLists(this@WorksViewModel)
        }
    }
    
    /**
     * Returns a copy, so later toggles do not change a set that is already held by the adapter.
     */
    fun selectedPositions(): Set<Int> = selectedItems.toSet()

    fun selectTab(tab: Int) {
        currentTab.value = tab
        selectedItems.clear()
        applyTabFilter()
        updateSelectionState()
    }

    fun enterSelectMode() {
        modeSelect.value = true
        selectedItems.clear()
        updateSelectionState()
    }

    fun exitSelectMode() {
        modeSelect.value = false
        selectedItems.clear()
        updateSelectionState()
    }

    /**
     * The position is not range-checked; an entry past the list end stays until
     * trimInvalidSelection runs.
     */
    fun toggleSelect(position: Int) {
        if (selectedItems.contains(position)) {
            selectedItems.remove(position)
        } else {
            selectedItems.add(position)
        }
        updateSelectionState()
    }

    fun isItemSelected(position: Int): Boolean = selectedItems.contains(position)

    /**
     * Gives null when the list is null or the position is out of range.
     */
    fun getSong(position: Int): MusicRecordEntity? = worksList.value?.getOrNull(position)

    /**
     * Works as a toggle. If the list is empty or every row is already selected, the selection is
     * cleared; otherwise every index is selected. With 3 rows and 1 selected, the result is
     * {0,1,2}, and a second call gives {}.
     */
    fun selectAll() {
        val list = worksList.value ?: emptyList()
        if (list.isEmpty() || selectedItems.size == list.size) {
            selectedItems.clear()
        } else {
            selectedItems.clear()
            list.indices.forEach(selectedItems::add)
        }
        updateSelectionState()
    }

    fun deleteSelectedSongs(onComplete: () -> Any?) {
        viewModelScope.launch {
            // The rows go from music_record; the works list follows through observeRecordLists.
            deleteSelectedRecords(this@WorksViewModel) { onComplete() }
        }
    }

    /**
     * With 2 rows, the set {0,3} becomes {0}. Counts are not republished here, so
     * updateSelectionState must follow.
     */
    fun trimInvalidSelection() {
        val size = worksList.value.orEmpty().size
        selectedItems.removeAll { it >= size }
    }

    fun updateSelectionState() {
        val size = worksList.value.orEmpty().size
        selectedCount.value = selectedItems.size
        // An empty list never counts as all selected, even when the selection is also empty.
        allSelected.value = size > 0 && selectedItems.size == size
    }
}
