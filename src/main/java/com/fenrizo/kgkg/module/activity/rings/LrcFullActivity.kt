/*
 * Runs a sing-along recording screen. The song from the intent is set on the player in
 * PlayViewModel, its lyrics are loaded into a GlowLyricBoardView, and the microphone is recorded
 * to an MPEG-4/AAC file while the backing track plays. A take starts from btnSing, through the
 * permission request and CountdownTask, or from checkPermissionAndRecord() straight into
 * startRecording(). After that, btnRecord pauses and resumes, and btnComplete calls
 * stopRecording() and then resetPlayer() so the take can be replayed in the complete view.
 * isRecording, isRecordStarted and isPaused are shared by the click handlers and the lifecycle
 * callbacks. The duration and the lyric excerpt come from player positions read at start and at
 * stop.
 */
package com.fenrizo.kgkg.module.activity.rings

import android.Manifest
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.blankj.utilcode.util.LogUtils
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.app.PlayViewModel
import com.fenrizo.kgkg.data.LrcCache
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.ActivityLrcFullBinding
import com.fenrizo.kgkg.module.base.BaseActivity
import dialog.DialogUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui2.PermissionNotice
import app.perms.PermissionTools
import app.perms.PermissionChecker
import app.ui.MultiTypeHolder
import util.LrcCutter
import app.dramerex.CountdownTask
import app.dramerex.DialogSetup
import app.dramerex.DownloadProgressTask
import app.dramerex.InsertSongTask
import app.dramerex.LyricsDownloadJob
import app.dramerex.UiTaskRunner
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient

class LrcFullActivity : BaseActivity<ActivityLrcFullBinding, LrcFullViewModel>() {

    companion object {
        /**
         * Truncates to whole seconds and splits them into minutes and seconds, both zero-padded:
         * 125_900 ms gives 125 s and "02:05". Minutes are not capped at 59, so 3_600_000 ms gives
         * "60:00".
         */
        fun formatTime(ms: Long): String {
            val totalSeconds = ms / 1000
            val minutes = totalSeconds / 60
            val sec = totalSeconds % 60
            return String.format("%02d:%02d", minutes, sec)
        }
    }

    /**
     * Set in startRecording(); stopRecording() or a failed start releases it and sets it back to
     * null.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Becomes true only after MediaRecorder.start() has returned; stopRecording() clears it even
     * when stop() throws.
     */
    var isRecording = false
    /**
     * Set on the first start attempt and never cleared here; until then btnRecord goes to the
     * permission check instead of pause/resume.
     */
    private var isRecordStarted = false
    private var isPaused = false

    /**
     * Player position in ms when capture began; with the stop position it gives recordDuration and
     * the lyric excerpt.
     */
    private var recordStartPosition: Long = 0L
    var recordDuration: Long = 0L
    var outputFilePath: String? = null
    private val minRecordDuration = 30_000L
    /**
     * Built in initContent with finish() as its callback; its mem is invoked on back and its value
     * is used as a GestureDetector for touches.
     */
    private lateinit var exitConfirmHelper: MultiTypeHolder

    val playViewModel: PlayViewModel by lazy { ViewModelProvider(this)[PlayViewModel::class.java] }

    /**
     * Lyric lines cut to the recorded span by stopRecording(); empty until a take ends.
     */
    var lyricContent: String = ""
    val audioSourceType = MediaRecorder.AudioSource.MIC

    /**
     * Full lyric text set by loadLrc(), or empty when there is none; stopRecording() cuts
     * lyricContent from it.
     */
    var lrcText: String = ""

    lateinit var lyricBoardView: GlowLyricBoardView
    /**
     * Main-thread handler for progressRunnable; callers remove it before posting so only one copy
     * is queued.
     */
    val progressHandler = Handler(Looper.getMainLooper())
    val progressRunnable = UiTaskRunner(this, 0)
    val countdownSeconds = 3

    /** 歌词下载用的 HTTP 客户端 */
    val httpClient = lazy { OkHttpClient() }

