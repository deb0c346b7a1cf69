/*
 * Room row for the music_song table, keyed by songId. localPath defaults to empty, and isPending
 * to the string "0".
 */
package com.fenrizo.kgkg.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "music_song")
data class MusicSongEntity (
    val localPath: String = "",
    val title: String,
    val artist: String,
    val url: String,
    val pic: String,
    val lrc: String,
    @PrimaryKey val songId: String,
    var isPending: String =  "0",

    )
