/*
 * Each call builds a new object chosen by opcode: GlobalBottomPlayer for 9,
 * SingingSkillDetailAdapter for 14, Unit otherwise.
 */
package androidx.room

import app.ui2.GlobalBottomPlayer
import com.fenrizo.kgkg.adpater.SingingSkillDetailAdapter

/** 无接收者的 Function0：9 底部播放条，14 技巧详情适配器，11、12 铃声类型弹窗的取消（无操作） */
class ReceiverlessFunction0(val opcode: Int) : () -> Any? {
    override fun invoke(): Any? = when (opcode) {
        9 -> GlobalBottomPlayer()
        14 -> SingingSkillDetailAdapter()
        else -> Unit
    }
}
