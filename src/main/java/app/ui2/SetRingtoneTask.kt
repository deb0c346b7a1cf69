/*
 * Sets a song as the phone ringtone by running a download task on the IO dispatcher, with a
 * success notice and an error toast as its callbacks.
 */
package app.ui2

import android.media.RingtoneManager
import android.provider.Settings
import com.fenrizo.kgkg.data.SongList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RingtoneDownloadTask

class SetRingtoneTask(val host: ActivityHolder, val songList: SongList?) {
    suspend fun run() {
        val context = host.activity!!
        // A null song list or url becomes an empty string, which is still passed to the download
        // task.
        val url = songList?.url ?: ""
        val onSuccess = SettingsAction(host, 2)
        val onError = ToastCallback(host, 0)
        // Without permission the error callback gets a message and no download starts.
        if (!Settings.System.canWrite(context)) {
            onError.invoke("需要开启修改系统设置权限")
            return
        }

        withContext(Dispatchers.IO) { RingtoneDownloadTask(context, RingtoneManager.TYPE_RINGTONE, url, onError, onSuccess).run() }
    }
}
