/*
 * Gives access to both DAOs of the shared database and inserts music records on the IO dispatcher.
 */
package com.fenrizo.kgkg.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicRepository {
    companion object {
        /**
         * A getter, so each access goes through the RoomManager singleton.
         */
        val musicRecordDao get() =  RoomManager.getInstance().musicRecordDao
        val musicSongDao get() =  RoomManager.getInstance().musicSongDao
        suspend fun addMusicList(musicRecordEntity: MusicRecordEntity){
            withContext(Dispatchers.IO) {
                musicRecordDao.insertMusicRecord(musicRecordEntity)
            }
        }
    }

}
