/*
 * Shows LRC lyrics as a centred, scrolling column of TextViews and highlights the line that
 * matches playback time. setLrcContent parses the text, rebuilds one view per line and resets the
 * highlight. updateHighlight, given progress in milliseconds, then restyles every line and, when
 * the active line changes, smoothly scrolls it to the middle. lyricLines and lineViews share
 * indices, and highlightLine relies on that.
 */
package com.fenrizo.kgkg.module.activity.rings

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import app.dramerex.LyricLine

class GlowLyricBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        /** 歌词滚回顶部 */
        @JvmStatic
        fun resetScroll(view: GlowLyricBoardView) = view.scrollView.scrollTo(0, 0)

        /** LRC 文本里的歌词行（不带时间标签），按时间排序 */
        fun parseLrc(lrcText: String): List<LyricLine> {
            // 时间标签：[mm:ss.xx] 或 [mm:ss.xxx]，一行可带多个标签
            val timeRegex = Regex("""\[(\d{2}):(\d{2})\.(\d{2,3})]""")
            // Lines with no time tag, or no text after the tags, are dropped. A line with several
            // tags yields one entry per tag, so a repeated line appears at each of its times.
            val entries = lrcText
                .lineSequence()
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .flatMap { line ->
                    val matches = timeRegex.findAll(line).toList()
                    if (matches.isEmpty()) return@flatMap emptySequence<Pair<Long, String>>()
                    val content = timeRegex.replace(line, "").trim()
                    if (content.isEmpty()) return@flatMap emptySequence<Pair<Long, String>>()
                    matches.asSequence().map { match ->
                        val minute = match.groupValues[1].toLong()
                        val second = match.groupValues[2].toLong()
                        val fraction = match.groupValues[3]
                        // A two-digit fraction is padded to milliseconds: [01:02.5] fails the
                        // regex, [01:02.50] gives 60000 + 2000 + 500 = 62500, and [01:02.050]
                        // gives 62050.
                        val timeMs = minute * 60_000L + second * 1_000L + fraction.padEnd(3, '0').toLong()
                        timeMs to content
                    }
                }
                .toList()
                .sortedBy { it.first }

            return entries.mapIndexed { index, item ->
                val start = item.first
                // Each line ends where the next one starts, and the last line gets 5 s. Every line
                // lasts at least 1 s, so starts of 1000 and 1400 give the first line an end of
                // 2000, overlapping the next line.
                val end = entries.getOrNull(index + 1)?.first ?: (start + 5_000L)
                LyricLine(item.second, start, maxOf(start + 1_000L, end))
            }
        }
    }

    private val inactiveColor = Color.parseColor("#8AFFFFFF")
    private val activeColor = Color.WHITE
    private val currentLineGlowColor = Color.parseColor("#32E676")
    private val emptyText = "暂无歌词"

    private val lyricContainer = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(
            SizeUtils.dp2px(28f),
            SizeUtils.dp2px(42f),
            SizeUtils.dp2px(28f),
            SizeUtils.dp2px(56f)
        )
    }
    /**
     * A ScrollView holds a single child, so every line view goes into lyricContainer.
     */
    private val scrollView = ScrollView(context).apply {
        isVerticalScrollBarEnabled = false
        isSmoothScrollingEnabled = true
        overScrollMode = OVER_SCROLL_NEVER
        addView(lyricContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    private val lyricLines = ArrayList<LyricLine>()
    private val lineViews = ArrayList<TextView>()
    /**
     * -1 means no line is highlighted. After setLrcContent this stays so until updateHighlight
     * runs.
     */
    private var currentIndex = -1
    private var onLineClickListener: ((Long) -> Unit)? = null

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), SizeUtils.dp2px(10f))
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setLrcContent(lrcText: String) {
        // All three are cleared together so that lyricLines, lineViews and the container's
        // children stay index-aligned.
        lyricLines.clear()
        lineViews.clear()
        lyricContainer.removeAllViews()
        currentIndex = -1

        lyricLines.addAll(parseLrc(lrcText))

        if (lyricLines.isEmpty()) {
            val emptyView = TextView(context).apply {
                text = emptyText
                gravity = Gravity.CENTER
                textSize = 14f
                setTextColor(inactiveColor)
                layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            lyricContainer.addView(emptyView)
            return
        }

        lyricLines.forEachIndexed { index, line ->
            val textView = TextView(context).apply {
                text = line.content
                gravity = Gravity.CENTER
                textSize = 14f
                setTextColor(inactiveColor)
                setLineSpacing(SizeUtils.dp2px(5f).toFloat(), 1f)
                layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    topMargin = if (index == 0) 0 else SizeUtils.dp2px(9f)
                }
                // Passes the line's start time, which the listener can use to seek. The listener
                // is read at click time, so it may be set later.
                setOnClickListener { onLineClickListener?.invoke(line.startTimeMs) }
            }
            lineViews += textView
            lyricContainer.addView(textView)
        }

        // Because currentIndex is -1 here, every line is styled as inactive.
        highlightLine(currentIndex)
        // Posted so that the reset runs after the new children are laid out.
        scrollView.post { scrollView.scrollTo(0, 0) }
    }

    fun setOnLineClickListener(listener: (Long) -> Unit) {
        onLineClickListener = listener
    }

    fun updateHighlight(progressMs: Long) {
        if (lyricLines.isEmpty()) return
        val index = lyricLines.indexOfLast { progressMs >= it.startTimeMs }.takeIf { it >= 0 } ?: 0
        // On the same line it only restyles, so repeated progress ticks don't restart the scroll
        // animation.
        if (index == currentIndex) {
            highlightLine(index)
            return
        }
        currentIndex = index
        highlightLine(index)

        if (index in 0 until lineViews.size) {
            val currentView = lineViews[index]
            scrollView.post {
                // Centres the line in this view: with height 600, line top 900 and line height 60,
                // y = 900 - 270 = 630. The coercion stops lines near the top from asking for a
                // negative scroll.
                val y = currentView.top - (height - currentView.height) / 2
                scrollView.smoothScrollTo(0, y.coerceAtLeast(0))
            }
        }
    }

    fun highlightLine(activeIndex: Int) {
        lineViews.forEachIndexed { index, textView ->
            val line = lyricLines[index]
            textView.text = line.content
            if (index == activeIndex) {
                textView.setTextColor(activeColor)
                textView.textSize = 16f
                textView.typeface = Typeface.DEFAULT_BOLD
                textView.alpha = 1f
            } else {
                textView.setTextColor(inactiveColor)
                textView.textSize = 14f
                textView.typeface = Typeface.DEFAULT
                textView.alpha = 0.48f
            }
        }
    }
}
