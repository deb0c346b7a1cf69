/*
 * Declares the Room access to the music_song table: inserts of a single song that replace on
 * conflict, deletes by entity, by list or by songId, and reads of all rows either once or as a
 * Flow, plus lookups by songId and by the isPending column. Room supplies the implementation of
 * this interface.
 */
package com.fenrizo.kgkg.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Methods ending in a Continuation parameter are Kotlin suspend functions seen from Java. Their
 * Object return carries either the result or a suspension marker, and the Continuation's type
 * gives the real result, such as Integer for a count of deleted rows.
 */
@Dao
public interface MusicSongDao {

    // ========== 插入 ==========

    /**
     * 插入单首歌曲，冲突时替换
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertMusicSong(MusicSongEntity songEntity, Continuation<? super Long> $completion);

    /**
     * 插入单首歌曲，冲突时替换，不返回行 ID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertMusicSongList(MusicSongEntity songEntity, Continuation<? super Unit> $completion);

    // ========== 删除 ==========

    /**
     * 删除单首歌曲
     */
    @Delete
    Object deleteMusicSong(MusicSongEntity songEntity, Continuation<? super Integer> $completion);

    /**
     * 批量删除歌曲
     */
    @Delete
    Object deleteMusicSongList(List<MusicSongEntity> songEntities, Continuation<? super Integer> $completion);

    /**
     * 根据 songId 删除歌曲
     */
    @Query("DELETE FROM music_song WHERE songId = :songId")
    Object deleteSongBySongId(String songId, Continuation<? super Integer> $completion);


    // ========== 查询 ==========

    /**
     * 获取所有音乐列表
     */
    @Query("SELECT * FROM music_song")
    Object getMusicSongLists(Continuation<? super List<MusicSongEntity>> $completion);
    /**
     * 查询所有音乐列表（Flow版本，支持实时订阅）
     */
    @Query("SELECT * FROM music_song")
    Flow<List<MusicSongEntity>> getMusicSongListsByFlow();

    /**
     * 根据 songId 查询歌曲
     */
    @Query("SELECT * FROM music_song WHERE songId = :songId")
    Object getMusicSongListBySongId(String songId, Continuation<? super MusicSongEntity> $completion);

    /**
     * 查询 isPending 为 1 的歌曲
     */
    @Query("SELECT * FROM music_song WHERE isPending = '1'")
    Object getMusicSongListsByProxySing(Continuation<? super List<MusicSongEntity>> $completion);
}
