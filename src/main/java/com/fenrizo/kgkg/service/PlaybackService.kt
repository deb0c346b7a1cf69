/*
 * Media playback service whose session wraps the player owned by the shared PlayViewModel.
 * onCreate registers the notification channel and builds the session, and every controller
 * receives that one session. Each notification update while playing launches a CoverLoader on the
 * IO dispatcher. onDestroy cancels those loads and releases only the session.
 */
package com.fenrizo.kgkg.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.room.DispatchingFunction0
import app.playback.CoverLoader
import com.fenrizo.kgkg.app.PlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 后台播放服务：媒体会话使用全局 PlayViewModel 的播放器，播放时由 CoverLoader 发出带封面的前台通知。
 */
class PlaybackService : MediaSessionService() {

    val CHANNEL_ID = "playback"
    val NOTIFICATION_ID = 1001

    /**
     * Resolved on first use; the cast throws if the returned object is not a PlayViewModel.
     */
    private val playViewModel by lazy { DispatchingFunction0(application, 9).invoke() as PlayViewModel }
    private val scope = MainScope()
    private var session: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, so older versions skip this;
        // IMPORTANCE_LOW posts without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "播放", NotificationManager.IMPORTANCE_LOW)
            )
        }
        session = MediaSession.Builder(this, playViewModel.player).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    override fun onUpdateNotification(session: MediaSession, startInForegroundRequired: Boolean) {
        // Nothing is posted while paused or stopped. super is not called, so the service's default
        // notification handling never runs.
        if (!session.player.isPlaying) return
        // Read on the main thread before switching to IO; it may be null and is passed on as is.
        val song = playViewModel.currentSong.value
        scope.launch(Dispatchers.IO) { CoverLoader(this@PlaybackService, song).load() }
    }

    override fun onDestroy() {
        // Cancelled first, so no pending cover load runs after the session is gone.
        scope.cancel()
        // 播放器属于全局 PlayViewModel，这里只释放会话
        session?.release()
        session = null
        super.onDestroy()
    }
}
