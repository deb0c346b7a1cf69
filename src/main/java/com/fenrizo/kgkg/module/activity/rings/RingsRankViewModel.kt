/*
 * Builds the three fixed rank sections for the rings rank screen, each pairing a type key with
 * drawable resources and a slice of the shared local song list.
 */
package com.fenrizo.kgkg.module.activity.rings

import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.RingsRankSection
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.base.BaseViewModel

class RingsRankViewModel : BaseViewModel() {
    private val songs: List<SongList> = localSongList.takeIf { it.isNotEmpty() } ?: emptyList()

    /**
     * Rising takes the first three songs; hot takes songs two to four and falls back to the first
     * three when only one song exists; new takes the whole list reversed rather than three songs.
     */
    val sections: List<RingsRankSection> = listOf(
        RingsRankSection(
            type = "rising",
            titleImageRes = R.drawable.ic_rings_rank_icon1,
            coverRes = R.drawable.ic_song_music_6,
            songs = songs.take(3)
        ),
        RingsRankSection(
            type = "hot",
            titleImageRes = R.drawable.ic_rings_rank_icon2,
            coverRes = R.drawable.ic_song_music_7,
            songs = songs.drop(1).take(3).ifEmpty { songs.take(3) }
        ),
        RingsRankSection(
            type = "new",
            titleImageRes = R.drawable.ic_rings_rank_icon3,
            coverRes = R.drawable.ic_song_music_8,
            songs = songs.reversed().ifEmpty { songs.take(3) }
        ),
    )
}
