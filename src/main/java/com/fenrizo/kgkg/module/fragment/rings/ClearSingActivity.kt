/*
 * Records one audio take from the microphone into an AAC/MPEG-4 file under the app's external
 * files directory, with a running timer. Clicks on the back, record, restart and complete views go
 * to ClearSingClickListener by index. A record tap checks the RECORD_AUDIO permission, then
 * startRecording builds and starts a MediaRecorder and posts timerTask on a main-thread handler.
 * stopRecording adds the elapsed time to accumulatedTime and freezes finalDuration, while
 * releaseRecorder resets everything after a failure. All the timing methods share the recording
 * and paused flags, startTime and accumulatedTime.
 */
package com.fenrizo.kgkg.module.fragment.rings

import android.Manifest
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.dramerex.DialogSetup
import app.dramerex.UiTaskRunner
import app.ui2.PermissionNotice
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.databinding.ActivityClearSingBinding
import com.fenrizo.kgkg.module.base.BaseActivity
import dialog.DialogUtil
import app.permission.PermissionHelper
import app.perms.PermissionTools
import rings.ClearSingClickListener
import rings.RecordStartAction
import java.io.File

class ClearSingActivity : BaseActivity<ActivityClearSingBinding, ClearSingViewModel>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var recorder: MediaRecorder? = null
    var outputPath: String? = null
    var recording = false
    var paused = false
    var hasStarted = false
    /**
     * Read from SystemClock.elapsedRealtime(), which keeps counting through deep sleep and ignores
     * wall-clock changes, so differences against it measure real elapsed time.
     */
    var startTime = 0L
    var accumulatedTime = 0L
    var finalDuration = 0L

    val handler = Handler(Looper.getMainLooper())
    val timerTask = UiTaskRunner(this, 7)

    override fun initContent(savedInstanceState: Bundle?) {
        viewBinding.llRoot.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        viewBinding.ivBack.setOnClickListener(ClearSingClickListener(this, DEFAULT_STATE))
        viewBinding.ivRecord.setOnClickListener(ClearSingClickListener(this, 1))
        viewBinding.btnRestart.setOnClickListener(ClearSingClickListener(this, 2))
        viewBinding.btnComplete.setOnClickListener(ClearSingClickListener(this, 3))
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds, dropping the sub-second part:
     * 125_900 ms gives 125 s, so 2 minutes and 5 seconds.
     */
    fun formatDuration(duration: Long): String {
        val totalSeconds = duration / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("", minutes, seconds)
    }

    /**
     * outputPath is cleared even when deletion fails, because runCatching swallows the error.
     */
    fun deleteOutputFile() {
        outputPath?.let { path ->
            runCatching { File(path).delete() }
        }
        outputPath = null
    }

    fun releaseRecorder() {
        // Stops the timer first so no queued tick reads state while it is being reset.
        handler.removeCallbacks(timerTask)
        runCatching { recorder?.release() }
        recorder = null
        recording = false
        paused = false
        viewBinding.tvRecord.text = ""
        viewBinding.ivRecord.setImageResource(R.drawable.ic_record_icon)
    }

    fun onRecordClick() {
        // A tap while recording only shows a notice, so a running take is never restarted from
        // here.
        if (recording) {
            PermissionNotice.show(this, "")
            return
        }

        val recorderPermission = PermissionTools.asList(arrayOf(Manifest.permission.RECORD_AUDIO))
        if (PermissionHelper.isGranted(this, recorderPermission)) {
            startRecording()
        } else {
            DialogUtil.createBindDialog(DialogSetup(2, RecordStartAction(this, DEFAULT_STATE)))
                .showIn(this@ClearSingActivity)
        }
    }

    fun startRecording() {
        try {
            // Removes the file of any earlier take before a new path is chosen.
            deleteOutputFile()
            val voiceDir = getExternalFilesDir(null)?.also { if (!it.exists()) it.mkdirs() }
            outputPath = File(voiceDir, "clear_sing_${System.currentTimeMillis()}").absolutePath

            // The Context constructor exists from Android 12 (API 31); older releases only have
            // the no-argument one.
            val newRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(this@ClearSingActivity)
            } else {
                MediaRecorder()
            }

            // Held before prepare() so that a failed start is released by releaseRecorder().
            recorder = newRecorder
            newRecorder.apply {
                // MediaRecorder needs the source, then the format, then the encoder, plus an
                // output file, before prepare(); a different order throws IllegalStateException.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioEncodingBitRate(128_000)
                setAudioSamplingRate(44_100)
                setOutputFile(outputPath)
                prepare()
                start()
            }

            recording = true
            paused = false
            hasStarted = true
            // Each start resets both totals, so the timer counts only this take.
            accumulatedTime = 0L
            finalDuration = 0L
            startTime = SystemClock.elapsedRealtime()
            updateTimeText()
            // Removing before posting keeps just one copy of the timer task queued.
            handler.removeCallbacks(timerTask)
            handler.post(timerTask)
            viewBinding.ivRecord.setImageResource(R.drawable.ic_record_played_icon)
            PermissionNotice.show(this, "")
            LogUtils.d("\u6e05\u5531\u5f00\u59cb\u5f55\u5236: $outputPath")
        } catch (error: Exception) {
            // A failure in creation, prepare() or start() lands here, and the flags, timer and
            // record icon are reset.
            releaseRecorder()
            LogUtils.e("\u6e05\u5531\u5f55\u5236\u542f\u52a8\u5931\u8d25: " + error.message, error)
            PermissionNotice.show(this, "${error.message}")
        }
    }

    fun stopRecording() {
        try {
            // Only a running segment adds time; for example, startTime 10_000 and now 13_500 add
            // 3_500 ms, and the coerce keeps a negative difference out.
            if (!paused) {
                accumulatedTime += (SystemClock.elapsedRealtime() - startTime).coerceAtLeast(0L)
            }
            finalDuration = accumulatedTime
            recorder?.apply {
                // stop() throws a RuntimeException when no valid audio was captured, as on a very
                // quick stop; the catch then releases the recorder.
                stop()
                release()
            }
            recorder = null
            recording = false
            paused = false
            handler.removeCallbacks(timerTask)
            updateTimeText()
            viewBinding.ivRecord.setImageResource(R.drawable.ic_record_pause_icon)
            LogUtils.d("\u6e05\u5531\u5f55\u5236\u5b8c\u6210\uff0c\u65f6\u957f: " + formatDuration(finalDuration))
        } catch (error: Exception) {
            releaseRecorder()
            LogUtils.e("${error.message}", error)
            PermissionNotice.show(this, "")
        }
    }

    fun updateTimeText() {
        // While running, the saved total plus the live segment is shown; otherwise the larger of
        // finalDuration and accumulatedTime.
        val duration = if (recording && !paused) {
            accumulatedTime + (SystemClock.elapsedRealtime() - startTime).coerceAtLeast(0L)
        } else {
            finalDuration.coerceAtLeast(accumulatedTime)
        }
        viewBinding.tvRecord.text = formatDuration(duration)
    }

    override fun finish() {
        // Stopping here finalizes the file and clears recording, so onDestroy does not stop a
        // second time.
        if (recording) stopRecording()
        super.finish()
    }

    /** Destroyed without finish(), as on a configuration change: the take stops here. */
    override fun onDestroy() {
        if (recording) stopRecording()
        super.onDestroy()
    }
}
