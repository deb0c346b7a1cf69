/*
 * Publishes an ordered-song list and a rotating three-item recommendation window as LiveData. Two
 * cached lists, defaultOrderedSongs and alternateOrderedSongs, are filled outside these methods.
 * selectTab stores the tab index and updateOrderedSongs then publishes the matching cached list:
 * tab 1 picks the alternate list, and any other value picks the default.
 */
package com.fenrizo.kgkg.module.activity.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.base.BaseViewModel
import com.fenrizo.kgkg.room.MusicSongEntity
import z3.OrderedAccompanimentLoader
import kotlinx.coroutines.launch

class OrderedAccompanimentViewModel : BaseViewModel() {
    val orderedSongs = MutableLiveData<List<SongList>>(emptyList())

    val recommendSongs : MutableLiveData<List<SongList>> = MutableLiveData(localSongList.take(3))

    val currentTab = MutableLiveData(0)

    var recommendStart = 0

    var defaultOrderedSongs: List<SongList> = emptyList()
    var alternateOrderedSongs: List<SongList> = emptyList()

    fun toSongList(entity: MusicSongEntity): SongList {
        return SongList(
            entity.title,
            entity.artist,
            entity.url,
            entity.pic.toIntOrNull() ?: R.drawable.app_icon,
            entity.lrc,
            entity.songId
        )
    }

    fun loadOrderedSongs() {
        viewModelScope.launch(block = OrderedAccompanimentLoader(this@OrderedAccompanimentViewModel))
    }

    fun refreshRecommend() {
        if (localSongList.isEmpty()) {
            recommendSongs.value = emptyList()
            return
        }
        // Advances one full page and wraps. With 7 songs starting at 0, the window starts at 3,
        // then 6 (showing 6, 0, 1), then 2. With fewer than 3 songs the inner modulo repeats
        // entries.
        recommendStart = (recommendStart + 3) % localSongList.size
        recommendSongs.value = List(3) { offset ->
            localSongList[(recommendStart + offset) % localSongList.size]
        }
    }

    fun selectTab(tabIndex: Int) {
        currentTab.value = tabIndex
        updateOrderedSongs()
    }

    fun updateOrderedSongs() {
        orderedSongs.value = if (currentTab.value == 1) alternateOrderedSongs else defaultOrderedSongs
    }
}
