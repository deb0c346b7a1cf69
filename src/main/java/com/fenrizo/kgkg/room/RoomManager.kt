/*
 * Room database holding the music_record and music_song tables. It is built lazily from the
 * application context and shared through getInstance.
 */
package com.fenrizo.kgkg.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fenrizo.kgkg.app.MyApplication

/**
 * If the version rises past 2 without migrations, fallbackToDestructiveMigration drops and
 * recreates the tables, losing their rows.
 */
@Database(entities = [MusicRecordEntity::class, MusicSongEntity::class], version = 2, exportSchema = true)
abstract class RoomManager : RoomDatabase() {
    abstract val musicRecordDao: MusicRecordDao
    abstract val musicSongDao: MusicSongDao
    companion object {
        @Volatile
        private var instance: RoomManager? = null

        /** 获取数据库 */
        fun getInstance(): RoomManager {
            //双重加锁
            if (instance == null) {
                synchronized(this) {
                    // Two threads that both saw null would otherwise each build a database.
                    // @Volatile makes the published instance visible to them.
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            MyApplication.instance,
                            RoomManager::class.java, "music_data_db"
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
