/*
 * Robolectric test of saving a record through MusicRepository and reading it back from the record
 * DAO, both as a one-time list and as the first value of its Flow.
 */
package com.fenrizo.kgkg

import androidx.test.core.app.ApplicationProvider
import com.fenrizo.kgkg.app.MyApplication
import com.fenrizo.kgkg.room.MusicRecordEntity
import com.fenrizo.kgkg.room.MusicRepository
import com.fenrizo.kgkg.room.RoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreTest {

    /**
     * Every record gets the path /sdcard/<id>.mp4, the given title and a 31 000 ms duration; id
     * also fills the songId that decides whether a save replaces a row.
     */
    private fun record(id: String, title: String) =
        MusicRecordEntity("/sdcard/$id.mp4", title, "artist", "", "0", "", id, recordDurationMs = 31_000L)

    @Test
    fun recordSavedThroughTheRepositoryIsReadBackAndObserved() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        assertSame(app, MyApplication.instance)
        // the database singleton outlives an application in one test JVM: start from empty tables
        withContext(Dispatchers.IO) { RoomManager.getInstance().clearAllTables() }
        val dao = RoomManager.getInstance().musicRecordDao

        MusicRepository.addMusicList(record("1", "first take"))
        // Room rejects blocking queries on the main thread, so the read runs on IO.
        val rows = withContext(Dispatchers.IO) { dao.getMusicRecordList() }
        assertEquals(listOf("first take"), rows.map { it.title })
        assertEquals(31_000L, rows.single().recordDurationMs)

        // the same songId replaces the row; the Flow the works list collects sees the change
        MusicRepository.addMusicList(record("1", "second take"))
        // first() takes the Flow's current value, so a single row with the new title proves the
        // second save replaced the first.
        assertEquals(listOf("second take"), dao.getMusicRecordLists().first().map { it.title })
    }
}
