/*
 * Suspending task that inserts one music_record row for a finished clear-sing take and only then
 * finishes the activity. If the insert throws, the activity stays open.
 */
package app.rings

import com.fenrizo.kgkg.module.fragment.rings.ClearSingActivity
import com.fenrizo.kgkg.room.MusicRecordEntity
import com.fenrizo.kgkg.room.MusicRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 保存清唱：以 [fileName] 为标题写入 music_record（isClearSing = 1），然后关闭清唱页 */
class SaveAudioTask(
    private val audioPath: String,
    private val fileName: String,
    private val saveTime: Long,
    private val activity: ClearSingActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // songId is the save time as text, e.g. 12345 gives "12345", and the duration comes from
        // activity.finalDuration.
        MusicRepository.addMusicList(
            MusicRecordEntity(
                localPath = audioPath, title = fileName, artist = "", url = "", pic = "", lrc = "",
                songId = "$saveTime", downloadTime = saveTime, saveTimeMs = saveTime,
                recordDurationMs = activity.finalDuration, isClearSing = 1
            )
        )
        activity.finish()
    }
}
