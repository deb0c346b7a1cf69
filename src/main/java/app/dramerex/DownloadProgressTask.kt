/*
 * Runs a timed progress display on a download dialog, then shows a notice, saves a recording
 * record built from the activity's state and the optional song, and dismisses the dialog. The
 * steps run in sequence inside one coroutine, so the dialog closes only after the record has been
 * added.
 */
package app.dramerex

import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.DialogDownloadingBinding
import com.fenrizo.kgkg.dialog.CommonBindDialog
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import com.fenrizo.kgkg.room.MusicRecordEntity
import com.fenrizo.kgkg.room.MusicRepository
import app.ui2.PermissionNotice
import kotlinx.coroutines.delay

class DownloadProgressTask(
    private val activity: LrcFullActivity,
    private val name: String,
    private val songList: SongList?,
    private val dialog: CommonBindDialog?
) {
    suspend fun run() {
        // Thirty steps of 100 ms give roughly three seconds of progress.
        val total = 30
        repeat(total) {
            delay(100)
            // The step index runs from 0 to 29, so the bar's last value is 96 rather than 100.
            updateDownloadProgress(it)
        }
        PermissionNotice.show(activity, "")

        // One timestamp fills both the download time and the save time, so the two always match.
        val id = System.currentTimeMillis()
        // The activity's output file path must be set by now, or the non-null assertion throws
        // before anything is saved.
        val entity = MusicRecordEntity(
            downloadTime = id,
            localPath = activity.outputFilePath!!,
            title = name,
            artist = songList?.artist ?: "",
            url = songList?.url ?: "",
            pic = songList?.pic?.toString() ?: "",
            lrc = activity.lyricContent,
            songId = songList?.songId ?: "",
            saveTimeMs = id,
            isClearSing = 0,
            recordDurationMs = activity.recordDuration,
            isAccompaniment = activity.audioSourceType
        )
        MusicRepository.addMusicList(entity)
        dialog?.dismiss()
    }

    private fun updateDownloadProgress(progress: Int) {
        dialog?.let { commonDialog ->
            if (commonDialog.dialog?.isShowing == true) {
                val binding = commonDialog.binding as DialogDownloadingBinding?
                binding?.let { b ->
                    // progress spans 30 steps
                    val ratio = progress * 100 / 30
                    b.progressBar?.progress = ratio
                }
            }
        }
    }
}
