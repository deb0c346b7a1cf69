// Stand-in for renamed library types: the queue of picker configs (the newest one is in use) and the relay of one
// ad's events to its owner.
package app.ads.relay

import java.util.LinkedList

class AdEventRelay(@JvmField val target: Any?, @JvmField val kind: Int) {

    /** 队列里最新的配置；队列为空时为默认配置 */
    fun latestItem(): DownloadConfig = (target as LinkedList<*>).peekLast() as DownloadConfig? ?: DownloadConfig()

    companion object {
        @Volatile
        private var instance: AdEventRelay? = null

        @JvmStatic
        fun getInstance(): AdEventRelay = instance ?: synchronized(AdEventRelay::class.java) {
            instance ?: AdEventRelay(LinkedList<DownloadConfig>(), 0).also { instance = it }
        }
    }
}

/** 选择器配置：媒体类型（0 全部，1 图片，2 视频，3 音频）与各类允许的 MIME 类型，空表示不限 */
class DownloadConfig {
    var mediaType = 0
    val imageMimeTypes = ArrayList<String>()
    val videoMimeTypes = ArrayList<String>()
    val audioMimeTypes = ArrayList<String>()
}
