/*
 * Fetches lyrics from the query URL with the popup's HTTP client and caches any non-blank result
 * under that same query. It then passes the text to LyricApplyTask on the main thread. The text is
 * empty on any failure. load makes a blocking call, so the caller's dispatcher decides which
 * thread the request runs on.
 */
package popup.actions

import com.blankj.utilcode.util.LogUtils
import com.fenrizo.kgkg.data.LrcCache
import com.fenrizo.kgkg.popup.RingsTonePopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class LyricLoader(
    private val query: String,
    private val popup: RingsTonePopup,
) {

    suspend fun load() {
        // A thrown exception and a non-success status both become an empty string, so the apply
        // step still runs.
        val lyrics = runCatching {
            val call = RingsTonePopup.getClientOf(popup).newCall(
                Request.Builder().apply {
                    url(query)
                }.build()
            )

            call.execute().use { response ->
                val code = response.code
                LogUtils.d("网络响应码: $code")

                if (!response.isSuccessful) {
                    LogUtils.e("网络请求失败: $code")
                    return@use ""
                }

                val body = response.body?.string().orEmpty()
                LogUtils.d("网络请求成功，歌词长度: ${body.length}")

                body
            }
        }.onFailure {
            LogUtils.e("网络请求异常: ${it.message}")
        }.getOrDefault("")

        // An empty or whitespace-only reply never enters LrcCache.
        if (lyrics.isNotBlank()) {
            LrcCache.put(query, lyrics)
            LogUtils.d("歌词已缓存")
        }

        // LyricApplyTask runs on the main dispatcher even when lyrics is empty.
        withContext(Dispatchers.Main) {
            LyricApplyTask(lyrics, popup)()
        }
    }
}
