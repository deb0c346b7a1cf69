package androidx.room

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.room.MusicRecordDao_Impl
import com.fenrizo.kgkg.room.MusicSongDao_Impl

class DispatchingFunction1(val opcode: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (opcode) {
            0 -> RoomRawQuery.a(p1 as SQLiteStatement)
            1 -> TransactorKt.a(p1 as SQLiteStatement)
            2 -> TriggerBasedInvalidationTracker.c(p1 as SQLiteStatement)
            3 -> (p1 as String).trim().toString()
            4 -> (p1 as String).length > 0
            5 -> { val it = p1 as SongList; Unit; }
            6 -> MusicRecordDao_Impl.queryAllRecords(p1 as SQLiteConnection)
            7 -> MusicRecordDao_Impl.deleteAllRecords(p1 as SQLiteConnection)
            8 -> MusicRecordDao_Impl.queryRecordCount(p1 as SQLiteConnection)
            9 -> MusicSongDao_Impl.queryAllSongs(p1 as SQLiteConnection)
            10 -> MusicSongDao_Impl.deleteAllSongs(p1 as SQLiteConnection)
            11 -> MusicSongDao_Impl.querySongCount(p1 as SQLiteConnection)
            else -> { val it = p1 as SongList; Unit; }
        }
    }
}
