/*
 * Holds the screen's LiveData: song title, the song from the intent, and whether a take has
 * finished (false at first).
 */
package com.fenrizo.kgkg.module.activity.rings

import androidx.lifecycle.MutableLiveData
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.base.BaseViewModel

class LrcFullViewModel : BaseViewModel() {

    var songTitle = MutableLiveData<String>("")
    var currentSong = MutableLiveData<SongList>()
    var isCompleteRecord = MutableLiveData<Boolean>(false)
}
