/*
 * Declares the Room access to the music_record table: inserts that replace on conflict, deletes by
 * entity, by list or of every row, and reads of all rows either once or as a Flow. Each method
 * taking a Continuation is a Kotlin suspend function seen from Java, whose Object return carries
 * either the result or a suspension marker.
 */
package com.fenrizo.kgkg.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface MusicRecordDao {

    // ========== 插入 ==========

    /**
     * 插入单条音乐记录，冲突时替换
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertMusicRecord(MusicRecordEntity recordEntity, Continuation<? super Long> $completion);

    /**
     * 批量插入音乐记录列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertMusicRecordList(List<MusicRecordEntity> recordEntities, Continuation<? super List<Long>> $completion);

    // ========== 删除 ==========

    /**
     * 删除单条音乐记录
     */
    @Delete
    Object deleteMusicRecord(MusicRecordEntity recordEntity, Continuation<? super Integer> $completion);

    /**
     * 批量删除音乐记录
     */
    @Delete
    Object deleteMusicRecordList(List<MusicRecordEntity> recordEntities, Continuation<? super Integer> $completion);

    /**
     * 删除所有音乐记录
     */
    @Query("DELETE FROM music_record")
    Object deleteAllMusicRecords(Continuation<? super Integer> $completion);

    // ========== 查询 ==========

    /**
     * 查询所有音乐记录（Flow版本）
     */
    @Query("SELECT * FROM music_record")
    Flow<List<MusicRecordEntity>> getMusicRecordLists();

    /**
     * One-shot suspending read of the same query as getMusicRecordLists: it returns the rows
     * present at call time and does not emit again when the table changes.
     */
    @Query("SELECT * FROM music_record")
    Object getMusicRecordList(Continuation<? super List<MusicRecordEntity>> $completion);

}
