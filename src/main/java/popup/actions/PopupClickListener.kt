/*
 * Routes clicks in the left-to-right popup by the kind fixed at construction: 0 toggles playback,
 * 1 offers phone ringtone or alarm setting, 2 runs a timed download dialog and then saves the
 * current song, and any other value goes to LeftToRightPopup.handleClick. The ringtone work is
 * wired to SettingsAction and PopupUpdateAction instances whose kinds select the success, error or
 * permission-request behavior. The download branch keeps its dialog in popup.commonDialog so the
 * progress loop and the final dismiss can reach it.
 */
package popup.actions

import android.media.RingtoneManager
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.room.DispatchingFunction0
import androidx.room.ReceiverlessFunction0
import com.fenrizo.kgkg.databinding.DialogDownloadingBinding
import com.fenrizo.kgkg.popup.LeftToRightPopup
import com.fenrizo.kgkg.room.MusicRepository
import com.fenrizo.kgkg.room.MusicSongEntity
import app.dramerex.DialogSetup
import dialog.DialogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.RingtoneDownloadTask

class PopupClickListener(
    val popup: LeftToRightPopup,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> popup.togglePlayback()
            // Each callback needs write-settings permission. With it, a coroutine starts on the
            // popup's lifecycle scope. Without it, a confirm dialog offers SettingsAction kind 0
            // (ringtone) or kind 2 (alarm) to open the permission screen.
            1 -> { // ringtone dialog
               val activity = popup.popContext as FragmentActivity
               DialogUtil.showRingtoneTypeDialog(
                    activity,
                    { if (Settings.System.canWrite(popup.popContext)) popup.lifecycleScope.launch {
                               val context = popup.popContext
                               val url = popup.songList.url
                               val onSuccess = SettingsAction(popup, 3)
                               val onError = PopupUpdateAction(popup, 4)
                               // Permission is checked again because the coroutine runs later; if
                               // it was revoked in the meantime, PopupUpdateAction kind 4 shows
                               // the message instead.
                               if (!Settings.System.canWrite(context)) {
                                   onError.invoke("需要开启修改系统设置权限")
                               } else {
                                   // Runs the task on the IO dispatcher and suspends until it
                                   // returns, with SettingsAction kind 3 for success and
                                   // PopupUpdateAction kind 4 for errors.
                                   withContext(
                                       Dispatchers.IO,
                                       RingtoneDownloadTask(context, RingtoneManager.TYPE_RINGTONE, url, onError, onSuccess)
                                   )
                               }
                           } else {
                               DialogUtil.showConfirm(activity,
                                  -1, "该功能需要开启修改系统设置权限", "", SettingsAction(popup, 0)::invoke)
                           } },
                    { if (Settings.System.canWrite(popup.popContext)) popup.lifecycleScope.launch {
                               val context = popup.popContext
                               val url = popup.songList.url
                               val onSuccess = SettingsAction(popup, 4)
                               val onError = PopupUpdateAction(popup, 5)
                               if (!Settings.System.canWrite(context)) {
                                   onError.invoke("需要开启修改系统设置权限")
                               } else {
                                   // In the alarm variant, TYPE_ALARM is used, success goes
                                   // through SettingsAction kind 4 and errors go through
                                   // PopupUpdateAction kind 5, which reaches its else branch.
                                   withContext(
                                       Dispatchers.IO,
                                       RingtoneDownloadTask(context, RingtoneManager.TYPE_ALARM, url, onError, onSuccess)
                                   )
                               }
                           } else {
                               DialogUtil.showConfirm(activity,
                                  -1, "该功能需要开启修改系统设置权限", "", SettingsAction(popup, 2)::invoke)
                           } },
                    ReceiverlessFunction0(11)
                )
            }
            2 -> { // downloads
                val activity = popup.popContext as FragmentActivity
                val dialogSetup = DialogSetup(3, DispatchingFunction0(activity, 8) as () -> Unit)
                popup.commonDialog = DialogUtil.createBindDialog(dialogSetup).apply { showIn(activity) }
                popup.lifecycleScope.launch {
                    var progress = 0
                    // Post-increment compares the old value, so the body runs 100 times with
                    // progress 1 through 100; at 60 ms per step the bar fills in about six
                    // seconds.
                    while (progress++ < 100) {
                        delay(60)
                        // Progress is drawn only while the dialog is showing. If the dialog closes
                        // early the loop keeps counting, and the song is saved only when all 100
                        // steps finish without the scope being cancelled.
                        popup.commonDialog?.takeIf { it.dialog?.isShowing ?: false }
                            ?.let { it.binding as DialogDownloadingBinding }
                            ?.progressBar?.setProgress(progress)
                    }
                    val musicSongDao = MusicRepository.musicSongDao
                    musicSongDao.insertMusicSongList(
                        MusicSongEntity(
                            title = popup.songList.title,
                            artist = popup.songList.artist,
                            url = popup.songList.url,
                            pic = popup.songList.pic.toString(),
                            lrc = popup.songList.lrc,
                            songId = popup.songList.songId,
                        )
                    )
                    popup.binding.tvDownload.text = "已下载"
                    popup.commonDialog?.dismiss()
                }
            }
            else -> LeftToRightPopup.handleClick(popup)
        }
    }
}
