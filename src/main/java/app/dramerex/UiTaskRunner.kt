package app.dramerex

import android.text.TextUtils
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.baidu.oauth.sdkbqt.view.WebViewActivity
import com.byazt.au.Downloader
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTFullScreenVideoActivity
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder
import com.luck.picture.lib.magical.MagicalView
import com.luck.picture.lib.widget.SlideSelectTouchListener
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.widget.LoadingView
import com.lxj.xpopup.widget.PopupDrawerLayout
import com.lxj.xpopup.widget.SmartDragLayout
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import com.fenrizo.kgkg.module.fragment.rings.ClearSingActivity
import com.fenrizo.kgkg.popup.LeftToRightPopup

import reactive.CompletionRelay
import reactive.DisposeRelay
import reactive.ScheduledAction

import app.ads.callback.AdCallbackHandler
import app.picture.PreviewTransitionListener
import app.util.JobLog

import bidding.BiddingAd
import download.ResumeDownloadTask
import drawer.DrawerSide
import format.DurationFormatter
import jobs.JobRunner
import landing.LandingPageLoader
import preview.ItemViewParamsStore
import tasks.PostedAction
import threads.ThreadTask
import uiutil.ViewUtils
import web.ReloadAction

import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * Runs one action picked by kind. The target must be the type that kind's branch casts it to, or
 * the cast throws ClassCastException. Kinds 0, 7, 16 and 17 post this same runnable again, so they
 * repeat until it is removed from their handler.
 */
