/*
 * Downloads lyric text from the URL given as key, using the activity's HTTP client. A non-blank
 * result is cached in LrcCache under that key. On the main thread, the job then shows the text,
 * stores it in lrcText and refreshes the lyric progress.
 */
package app.dramerex

import okhttp3.Request.Builder as HttpRequestBuilder
import okhttp3.Response
import com.blankj.utilcode.util.LogUtils
import com.fenrizo.kgkg.data.LrcCache
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LyricsDownloadJob(
    private val key: String,
    private val activity: LrcFullActivity
) {

    suspend fun run() {
        // A failed status, a missing body or any thrown error, including a malformed URL rejected
        // by url(), all yield an empty string, which is not cached.
        val downloadedContent = runCatching {
            val client = activity.httpClient.value
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url(key)
            val request = requestBuilder.build()
            // execute() blocks on whatever dispatcher called run until the response arrives, and
            // use closes the response afterwards.
            client.newCall(request).execute().use { response: Response ->
                LogUtils.d("HTTP响应状态码: ${response.code}")
                if (!response.isSuccessful) {
                    LogUtils.e("下载歌词失败: ${response.code}")
                    // 失败时返回空字符串
                    return@runCatching ""
                }
                val body = response.body?.string() ?: ""
                LogUtils.d("下载歌词内容长度: ${body.length}")
                body
            }
        }.getOrElse {
            LogUtils.e("下载歌词异常: ${it.message}")
            "" // 发生异常时返回空字符串
        }

        if (downloadedContent.isNotBlank()) {
            LrcCache.put(key, downloadedContent)
            LogUtils.d("Lrc loaded")
        }

        withContext(Dispatchers.Main) {
            // A blank download shows placeholder text on the board but leaves lrcText empty, so
            // the placeholder never becomes the stored lyrics.
            val content = if (downloadedContent.isBlank()) {
                LogUtils.d("Empty downloaded lrc")
                activity.lyricBoardView.setLrcContent("无歌词")
                ""
            } else {
                LogUtils.d("设置歌词内容，长度: ${downloadedContent.length}")
                activity.lyricBoardView.setLrcContent(downloadedContent)
                downloadedContent
            }
            activity.lrcText = content
            activity.updateLyricProgress()
        }
    }
}
