/*
 * Holds one ranked section: a type label, two drawables and its songs.
 */
package com.fenrizo.kgkg.data

import androidx.annotation.DrawableRes

data class RingsRankSection(
    val type: String,
    @DrawableRes val titleImageRes: Int,
    @DrawableRes val coverRes: Int,
    val songs: List<SongList>
)