class UiTaskRunner(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> with(target as LrcFullActivity) {
                playViewModel.updateProgress()
                lyricBoardView.updateTime(playViewModel.currentPos.value ?: 0L)
                val currentPosition = playViewModel.player.currentPosition
                val duration = playViewModel.duration.value ?: 1L
                var progress = 0
                if (duration > 0L) {
                    // Percent of the track played, in whole numbers. For example, 30000 ms of
                    // 120000 ms gives 25.
                    progress = (100 * currentPosition / duration).toInt()
                }
                binding.completeSeekBar.progress = progress
                binding.completeCurrentTime.text = LrcFullActivity.formatTime(currentPosition)
                binding.completeBottomTime.text = LrcFullActivity.formatTime(currentPosition)
                lyricBoardView.updateTime(currentPosition)
                // Playback within 120 ms of the end, while not recording, counts as finished. The
                // bar and both time labels are forced to the full duration, then playback pauses.
                if (binding.completeView.visibility == View.VISIBLE && !isRecording &&
                    duration > 0L && currentPosition >= duration - 120L
                ) {
                    binding.completeSeekBar.progress = 100
                    binding.completeCurrentTime.text = LrcFullActivity.formatTime(duration)
                    binding.completeBottomTime.text = LrcFullActivity.formatTime(duration)
                    binding.completePlay.setImageResource(R.drawable.ic_record_pause_icon)
                    playViewModel.pause()
                    handler.removeCallbacks(progressRunnable)
                } else if (isRecording && progress == 100) {
                    binding.ivPlay.setImageResource(R.drawable.ic_record_pause_icon)
                    stopRecord()
                    viewModel.isCompleteRecord.value = true
                }
                // This post runs after both branches above, every 10 ms.
                handler.postDelayed(this@UiTaskRunner, 10L)
            }
            1 -> with(target as ThreadTask) {
                Log.e("ThreadUtils", "onCancel: " + Thread.currentThread())
                onCancel()
            }
            // Disposing in finally releases the worker even if onComplete throws.
            2 -> with(target as CompletionRelay) {
                try {
                    downstream.onComplete()
                } finally {
                    worker.dispose()
                }
            }
            3 -> (target as DisposeRelay).upstream.dispose()
            4 -> (target as ScheduledAction).execute()
            5 -> with(target as SlideSelectTouchListener) {
                // With no scroller, or once it has finished, nothing is posted again and the
                // auto-scroll stops.
                val scrollerToUse = i ?: return@with
                if (!scrollerToUse.computeScrollOffset()) return@with
                // Clamps the step to [-n, n]. For example, e = 40 and n = 25 gives 25, and e = -40
                // gives -25.
                val scrollBy = if (e > 0) minOf(e, n) else maxOf(e, -n)
                h.scrollBy(0, scrollBy)
                val position =
                    if (f == Float.MIN_VALUE || g == Float.MIN_VALUE) -1 else with(h) {
                        val view = findChildViewUnder(f, g)
                        if (view == null) -1 else getChildAdapterPosition(view)
                    }
                if (position != -1 && b != position)
                    b = position
                // Runs j again on the next animation frame while the scroller is still moving.
                ViewCompat.postOnAnimation(h, j)
            }
            6 -> with(target as ReloadAction) {
                (errorView as View).visibility = View.INVISIBLE
                (activity as WebViewActivity).c.reload()
            }
            7 -> with(target as ClearSingActivity) {
                updateTimeText()
                // Refreshes the time text every 500 ms.
                handler.postDelayed(this@UiTaskRunner, 500)
            }
            8 -> (target as AttachPopupView).p()
            9 -> with(target as AdCallbackHandler) {
                val popup = this.target as BasePopupView
                // These popup types are skipped. So is a full-screen popup whose content has
                // transient state.
                if (popup is PositionPopupView ||
                    popup is AttachPopupView ||
                    popup is BubbleAttachPopupView ||
                    (popup is FullScreenPopupView &&
                            popup.popupContentView.hasTransientState())
                ) return@with
                // Slides the content back to translationY 0 over 100 ms at a constant speed.
                popup.popupContentView.animate()
                    .translationY(0f).setInterpolator(LinearInterpolator())
                    .setDuration(100).start()
            }
            10 -> (target as BubbleAttachPopupView).p()
            11 -> with(target as LandingPageLoader) {
                activity.pw_2?.loadUrl(activity.a)
            }
            12 -> with(target as PictureSelectorPreviewFragment) {
                val holder = n.b(r)
                if (holder != null) {
                    val mediaData = if (r <= n.c.size) n.c[r]
                    else null
                    // Zero width and zero height are both treated as a long image, which is fitted
                    // rather than cropped.
                    val isLong =
                        mediaData!!.width == 0 && mediaData.height == 0
                    val scaleType = if (isLong) ImageView.ScaleType.FIT_CENTER
                    else ImageView.ScaleType.CENTER_CROP
                    holder.g.scaleType = scaleType
                }
            }
            13 -> {
                val transitionSet = TransitionSet()
                    .setDuration((target as LoadingPopupView).animationDuration.toLong()) // 实际使用动画时长
                    .addTransition(Fade()) // 透明度过渡
                    .addTransition(ChangeBounds()) // 位置和大小过渡

                // the scene root is always null here
                TransitionManager.beginDelayedTransition(
                    null as ViewGroup,
                    transitionSet
                )
                (target as LoadingPopupView).let {
                    // Shows q and hides p and r.
                    ViewUtils.setVisible(it.p, false)
                    ViewUtils.setVisible(it.q, true)
                    ViewUtils.setVisible(it.r, false)
                }
            }
            14 -> {
                with(target as PartShadowPopupView) {
                    p()
                    throw NullPointerException()
                }
            }
            15 -> with(target as TTFullScreenVideoActivity) {
                // getAndSet(true) lets the call below run at most once per activity, even if
                // posted several times.
                if (!gv.getAndSet(true)) {
                    com.byazt.wq.d_2.i().i(hl_2.toString())
                }
            }
            16 -> with(target as LeftToRightPopup) {
                LeftToRightPopup.getPlayVmOf(this).updateProgress() // 定时更新进度
                handler.postDelayed(this@UiTaskRunner, 250) // 每250ms更新一次
            }
            17 -> (target as PreviewAudioHolder).apply {
                val nowTime = q.currentPosition
                val CSNowTime = DurationFormatter.format(nowTime.toLong())
                // Labels and the bar change only when the formatted time text changes.
                if (!TextUtils.equals(CSNowTime, m.text)) {
                    m.text = CSNowTime
                    // Within the last 1000 ms the bar shows the full duration.
                    n.progress =
                        if (q.duration - nowTime > 1000) nowTime.toInt() else q.duration as Int
                }
                // Lines the next tick up with the next whole second. For example, 2300 ms gives a
                // 700 ms delay.
                i.postDelayed(this@UiTaskRunner, 1000 - nowTime % 1000L)
            }
            18 -> with(target as LoadingView) {
                // j moves to the next frame. The whole view is redrawn, and o runs again every 80
                // ms.
                j++
                postInvalidate(0, 0, measuredWidth, measuredHeight)
                postDelayed(o, 80)
            }
            19 -> with(target as PopupDrawerLayout) {
                a.abort()
                // Moves c fully off-screen. On the left side it goes to minus its own width;
                // otherwise it goes to this layout's width.
                a.smoothSlideViewTo(
                    c,
                    if (d == DrawerSide.Left) -c.measuredWidth else measuredWidth,
                    0
                )
                ViewCompat.postInvalidateOnAnimation(this)
            }
            20 -> with(target as SmartDragLayout) {
                b.abortAnimation()
                // Scrolls back to 0 over 0.8 × h ms. For example, h = 500 gives 400 ms.
                val dy = 0 - scrollY
                b.startScroll(
                    scrollX, scrollY,
                    0, dy, (h * 0.8f).toInt()
                )
                ViewCompat.postInvalidateOnAnimation(this)
                g = 4
            }
            21 -> with(target as BiddingAd) {
                // cpm is truncated to an Int before it is sent.
                ad.sendWinNotification(cpm.toInt())
            }
            22 -> with(target as PostedAction) {
                PostedAction.dispatch(this)
                // Cleared after dispatch so the action can be posted again. If dispatch throws, it
                // stays true.
                isPosted = false
            }
            23 -> with(target as ResumeDownloadTask) {
                Downloader.getInstance(context).resume(info.id)
            }
            24 -> {
                with(target as JobRunner) {
                    while (true) {
                        // nextJob is called under this runner's lock. A null result ends the loop
                        // and returns the thread.
                        val job = synchronized(this) {
                            nextJob()
                        } ?: return
                        val queue = job.queue!!
                        // Checked once per job. startNs is only set, and only read, when logging
                        // is on.
                        val loggable = JobRunner.logger.isLoggable(Level.FINE)
                        var startNs: Long = -1L
                        if (loggable) {
                            startNs = System.nanoTime()
                            JobLog.log(job, queue, "starting")
                        }
                        // The inner catch puts this runnable back on the executor. The outer catch
                        // logs the failure. Both rethrow the error.
                        try {
                            try {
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
            else -> with(target as MagicalView) {
                // Animates the size, transform and image changes made below over 250 ms.
                android.transition.TransitionManager.beginDelayedTransition(
                    p.parent as ViewGroup, android.transition.TransitionSet().setDuration(250)
                        .addTransition(android.transition.ChangeBounds()).addTransition(ChangeTransform())
                        .addTransition(ChangeImageTransform())
                )
                val fragment = (w as PreviewTransitionListener).fragment
                // The index is shifted by one when fragment.v is set.
                val info = ItemViewParamsStore.getParams(if (fragment.v) fragment.r + 1 else fragment.r)
                if (info != null) {
                    val holder = fragment.n.b(fragment.m.currentItem)
                    if (holder != null) {
                        with(holder.g) {
                            layoutParams.width = info.width
                            layoutParams.height = info.height
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    }
                }
                with(p) {
                    translationX = 0f
                    translationY = 0f
                }
                // p's translation is reset. Then r is resized to e × d and given margins c and b_3
                // before b(true) runs.
                r.setWidth(e)
                r.setHeight(d)
                val topParams = r.params as ViewGroup.MarginLayoutParams
                topParams.topMargin = c
                (r.view as View).layoutParams = topParams
                val leftParams = r.params as ViewGroup.MarginLayoutParams
                leftParams.leftMargin = b_3
                (r.view as View).layoutParams = leftParams
                b(true)
            }
        }
    }
}
