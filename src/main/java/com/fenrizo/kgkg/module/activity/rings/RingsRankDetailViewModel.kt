/*
 * Picks the song order and title for a rank detail page from its type key: "hot" moves the first
 * song to the end (A,B,C becomes B,C,A), "new" reverses the list, and null or any other key keeps
 * the list unchanged.
 */
package com.fenrizo.kgkg.module.activity.rings

import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.base.BaseViewModel

class RingsRankDetailViewModel : BaseViewModel() {
    fun songs(type: String?): List<SongList> {
        val songs = localSongList
        return when (type) {
            "hot" -> songs.drop(1) + songs.take(1)
            "new" -> songs.reversed()
            else -> songs
        }
    }

    fun title(type: String?): String = when (type) {
        "hot" -> "热歌榜"
        "new" -> "最新榜"
        else -> "飙升榜"
    }
}
