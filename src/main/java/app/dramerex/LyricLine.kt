/*
 * Holds one lyric line's text and its start and end times in milliseconds.
 */
package app.dramerex

// 歌词数据模型
data class LyricLine(
    val content: String,
    val startTimeMs: Long,
    val endTimeMs: Long,
) {
    override fun toString(): String =
        "LyricLineModel(content=$content, startTimeMs=$startTimeMs, endTimeMs=$endTimeMs)"
}
