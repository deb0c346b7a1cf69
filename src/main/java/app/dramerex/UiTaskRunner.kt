/*
 * Runs one of several unrelated UI and background tasks, chosen by kind, against the target passed
 * in; the target must be of the type that kind's branch casts to, or the cast throws. Several
 * branches post this same runnable again on their target's handler, so the task repeats until
 * something stops posting it. Kinds with no branch do nothing.
 */
package app.dramerex

import android.util.Log
import android.view.View


import com.baidu.oauth.sdkbqt.view.WebViewActivity
import com.blankj.utilcode.util.ThreadUtils
import com.byazt.au.Downloader
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTFullScreenVideoActivity
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import com.fenrizo.kgkg.module.fragment.rings.ClearSingActivity
import com.fenrizo.kgkg.popup.LeftToRightPopup

import reactive.CompletionRelay
import reactive.DisposeRelay
import reactive.ScheduledAction

import app.util.JobLog

import bidding.BiddingAd
import download.ResumeDownloadTask
import jobs.JobRunner
import tasks.PostedAction
import web.ReloadAction

import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

class UiTaskRunner(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Refreshes the full-screen lyric view's seek bar, time labels and highlighted line
            // from the player position, then either stops or posts itself again.
            0 -> with(target as LrcFullActivity) {
                playViewModel.updateProgress()
                lyricBoardView.updateHighlight(playViewModel.currentPos.value ?: 0L)
                val currentPosition = playViewModel.player.currentPosition
                // A missing duration counts as 1 ms; progress is the whole percent played, e.g.
                // 30000 of 120000 ms gives 25.
                val duration = playViewModel.duration.value ?: 1L
                var progress = 0
                if (duration > 0L) {
                    progress = (100 * currentPosition / duration).toInt()
                }
                viewBinding.completeSeekBar.progress = progress
                viewBinding.completeCurrentTime.text = LrcFullActivity.formatTime(currentPosition)
                viewBinding.completeBottomTime.text = LrcFullActivity.formatTime(duration)
                lyricBoardView.updateHighlight(currentPosition)
                // Playback counts as finished within 120 ms of the end, e.g. duration 120000 and
                // position 119900 (at least 119880): the bar is pinned to 100, playback pauses and
                // the return skips the postDelayed below.
                if (viewBinding.completeView.visibility == View.VISIBLE && !isRecording &&
                    duration > 0L && currentPosition >= duration - 120L
                ) {
                    viewBinding.completeSeekBar.progress = 100
                    viewBinding.completeCurrentTime.text = LrcFullActivity.formatTime(duration)
                    viewBinding.completeBottomTime.text = LrcFullActivity.formatTime(duration)
                    viewBinding.completePlay.setImageResource(R.drawable.ic_record_pause_icon)
                    playViewModel.pause()
                    return@with progressHandler.removeCallbacks(progressRunnable)
                } else if (isRecording && progress == 100) {
                    viewBinding.ivPlay.setImageResource(R.drawable.ic_record_pause_icon)
                    stopRecording()
                    viewModel.isCompleteRecord.value = true
                }
                // Runs again in 10 ms unless the review has just ended.
                progressHandler.postDelayed(this@UiTaskRunner, 10L)
            }
            1 -> with(target as ThreadUtils.Task<*>) {
                Log.e("ThreadUtils", "onCancel: " + Thread.currentThread())
                onCancel()
            }
            // The finally block disposes the worker even when onComplete throws.
            2 -> with(target as CompletionRelay) {
                try {
                    downstream.onComplete()
                } finally {
                    worker.dispose()
                }
            }
            3 -> (target as DisposeRelay).upstream.dispose()
            4 -> (target as ScheduledAction).execute()
            6 -> with(target as ReloadAction) {
                (errorView as View).visibility = View.INVISIBLE
                (activity as WebViewActivity).c.reload()
            }
            // Updates the time text and repeats every 500 ms on the activity's handler.
            7 -> with(target as ClearSingActivity) {
                updateTimeText()
                handler.postDelayed(this@UiTaskRunner, 500)
            }
            15 -> with(target as TTFullScreenVideoActivity) {
                if (!gv.getAndSet(true)) {
                    com.byazt.wq.d_2.i().i(hl_2.toString())
                }
            }
            16 -> with(target as LeftToRightPopup) {
                LeftToRightPopup.getPlayVmOf(this).updateProgress() // 定时更新进度
                handler.postDelayed(this@UiTaskRunner, 250) // 每250ms更新一次
            }
            21 -> with(target as BiddingAd) {
                ad.sendWinNotification(cpm.toInt())
            }
            // isPosted is cleared only after dispatch returns; if dispatch throws, the flag stays
            // set.
            22 -> with(target as PostedAction) {
                PostedAction.dispatch(this)
                isPosted = false
            }
            23 -> with(target as ResumeDownloadTask) {
                Downloader.getInstance(context).resume(info.id)
            }
            24 -> {
                // Drains jobs one at a time until nextJob returns null; only the lookup holds the
                // runner's lock, so jobs run outside it.
                with(target as JobRunner) {
                    while (true) {
                        val job = synchronized(this) {
                            nextJob()
                        } ?: return
                        // A job without a queue throws here.
                        val queue = job.queue!!
                        // Timing and log lines happen only when FINE is loggable; startNs stays -1
                        // otherwise and is read only on those logged paths.
                        val loggable = JobRunner.logger.isLoggable(Level.FINE)
                        var startNs: Long = -1L
                        if (loggable) {
                            startNs = System.nanoTime()
                            JobLog.log(job, queue, "starting")
                        }
                        try {
                            try {
                                // backend.executor must be a ThreadPoolExecutor, or the cast in
                                // the catch below throws in place of the job's own error.
                                JobRunner.runJob(this, job)
                            } catch (e: Throwable) {
                                // keep the loop alive on another thread before rethrowing
                                (backend.executor as ThreadPoolExecutor).execute(this@UiTaskRunner)
                                throw e
                            }
                        } catch (e: Throwable) {
                            if (loggable) {
                                JobLog.log(
                                    job, queue, "failed a run in " +
                                            JobLog.formatDuration(System.nanoTime() - startNs)
                                )
                            }
                            throw e
                        }
                        if (loggable) {
                            JobLog.log(
                                job, queue, "finished run in " +
                                        JobLog.formatDuration(System.nanoTime() - startNs)
                            )
                        }
                    }
                }
            }
        }
    }
}
