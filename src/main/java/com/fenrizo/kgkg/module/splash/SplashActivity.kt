/*
 * Gates loading on the stored privacy flag. When the flag is set, startLoading starts the OAID
 * request, the splash ad request and the progress bar together. Otherwise a bind dialog is set up
 * from two SplashFinishAction cases and shown on this Activity.
 */
package com.fenrizo.kgkg.module.splash

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.inputmethod.MultiActionCallback
import app.splash.SplashFinishAction
import app.table.TypedConstants
import app.ui.MultiTypeHolder
import app.util.AppUtils
import com.fenrizo.ads.elnoto.AdEventFactory
import com.fenrizo.ads.elnoto.SplashAdHandle
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.room.MultiCaseFunction1
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import dialog.DialogUtil

/**
 * 启动页：首次启动先弹出隐私政策（同意后才加载，不同意则退出），之后直接加载并进入首页。
 */
class SplashActivity : BaseMiniSplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Throws IllegalStateException if the key-value store has not been set up before this
        // Activity is created.
        val kvStore = AppUtils.kvStore
            ?: throw IllegalStateException("SpUtil not initialized. Call SpUtil.init() in Application.")
        if (kvStore.decodeBool(MMKV.KEY_PRIVACY_AGREED)) {
            startLoading()
        } else {
            // Both cases hold this Activity, and the combined function serves as the dialog's
            // setup block.
            val setup = MultiCaseFunction1(SplashFinishAction(this, 0), SplashFinishAction(this, 1), 2)
            DialogUtil.createBindDialog { setup(it) }.showIn(this)
        }
    }

    /** 取得 OAID 后初始化广告 SDK，请求开屏广告，同时走进度条 */
    fun startLoading() {
        UMConfigure.getOaid(this, MultiActionCallback(this, 0))
        // The handle is kept in splashAd, and the same handle is given to both the load call and
        // the holder.
        splashAd = SplashAdHandle(null, TypedConstants(2)).also { AdEventFactory.loadSplash(it, MultiTypeHolder(it, this, 2)) }
        // The progress bar runs alongside the OAID and ad requests rather than waiting for them.
        startProgress(LOAD_MILLIS)
    }

    override fun getProgressBar(): ProgressBar? = findViewById(R.id.progress_bar)

    override fun getAdContainer(): ViewGroup? = findViewById(R.id.fl_ad_container)

    companion object {
        // The completion phase is queued one second after startLoading.
        const val LOAD_MILLIS = 1000L
    }
}
