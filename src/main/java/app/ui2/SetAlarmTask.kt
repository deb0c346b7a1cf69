/*
 * Sets the song as the alarm sound. It checks the write-settings permission and reports a failure
 * by Toast, then runs RingtoneDownloadTask on the IO dispatcher.
 */
package app.ui2

import android.media.RingtoneManager
import android.provider.Settings
import com.fenrizo.kgkg.data.SongList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RingtoneDownloadTask

/**
 * 把歌曲设为闹钟铃声，下载在 IO 线程进行。
 */
class SetAlarmTask(val host: ActivityHolder, val songList: SongList?) {
    suspend fun run() {
        // Throws if the holder has no activity, and a null song gives an empty URL.
        val context = host.activity!!
        val url = songList?.url ?: ""
        val onSuccess = SettingsAction(host, 3)
        val onError = ToastCallback(host, 0)
        if (!Settings.System.canWrite(context)) {
            onError.invoke("需要开启修改系统设置权限")
            return
        }
        withContext(Dispatchers.IO) { RingtoneDownloadTask(context, RingtoneManager.TYPE_ALARM, url, onError, onSuccess).run() }
    }
}
