/*
 * Holds one song's details; songId defaults to the construction time in milliseconds, and
 * isSelected can change.
 */
package com.fenrizo.kgkg.data

import java.io.Serializable

data class SongList(
    val title: String,
    val artist: String,
    val url: String,
    val pic: Int,
    val lrc: String,
    val songId: String = System.currentTimeMillis().toString(),
    val localPath: String = "", // 本地文件路径
    var isSelected: Boolean = false // 选中状态
) : Serializable
