/*
 * Fills an inflated dialog binding and wires its buttons, with type choosing the branch. Both
 * invoke arguments arrive untyped and are cast to the binding class and the Dialog that the branch
 * expects. The binding must therefore match the layout chosen for the same type, or the cast
 * throws. arg is cast per branch as well: to a plain callback, a RecordStartAction, a
 * DispatchingFunction0 or the LrcFullActivity.
 */
package app.dramerex

import android.app.Dialog
import android.view.View
import androidx.room.DispatchingFunction0
import rings.RecordStartAction
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.databinding.DialogDownloadingBinding
import com.fenrizo.kgkg.databinding.DialogFilePermissionBinding
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity

class DialogViewBinder(
    private val arg: Any?,
    private val type: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(bindingObj: Any?, dialogObj: Any?) {
        when (type) {
            0 -> {
                val binding = bindingObj as DialogFilePermissionBinding
                val dialog = dialogObj as Dialog
                binding.llBgImg.setBackgroundResource(R.drawable.ic_record_permission_bg)
                binding.tvTitle.setText("需要权限")
                binding.tvContent.setText("请允许录音权限以继续使用")
                binding.btnCancel.setOnClickListener(DialogDismissListener(dialog, 1))
                // Only this binding's confirm button carries the callback; cancel just dismisses
                // with code 1.
                binding.btnConfirm.setOnClickListener(
                    DialogConfirmListener(dialog, arg as () -> Unit, 0)
                )
            }
            1 -> {
                val binding = bindingObj as DialogDownloadingBinding
                val dialog = dialogObj as Dialog
                // The downloading layout gets a single handler. The callback is attached to the
                // cancel button through a DialogConfirmListener, since no confirm button is wired
                // here.
                binding.btnCancel.setOnClickListener(
                    DialogConfirmListener(dialog, arg as () -> Unit, 1)
                )
            }
            2 -> {
                val binding = bindingObj as DialogFilePermissionBinding
                val dialog = dialogObj as Dialog
                binding.llBgImg.setBackgroundResource(R.drawable.ic_record_permission_bg)
                binding.tvTitle.setText("该功能需要申请麦克风权限")
                binding.tvContent.setText("允许后可进行清唱录制")
                // The shared layout also holds the file-name field, hidden here so only the message
                // shows.
                binding.tvContent.setVisibility(View.VISIBLE)
                binding.etFileName.setVisibility(View.GONE)
                // Type 0 keeps the layout's own button labels, while this branch and the
                // short-recording branch set theirs explicitly.
                binding.btnCancel.setText("取消")
                binding.btnConfirm.setText("确定")
                binding.btnCancel.setOnClickListener(DialogDismissListener(dialog, 3))
                binding.btnConfirm.setOnClickListener(
                    DialogConfirmListener(dialog, arg as RecordStartAction, 2)
                )
            }
            3 -> {
                val binding = bindingObj as DialogDownloadingBinding
                val dialog = dialogObj as Dialog
                binding.btnCancel.setOnClickListener(
                    DialogConfirmListener(dialog, arg as DispatchingFunction0, 3)
                )
            }
            else -> {
                // Any type outside 0 to 3, negatives included, reaches the under-30-seconds
                // recording prompt. This needs arg to be the LrcFullActivity, which is handed to
                // ConfirmRecordListener instead of a callback.
                val binding = bindingObj as DialogFilePermissionBinding
                val dialog = dialogObj as Dialog
                binding.llBgImg.setBackgroundResource(R.drawable.bg_dialog_record_bg)
                binding.tvTitle.setText("录制时长低于30秒")
                binding.tvContent.setText("歌曲保存需要至少录制30秒，是否继续录制？")
                binding.btnCancel.setText("取消")
                binding.btnConfirm.setText("继续录制")
                binding.btnCancel.setOnClickListener(DialogDismissListener(dialog, 0))
                binding.btnConfirm.setOnClickListener(
                    ConfirmRecordListener(dialog, arg as LrcFullActivity, 1)
                )
            }
        }
    }
}
