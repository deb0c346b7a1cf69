/*
 * Puts the lyrics into the ringtone popup's lyric view as plain lines: each parsed line's content,
 * joined by newlines, with the time tags gone.
 */
package popup.actions

import com.fenrizo.kgkg.module.activity.rings.GlowLyricBoardView
import com.fenrizo.kgkg.popup.RingsTonePopup

/** 把取得的歌词显示在铃声弹窗上：一行一句，不带时间标签 */
class LyricApplyTask(private val lyrics: String, private val popup: RingsTonePopup) : () -> Unit {
    override fun invoke() {
        popup.binding.tvLyric.text = GlowLyricBoardView.parseLrc(lyrics).joinToString("\n") { it.content }
    }
}
