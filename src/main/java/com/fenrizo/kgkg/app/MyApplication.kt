/*
 * Sets the static instance first in onCreate, then starts MMKV and stores its default instance in
 * AppUtils.kvStore. Reading instance before onCreate throws, because it is lateinit.
 */
package com.fenrizo.kgkg.app

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.util.AppUtils
import com.tencent.mmkv.MMKV

/**
 * 应用入口。Room 取 [instance] 作为上下文；作为 ViewModelStoreOwner，它持有与进程同寿的 ViewModel（全局播放器）。
 */
class MyApplication : Application(), ViewModelStoreOwner {

    override val viewModelStore: ViewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        AppUtils.kvStore = MMKV.defaultMMKV()
    }

    companion object {
        lateinit var instance: MyApplication
    }
}
