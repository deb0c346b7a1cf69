/*
 * Holds downloaded lyric text per URL in a concurrent in-process map; a miss returns null.
 */
package com.fenrizo.kgkg.data

import java.util.concurrent.ConcurrentHashMap

/**
 * 歌词缓存：以歌词地址为键，保存已下载的歌词文本（进程内）。
 */
object LrcCache {

    private val cache = ConcurrentHashMap<String, String>()

    fun get(url: String): String? = cache[url]

    fun put(url: String, lrc: String) {
        cache[url] = lrc
    }
}
