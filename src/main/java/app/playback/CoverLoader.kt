/*
 * Builds the foreground notification for playback. A cover for the current song list is fetched as
 * a 256×256 bitmap through Glide on the calling thread, then the notification is assembled on the
 * main dispatcher and handed to startForeground. A failed fetch leaves the large icon empty
 * instead of stopping the update.
 */
package app.playback

import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.service.PlaybackService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoverLoader(
    private val service: PlaybackService,
    private val songList: SongList?
) {

    suspend fun load() {
        val cover = try {
            // submit().get() blocks until the image is decoded, so load must be called from a
            // background dispatcher, not the main thread.
            Glide.with(service)
                .asBitmap()
                .load(songList?.pic)
                .submit(256, 256)
                .get()
        } catch (e: Exception) {
            null
        }

        withContext(Dispatchers.Main) {
            val notification = NotificationCompat.Builder(service, service.CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(songList?.title ?: "播放中")
                .setContentText(songList?.artist ?: "全民K歌")
                .setLargeIcon(cover)
                .setContentIntent(
                    service.packageManager.getLaunchIntentForPackage(service.packageName)?.let { intent ->
                        android.app.PendingIntent.getActivity(
                            service, 0, intent,
                            android.app.PendingIntent.FLAG_IMMUTABLE or android.app.PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                )
                .setOngoing(true)
                .setShowWhen(false)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build()

            // Posting with the same id each time replaces the current foreground notification
            // instead of adding a second one.
            service.startForeground(service.NOTIFICATION_ID, notification)
        }
    }
}
