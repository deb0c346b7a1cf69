// Stand-in for the ad SDK's app downloader (ad services are not rebuilt here): it holds no download, so resuming one
// only logs the call.
package com.byazt.au

import android.content.Context
import android.util.Log

class Downloader private constructor(val context: Context) {

    fun resume(id: Int) {
        Log.d("Downloader", "resume $id")
    }

    companion object {
        @Volatile
        private var instance: Downloader? = null

        @JvmStatic
        fun getInstance(context: Context): Downloader =
            instance ?: synchronized(Downloader::class.java) {
                instance ?: Downloader(context.applicationContext).also { instance = it }
            }
    }
}
