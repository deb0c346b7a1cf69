/*
 * Cuts an LRC text down to the lines timed inside a window, and shifts their times so the window
 * starts at zero.
 */
package util

/**
 * 截取歌词：保留时间落在 [startMs, endMs] 内的 LRC 行，时间改为相对 startMs（录音从 0 开始）。
 */
object LrcCutter {

    private val timeTag = Regex("""\[(\d{2}):(\d{2})\.(\d{2,3})]""")

    fun cutLyric(lrc: String, startMs: Long, endMs: Long): String =
        lrc.lineSequence().mapNotNull { line ->
            val match = timeTag.find(line) ?: return@mapNotNull null
            val (m, s, f) = match.destructured
            // Example: [01:02.50] gives 62 500 ms, and with startMs 60 000 it is written as
            // [00:02.50]. Lines without a tag, and lines outside the inclusive bounds, are
            // dropped.
            val time = m.toLong() * 60_000L + s.toLong() * 1_000L + f.padEnd(3, '0').toLong()
            if (time < startMs || time > endMs) return@mapNotNull null
            val rel = time - startMs
            // A three-digit fraction is written back as centiseconds, so .234 becomes .23. Only
            // the first tag is rewritten, and everything after it is kept as it is.
            String.format("[%02d:%02d.%02d]", rel / 60_000L, rel / 1_000L % 60, rel % 1_000L / 10) +
                line.substring(match.range.last + 1)
        }.joinToString("\n")
}