    /** 申请麦克风权限：允许后倒计时开始录制，拒绝时提示去设置 */
    private val micPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            // The countdown runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed.
            viewBinding.llCountdown.visibility = View.VISIBLE
            lifecycleScope.launch { CountdownTask(this@LrcFullActivity).run() }
        } else {
            // Denied: the re-check finds the permission still missing and offers the app settings
            // dialog.
            checkPermissionAndRecord()
        }
    }

    /**
     * Reads the "song_list" extra anew on each call; as? yields null when it is missing or not a
     * SongList.
     */
    private fun getSongFromIntent(): SongList? {
        return intent.getSerializableExtra("song_list") as? SongList
    }

    override fun initContent(bundle: Bundle?) {
        viewBinding.viewModel = viewModel
        viewBinding.page = this

        // Stops whatever the player was doing before this screen sets up its own song.
        playViewModel.stopPlay()

        lyricBoardView = GlowLyricBoardView(this, null)
        viewBinding.lyricContainer.addView(lyricBoardView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))

        LogUtils.d("LrcFullActivity initObserve start")

        exitConfirmHelper = MultiTypeHolder(this) { finish() }

        LogUtils.d("LrcFullActivity initObserve complete")

        // Switches between the sing button and the complete view; recordView is hidden in both
        // branches, so only startRecording() shows it.
        viewModel.isCompleteRecord.observe(this) { isComplete ->
            if (isComplete) {
                viewBinding.btnSing.visibility = View.GONE
                viewBinding.recordView.visibility = View.GONE
                viewBinding.completeView.visibility = View.VISIBLE
            } else {
                viewBinding.btnSing.visibility = View.VISIBLE
                viewBinding.recordView.visibility = View.GONE
                viewBinding.completeView.visibility = View.GONE
            }
        }

        viewBinding.ivBack.setOnClickListener {
            hideTuningPanel()
            if (isRecording) stopRecording()
            finish()
        }

        // Only toggles the backing track while a take runs and leaves the recorder capturing; it
        // does nothing otherwise.
        viewBinding.recordPlay.setOnClickListener {
            if (isRecording) {
                val player = playViewModel.player
                if (player.isPlaying) {
                    player.playWhenReady = false
                    viewBinding.ivPlay.setImageResource(R.drawable.ic_record_played_icon)
                    viewBinding.tvPlay.setText("播放")
                } else {
                    player.playWhenReady = true
                    viewBinding.ivPlay.setImageResource(R.drawable.ic_record_pause_icon)
                    viewBinding.tvPlay.setText("暂停")
                }
            }
        }

        playViewModel.duration.observe(this) { duration ->
            viewBinding.completeTotalTime.setText(formatTime(duration))
            viewBinding.completeBottomTime.setText(formatTime(duration))
        }

        // Clearing first keeps repeated play/pause changes from stacking duplicate updates. Playback
        // that has ended gets one more update, so its end shows even when it came between two.
        playViewModel.isPlaying.observe(this) { playing ->
            progressHandler.removeCallbacks(progressRunnable)
            if (playing == true || playViewModel.player.playbackState == Player.STATE_ENDED) {
                progressHandler.post(progressRunnable)
            }
        }

        // The result callback of micPermission starts the countdown or falls back to the settings
        // dialog.
        viewBinding.btnSing.setOnClickListener {
            micPermission.launch(Manifest.permission.RECORD_AUDIO)
        }

        viewBinding.completeRecord.setOnClickListener {
            showRecordAgainDialog()
        }

        viewBinding.completeBtnComplete.setOnClickListener {
            completeRecording()
        }

        // Plays or pauses the recorded file that resetPlayer() loaded into the player.
        viewBinding.completePlay.setOnClickListener {
            val player = playViewModel.player
            if (player.isPlaying) {
                player.pause()
            } else {
                player.play()
            }
        }

        // Stops the take first so the file is finished before resetPlayer() loads it for playback.
        viewBinding.btnComplete.setOnClickListener {
            stopRecording()
            viewModel.isCompleteRecord.value = true
            resetPlayer()
        }

        // Before any start attempt this goes to the permission check; during a take it pauses or
        // resumes player and recorder together; after the take has stopped it does nothing.
        viewBinding.btnRecord.setOnClickListener {
            if (!isRecordStarted) {
                checkPermissionAndRecord()
                return@setOnClickListener
            }
            if (isRecording && !isPaused) {
                playViewModel.pause()
                recorder?.pause()
                isPaused = true
                viewBinding.ivPlay.setImageResource(R.drawable.ic_record_pause_icon)
                viewBinding.tvPlay.setText("暂停")
                return@setOnClickListener
            }
            if (isRecording && isPaused) {
                recorder?.resume()
                playViewModel.seekTo(playViewModel.player.currentPosition)
                playViewModel.player.play()
                isPaused = false
                viewBinding.ivPlay.setImageResource(R.drawable.ic_record_played_icon)
                viewBinding.tvPlay.setText("播放")
                return@setOnClickListener
            }
        }

        // Sets the slider to the player's current volume before the panel is first opened.
        syncVolumeSeekBar()

        // Opening the panel resyncs the slider in case the volume changed meanwhile.
        viewBinding.recordVolume.setOnClickListener {
            if (viewBinding.tuningPanel.visibility == View.VISIBLE) {
                hideTuningPanel()
            } else {
                viewBinding.tuningMask.visibility = View.VISIBLE
                viewBinding.tuningPanel.visibility = View.VISIBLE
                syncVolumeSeekBar()
            }
        }

        viewBinding.tuningMask.setOnClickListener {
            hideTuningPanel()
        }

        // Swallow clicks so they don't reach the mask behind the panel
        viewBinding.tuningPanel.setOnClickListener { }

        viewBinding.tuningSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Slider range 0–100 maps onto player volume 0.0–1.0, so 75 gives 0.75;
                    // updates set by syncVolumeSeekBar() are ignored because fromUser is false.
                    playViewModel.player.volume = progress / 100f
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The intent song becomes the player's one-item list and current song; without one the
        // board shows the no-lyrics text and no song is set.
        val songData = getSongFromIntent()
        viewModel.currentSong.value = songData
        LogUtils.d("songFromIntent: ${songData?.title}, lrc: ${songData?.lrc}")

        if (songData != null) {
            viewModel.songTitle.value = songData.title
            LogUtils.d("Use intent song")
            playViewModel.setSongList(listOf(songData))
            playViewModel.setSong(songData)
            LogUtils.d("loadLrc 开始加载歌词: ${songData.lrc}")
            loadLrc(songData.lrc)
        } else {
            LogUtils.d("No song data")
            lyricBoardView.setLrcContent("无歌词")
        }

        // Draws the first highlight for the current position before any progress updates run.
        updateLyricProgress()

        // Starts progress updates if the player is already playing; otherwise ensures none are
        // queued.
        if (playViewModel.player.isPlaying || playViewModel.isPlaying.value == true) {
            progressHandler.removeCallbacks(progressRunnable)
            progressHandler.post(progressRunnable)
        } else {
            progressHandler.removeCallbacks(progressRunnable)
        }
    }

    /**
     * With the permission granted, recording starts at once without the countdown; otherwise a
     * dialog offers to open this app's system settings page.
     */
    private fun checkPermissionAndRecord() {
        if (PermissionChecker.isGranted(this, PermissionTools.asList(arrayOf(Manifest.permission.RECORD_AUDIO)))) {
            startRecording()
        } else {
            val openSettings = {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            }
            DialogUtil.create {
                title = "权限申请"
                message = "请在设置中允许应用使用麦克风权限"
                confirmText = "去设置"
                onConfirm = openSettings
            }.show(this)
        }
    }

    /**
     * super is not called, so back only acts through the callable held in exitConfirmHelper.mem,
     * when it is non-null.
     */
    override fun onBackPressed() {
        (exitConfirmHelper.mem as Function0<*>?)?.invoke()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consumes the touch when the gesture detector handles it.
        if ((exitConfirmHelper.value as GestureDetector).onTouchEvent(event)) return true
        return super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        (exitConfirmHelper.value as GestureDetector).onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Confirming starts a new take at once, with no countdown or permission re-check.
     */
    private fun showRecordAgainDialog() {
        hideTuningPanel()
        DialogUtil.showConfirm(
            this,
            R.drawable.bg_dialog_record_bg,
            "你要重唱这首歌吗？",
            ""
        ) { startRecording() }
    }

    /**
     * Leaving the screen mid-take pauses both player and recorder and sets isPaused, so btnRecord
     * resumes them on return.
     */
    override fun onPause() {
        super.onPause()
        if (isRecording) {
            isPaused = true
            viewBinding.ivPlay.setImageResource(R.drawable.ic_record_pause_icon)
            viewBinding.tvPlay.setText("暂停")
            if (isRecording) {
                playViewModel.pause()
                recorder?.pause()
            }
        }
    }

    /**
     * Switches the UI to recording mode before touching the recorder; if the recorder fails,
     * isRecording stays false while the recording view stays shown.
     */
    fun startRecording() {
        hideTuningPanel()
        viewBinding.ivPlay.setImageResource(R.drawable.ic_record_played_icon)
        viewBinding.tvPlay.setText("播放")
        viewBinding.llCountdown.visibility = View.GONE
        // Set before the visibility lines below, because the observer's false branch hides
        // recordView.
        viewModel.isCompleteRecord.value = false

        viewBinding.btnSing.visibility = View.GONE
        viewBinding.recordView.visibility = View.VISIBLE
        viewBinding.completeView.visibility = View.GONE

        isRecordStarted = true
        isPaused = false
        val songData = viewModel.currentSong.value
        if (songData != null) {
            playViewModel.setSong(songData)
        }

        // Submits the intent song with "0" as its name argument before playback is prepared.
        submitSong("0")
        playViewModel.startPreparePlay()
        try {
            progressHandler.removeCallbacks(progressRunnable)
            progressHandler.post(progressRunnable)

            // App-specific external storage; each take gets a millisecond timestamp in its name,
            // so earlier files are not overwritten.
            val mediaDir = getExternalFilesDir(null)
            if (mediaDir != null && !mediaDir.exists()) {
                mediaDir.mkdirs()
            }
            val timestamp = System.currentTimeMillis()
            outputFilePath = File(mediaDir, "record_${timestamp}.mp4").absolutePath

            // The Context constructor exists from Android 12 (API 31); older versions need the
            // deprecated one.
            recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(this)
            } else {
                @Suppress("DEPRECATION")
                MediaRecorder()
            }.apply {
                // Held before prepare() so that the catch below can release a failed start.
                recorder = this
                // MediaRecorder requires this order: source, output format, encoder and its
                // settings, output file, then prepare() and start().
                setAudioSource(audioSourceType)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioEncodingBitRate(128000)
                setAudioSamplingRate(44100)
                setOutputFile(outputFilePath)
                prepare()
                start()
            }

            isRecording = true
            // Read after start() so duration and lyric cut are measured from when capture began.
            recordStartPosition = playViewModel.player.currentPosition

            PermissionNotice.show(this, "开始录制")
            LogUtils.d("开始录音，输出路径: $outputFilePath")
        } catch (e: Exception) {
            // Frees the microphone after a failed prepare() or start(); isRecording stays false.
            recorder?.release()
            recorder = null
            LogUtils.e("录音启动失败: ${e.message}", e)
            PermissionNotice.show(this, "录音启动失败: ${e.message}")
        }
    }

    fun stopRecording() {
        try {
            // Read before stopPlay() so the end reflects where playback stood when the take
            // stopped.
            val endPosition = playViewModel.player.currentPosition
            progressHandler.removeCallbacks(progressRunnable)

            playViewModel.stopPlay()

            // stop() throws a RuntimeException when no audio was captured. The catch below then
            // releases the recorder, ends the take and reports it.
            recorder?.apply {
                stop()
                release()
            }
            recorder = null
            isRecording = false
            // Only computed when a file path was set. A start at 12_000 and a stop at 47_500 give
            // 35_500 ms, shown as "00:35"; a stop earlier than the start clamps to 0.
            outputFilePath?.let { path ->
                recordDuration = (endPosition - recordStartPosition).coerceAtLeast(0L)
                lyricContent = LrcCutter.cutLyric(lrcText, recordStartPosition, endPosition)

                LogUtils.d("录音完成")
                LogUtils.d("录音时长: ${formatTime(recordDuration)}")
                LogUtils.d("录音文件路径: $path")
                LogUtils.d("截取歌词:\n$lyricContent")
                LogUtils.d("录音总时长: ${formatTime(recordDuration)}")
            }
        } catch (e: Exception) {
            // Releases the recorder and marks the take ended even though stopping failed.
            recorder?.release()
            recorder = null
            isRecording = false
            LogUtils.e("停止录音失败: ${e.message}", e)
            PermissionNotice.show(this, "Stop recording failed")
        }

    }

    private fun completeRecording() {
        // Any recordDuration below 30_000 ms, such as 29_999, shows a one-button notice and stops;
        // otherwise the name dialog is prefilled with the intent song's title or left empty.
        if (recordDuration < minRecordDuration) {
            DialogUtil.create {
                backgroundRes = R.drawable.bg_dialog_record_bg
                title = "歌曲时长不足30s，无法提交"
                confirmText = "确定"
                showCancel = false
            }.show(this)
            return
        }

        DialogUtil.create {
            defaultName = getSongFromIntent()?.title ?: ""
            confirmText = "确定"
            onSave = { fileName -> saveRecord(fileName) }
        }.show(this)
    }

    /**
     * 保存录音：显示保存进度弹窗，由 DownloadProgressTask 写入 music_record；取消则不保存。
     */
    private fun saveRecord(name: String) {
        // Declared before the dialog so its cancel callback captures the variable and cancels
        // whichever job is assigned below; a cancel before that does nothing.
        var job: Job? = null
        val dialog = DialogUtil.createBindDialog(DialogSetup(1) { job?.cancel() })
        dialog.showIn(this)
        // Running in lifecycleScope also cancels the save if the activity is destroyed.
        job = lifecycleScope.launch { DownloadProgressTask(this@LrcFullActivity, name, getSongFromIntent(), dialog).run() }
    }

    private fun submitSong(fileName: String) {
        // Skipped when there is no intent song or its songId is blank.
        val songData = getSongFromIntent() ?: return
        if (songData.songId.isBlank()) return
        lifecycleScope.launch {
            InsertSongTask(songData, fileName).run()
        }
    }

    private fun hideTuningPanel() {
        viewBinding.tuningMask.visibility = View.GONE
        viewBinding.tuningPanel.visibility = View.GONE
    }

    private fun resetPlayer() {
        // Returns without changes when there is no path or no file, as after a failed start;
        // otherwise loads the recording and zeroes the seek bar and all three time labels.
        val path = outputFilePath ?: return
        val recordFile = File(path)
        if (!recordFile.exists()) return

        playViewModel.player.apply {
            stop()
            setMediaItem(MediaItem.fromUri(Uri.fromFile(recordFile)))
            prepare()
        }
        playViewModel.seekTo(0L)
        viewBinding.completeSeekBar.progress = 0
        viewBinding.completeCurrentTime.setText(formatTime(0L))
        viewBinding.completeBottomTime.setText(formatTime(0L))
        viewBinding.completeTotalTime.setText(formatTime(0L))
    }

    private fun syncVolumeSeekBar() {
        // Truncates rather than rounds: volume 0.755 gives 75; coerceIn keeps the slider within
        // 0–100.
        val volumePercent = (playViewModel.player.volume * 100).toInt().coerceIn(0, 100)
        viewBinding.tuningSeekBar.progress = volumePercent
    }

    private fun loadLrc(lrcUrl: String?) {
        // Branches are tested in order: a .lrc name, inline LRC text, an http(s) URL looked up in
        // the cache or downloaded, else no lyrics. Only the synchronous branches set lrcText and
        // refresh the highlight here.
        if (lrcUrl.isNullOrBlank()) {
            LogUtils.d("Empty lrc url")
            lyricBoardView.setLrcContent("无歌词")
            lrcText = ""
            return
        }

        // Tested first, so any value containing ".lrc", URLs included, takes this branch.
        if (lrcUrl.contains(".lrc")) {
            LogUtils.d("Lrc cache hit")
            // Bundled lyrics are stored as raw resources named after the file
            val lrcFileName = lrcUrl.split(".")[0]
            val resId = resources.getIdentifier(lrcFileName, "raw", packageName)
            val content = if (resId != 0) {
                resources.openRawResource(resId).bufferedReader().readText()
            } else "无歌词"
            lrcText = content
            lyricBoardView.setLrcContent(content)
            updateLyricProgress()
        } else if (lrcUrl.contains("[") && lrcUrl.contains("]") && lrcUrl.contains(":")) {
            LogUtils.d("Read raw lrc")
            lrcText = lrcUrl
            lyricBoardView.setLrcContent(lrcUrl)
            updateLyricProgress()
        } else if (lrcUrl.startsWith("http://") || lrcUrl.startsWith("https://")) {
            val cached = LrcCache.get(lrcUrl)
            // A missing or blank cache entry leads to a download on the IO dispatcher.
            if (!cached.isNullOrBlank()) {
                lrcText = cached
                LogUtils.d("缓存命中，长度: ${cached.length}")
                lyricBoardView.setLrcContent(cached)
                updateLyricProgress()
            } else {
                LogUtils.d("开始下载歌词: $lrcUrl")
                lifecycleScope.launch(Dispatchers.IO) {
                    LyricsDownloadJob(lrcUrl, this@LrcFullActivity).run()
                }
            }
        } else {
            LogUtils.d("Invalid lrc url")
            lyricBoardView.setLrcContent("无歌词")
            lrcText = ""
        }
    }

    fun updateLyricProgress() {
        // Refreshes currentPos in the player view model, then highlights the line for it, using 0
        // when it is null.
        playViewModel.updateProgress()
        val currentPos = playViewModel.currentPos.value ?: 0L
        lyricBoardView.updateHighlight(currentPos)
    }

    /**
     * Every finish, including the one held by exitConfirmHelper, stops an active take first;
     * isRecording is false after a stop, so a repeat call does nothing.
     */
    override fun finish() {
        hideTuningPanel()
        if (isRecording) stopRecording()
        super.finish()
    }

    /** Destroyed without finish(), as on a configuration change: the take stops here. */
    override fun onDestroy() {
        if (isRecording) stopRecording()
        super.onDestroy()
    }
}
