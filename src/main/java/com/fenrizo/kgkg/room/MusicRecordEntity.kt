package com.fenrizo.kgkg.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per songId, the primary key. Both timestamps default to when the object is built, not
 * when the row is saved.
 */
@Entity(tableName = "music_record")
data class MusicRecordEntity(
    val localPath: String,
    val title: String,
    val artist: String,
    val url: String,
    val pic: String,
    val lrc: String,
    @PrimaryKey var songId: String,
    val downloadTime: Long = System.currentTimeMillis(),//下载完成 或者 歌词 时间
    val saveTimeMs: Long = System.currentTimeMillis(),//放入收藏 或者播放记录 时 时间
    val recordDurationMs: Long = 0L,//数字人 唱歌时长 毫秒
    val isClearSing: Int = 0,//是不是清唱
    val isAccompaniment:Int = 0,//  是否是伴奏   0 未合成伴奏   1合成伴奏

    )
