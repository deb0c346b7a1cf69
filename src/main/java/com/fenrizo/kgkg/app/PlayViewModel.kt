/*
 * Wraps one ExoPlayer and exposes its state as LiveData. A player listener copies the playing
 * state and, once the media is ready, the duration; other updates come from calls such as seekTo
 * and updateProgress. Single songs go through load, which stops, sets one item, prepares and
 * rewinds, while recorded works can also be loaded as a whole playlist. A song resolves to a file
 * URI when localPath is set; otherwise its url is parsed.
 */
package com.fenrizo.kgkg.app

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.room.MusicRecordEntity
import java.io.File

/**
 * 播放器 ViewModel：持有一个 ExoPlayer、当前播放队列和供界面观察的播放状态。
 */
class PlayViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created with the view model and released in onCleared.
     */
    val player: ExoPlayer = ExoPlayer.Builder(application).build()

    /** 是否正在播放 */
    val isPlaying = MutableLiveData(false)

    /** 当前曲目时长（毫秒），就绪后更新 */
    val duration = MutableLiveData(0L)

    /** 播放位置（毫秒），由 [updateProgress] / [seekTo] 更新 */
    val currentPos = MutableLiveData(0L)

    /** 当前歌曲 */
    val currentSong = MutableLiveData<SongList?>()

    /**
     * Queue used only for the id lookup in playSong.
     */
    private val songList = mutableListOf<SongList>()
    private val recordQueue = mutableListOf<MusicRecordEntity>()

    init {
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying.value = playing
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Duration stays unchanged until the media is ready and reports a known length.
                if (playbackState == Player.STATE_READY && player.duration != C.TIME_UNSET) {
                    duration.value = player.duration
                }
            }
        })
    }

    /** 替换播放队列，不自动播放 */
    fun setSongList(list: List<SongList>) {
        songList.clear()
        songList.addAll(list)
    }

    /** 设为当前歌曲，不开始播放 */
    fun setSong(song: SongList) {
        currentSong.value = song
    }

    /** 播放队列中与 [song] 同 id 的歌曲（不在队列中则直接播放它） */
    fun playSong(song: SongList) {
        // Prefers the queued copy with the same songId, so a different song object is replaced by
        // the queue entry.
        val target = songList.firstOrNull { it.songId == song.songId } ?: song
        currentSong.value = target
        load(uriOf(target))
        player.play()
    }

    /** 从头准备并播放当前歌曲（开始录制时的伴奏） */
    fun startPreparePlay() {
        val song = currentSong.value ?: return
        load(uriOf(song))
        player.play()
    }

    fun togglePlay() {
        if (player.isPlaying) {
            player.pause()
        } else {
            // After stop the item list stays but the player is idle, so prepare is enough. With no
            // items the current song is loaded, and with no current song play runs on an empty
            // player.
            if (player.playbackState == Player.STATE_IDLE) {
                if (player.mediaItemCount == 0) currentSong.value?.let { load(uriOf(it)) } else player.prepare()
            }
            player.play()
        }
    }

    fun pause() {
        player.pause()
    }

    /** 停止播放；之后载入的曲目要等 play() 才开始 */
    fun stopPlay() {
        player.pause()
        player.stop()
        // Set directly so observers see false at once.
        isPlaying.value = false
    }

    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
        // Updated right away rather than waiting for updateProgress.
        currentPos.value = positionMs
    }

    /** 把播放器的当前位置（及时长）写入 LiveData */
    fun updateProgress() {
        currentPos.value = player.currentPosition
        if (player.duration != C.TIME_UNSET) duration.value = player.duration
    }

    fun clearList() {
        songList.clear()
        recordQueue.clear()
    }

    /** 追加录制作品到队列 */
    fun addQueue(records: List<MusicRecordEntity>) {
        recordQueue.addAll(records)
    }

    /** 把作品列表装入播放器，从 [startIndex] 开始，[autoPlay] 决定是否立即播放 */
    fun attachPlaylist(records: List<MusicRecordEntity>, startIndex: Int, autoPlay: Boolean) {
        // Replaces any items and starts at startIndex from position 0; currentSong is not changed.
        player.setMediaItems(records.map { MediaItem.fromUri(recordUri(it)) }, startIndex, 0L)
        player.prepare()
        player.playWhenReady = autoPlay
    }

    /** 播放一条录制作品 */
    fun playKrcLrc(record: MusicRecordEntity) {
        load(recordUri(record))
        player.play()
    }

    private fun load(uri: Uri) {
        // Stopping first drops the previous item's state before the new one is set.
        player.stop()
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.seekTo(0L)
        currentPos.value = 0L
    }

    private fun uriOf(song: SongList): Uri =
        if (song.localPath.isNotEmpty()) Uri.fromFile(File(song.localPath)) else Uri.parse(song.url)

    private fun recordUri(record: MusicRecordEntity): Uri =
        if (record.localPath.isNotEmpty()) Uri.fromFile(File(record.localPath)) else Uri.parse(record.url)

    override fun onCleared() {
        player.release()
    }

    companion object {
        /** 应用级（与进程同寿）的实例 */
        @JvmStatic
        fun fromApplication(application: Application): PlayViewModel = ViewModelProvider(
            application as ViewModelStoreOwner,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[PlayViewModel::class.java]
    }
}
