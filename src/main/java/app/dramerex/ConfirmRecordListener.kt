/*
 * Handles one click according to kind. Kind 1 treats target as a Dialog, and any other kind treats
 * it as a SongAdapter and passes arg as a SongList.
 */
package app.dramerex

import android.app.Dialog
import android.view.View
import com.fenrizo.kgkg.adpater.SongAdapter
import com.fenrizo.kgkg.data.SongList

/**
 * 1：录制时长不足时的“继续录制”，关闭对话框，录制继续；6：榜单行的“去唱”，交给 SongAdapter.onItemClick。
 */
class ConfirmRecordListener(
    private val target: Any?,
    private val arg: Any?,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> (target as Dialog).dismiss()
            else -> (target as SongAdapter).onItemClick?.invoke(arg as SongList)
        }
    }
}
