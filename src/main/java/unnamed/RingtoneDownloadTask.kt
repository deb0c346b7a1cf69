/*
 * Downloads an audio file, stores it as a new entry in the shared audio media store, and makes it
 * the default sound for type. run does the download and the media-store work on the IO dispatcher
 * and turns any exception into a message. Afterwards, on the main dispatcher, it calls listener on
 * success or callback with the failure text.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * 下载 [url] 的音频，加入媒体库并设为 [type]（RingtoneManager.TYPE_RINGTONE 1 / TYPE_ALARM 4）的默认铃声。
 * 成功在主线程调用 [listener]，失败以消息调用 [callback]。
 */
class RingtoneDownloadTask(
    val context: Context,
    val type: Int,
    val url: String,
    val callback: (String) -> Any?,
    val listener: () -> Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Both invoke forms delegate to run, so the task can be handed to a coroutine builder or
     * called directly.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend operator fun invoke() = run()

    suspend fun run() {
        // error is null on success; otherwise it holds the exception's message, or its toString
        // when there is none. Example: a 404 reply gives "HTTP 404", and callback receives
        // 设置铃声失败：HTTP 404.
        val error = try {
            withContext(Dispatchers.IO) { setDefault(download()) }
            null
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
        withContext(Dispatchers.Main) { if (error == null) listener() else callback("设置铃声失败：$error") }
    }

    private fun download(): Pair<ByteArray, String> =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("empty body")
            // An audio content type is kept with its parameters; a missing or non-audio type
            // becomes audio/mpeg.
            val mime = body.contentType()?.toString()?.takeIf { it.startsWith("audio/") } ?: "audio/mpeg"
            // The whole body is read into memory before the media store is touched.
            body.bytes() to mime
        }

    private fun setDefault(audio: Pair<ByteArray, String>) {
        val values = ContentValues().apply {
            // The display name is the URL's last path segment, for example song.mp3 for a URL
            // ending in /a/song.mp3, or "ringtone" when there is none.
            put(MediaStore.MediaColumns.DISPLAY_NAME, Uri.parse(url).lastPathSegment ?: "ringtone")
            put(MediaStore.MediaColumns.MIME_TYPE, audio.second)
            // With type 1 only IS_RINGTONE is true and with 4 only IS_ALARM; any other type leaves
            // both false.
            put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE)
            put(MediaStore.Audio.AudioColumns.IS_ALARM, type == RingtoneManager.TYPE_ALARM)
        }
        val resolver = context.contentResolver
        // A null insert result or a null output stream becomes an IOException and is reported like
        // a download failure.
        val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("media store insert failed")
        (resolver.openOutputStream(uri) ?: throw IOException("cannot write $uri")).use { it.write(audio.first) }
        // This writes a system setting; an exception thrown here also ends up in callback.
        RingtoneManager.setActualDefaultRingtoneUri(context, type, uri)
    }
}
