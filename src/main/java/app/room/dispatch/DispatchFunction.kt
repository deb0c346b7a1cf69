package app.room.dispatch

import androidx.lifecycle.lifecycleScope
import androidx.room.AmbiguousColumnResolver
import androidx.room.CoroutinesRoom
import androidx.room.RoomConnectionManager
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import app.rings.SaveAudioTask
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.activity.home.view.RankingSectionView
import com.fenrizo.kgkg.module.activity.rings.view.SingSongsSectionView
import com.fenrizo.kgkg.module.fragment.rings.ClearSingActivity
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

/** Single-argument callback whose target and behaviour are chosen by [kind]. */
class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<@ParameterName(name = "p0") Any?, Any?> {

    /**
     * Each kind casts the target and argument to fixed types, and a mismatch throws
     * ClassCastException. Kinds 0, 7 and 8 return Unit, and the rest return whatever the delegated
     * call returns.
     */
    override fun invoke(p1: Any?): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                val song = p1 as SongList
                (target as RankingSectionView).onSongClick?.invoke(song)
                Unit
            }
            1 -> AmbiguousColumnResolver.c(target as Ref.ObjectRef<*>, p1 as List<*>)
            2 -> CoroutinesRoom.Companion.a(target as Callable<*>, p1 as SQLiteConnection)
            3 -> RoomConnectionManager.a(target as RoomConnectionManager, p1 as SupportSQLiteDatabase)
            4 -> RoomRawQuery.b(target as Function1<*, *>, p1 as SQLiteStatement)
            5 -> RoomSQLiteQuery.c(target as RoomSQLiteQuery, p1 as SQLiteStatement)
            6 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(target as Locale, p1 as SupportSQLiteDatabase)
            7 -> {
                val song = p1 as SongList
                (target as SingSongsSectionView).onSongClick.invoke(song)
                Unit
            }
            8 -> {
                val fileName = p1 as String
                val activity = target as ClearSingActivity
                val audioPath = activity.audioPath
                // Without a recorded audio path nothing is saved and the file name is dropped.
                if (audioPath != null) {
                    // The timestamp is taken when this callback fires, not when the save runs.
                    // Running in lifecycleScope cancels the save if the activity is destroyed
                    // first.
                    val currentTimeMillis = System.currentTimeMillis()
                    activity.lifecycleScope.launch(block = SaveAudioTask(audioPath, fileName, currentTimeMillis, activity, null))
                }
                Unit
            }
            else -> TypeReference.a(target as TypeReference, p1 as KTypeProjection)
        }
    }
}
