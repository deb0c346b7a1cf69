/*
 * Shared splash flow driven by one main-thread handler. startProgress schedules the slow phase and
 * the completion phase, onResume reposts a pending skip, and finishProgress opens MainActivity
 * exactly once. Subclasses supply the progress bar and the ad container views.
 */
package com.fenrizo.kgkg.module.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.splash.SplashProgressTask
import com.fenrizo.ads.elnoto.SplashAdHandle
import com.fenrizo.kgkg.module.main.MainActivity

/**
 * 启动页基类：进度条（SplashProgressTask 的三种模式）、开屏广告的容器，结束后进入首页。
 */
abstract class BaseMiniSplashActivity : AppCompatActivity() {

    /**
     * Uses the main looper so every task runs on the UI thread; onDestroy clears it.
     */
    val handler = Handler(Looper.getMainLooper())

    /** 进度条缓慢前进到 92 */
    private val startRunnable = SplashProgressTask(this, 1)

    /** 加载完成：进度条走满，再展示开屏广告或结束 */
    val nextRunnable = SplashProgressTask(this, 0)

    /** 广告结束时若页面不在前台，回到前台后结束 */
    val timeoutRunnable = SplashProgressTask(this, 2)

    /** 进度（0-100）；Activity 已有 setProgress(int)，故 setter 换一个 JVM 名 */
    @set:JvmName("setSplashProgress")
    var progress = 0
    var step = 0
    var finished = false
    var adShowing = false
    var skipPending = false
    var splashAd: SplashAdHandle? = null

    abstract fun getProgressBar(): ProgressBar?

    abstract fun getAdContainer(): ViewGroup?

    /** 开始走进度条，[loadMillis] 后进入走满阶段 */
    fun startProgress(loadMillis: Long) {
        // The slow phase is posted at once and the completion phase loadMillis later, e.g. 1000 ms
        // after the call.
        handler.post(startRunnable)
        handler.postDelayed(nextRunnable, loadMillis)
    }

    fun removeStartCallback() {
        // Removes only the slow task; a queued completion task still runs.
        handler.removeCallbacks(startRunnable)
    }

    override fun onResume() {
        super.onResume()
        // The task is posted rather than run directly, so it executes after onResume has returned.
        if (skipPending) handler.post(timeoutRunnable)
    }

    /** 进入首页并关闭启动页 */
    fun finishProgress() {
        // The finished flag turns repeat calls into no-ops, so MainActivity starts only once and
        // this page finishes only once.
        if (finished) return
        finished = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, so no task runs against the
        // destroyed Activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
