package popup.actions

import com.fenrizo.kgkg.popup.RingsTonePopup

/** 把取得的歌词文本显示在铃声弹窗上 */
class LyricApplyTask(private val lyrics: String, private val popup: RingsTonePopup) : () -> Unit {
    override fun invoke() {
        popup.binding.tvLyric.text = lyrics
    }
}
