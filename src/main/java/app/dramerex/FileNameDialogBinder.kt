/*
 * Binds the file-name variant of the permission layout. It titles the dialog, prefills the field,
 * wires cancel to a DialogDismissListener and wires confirm to a FileNameConfirmListener. The
 * confirm listener receives the binding, so it can read the edited text. It also receives both the
 * CommonBindDialog stored at construction and the Dialog passed to invoke.
 */
package app.dramerex

import android.app.Dialog
import android.view.View
import app.room.dispatch.DispatchFunction
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.databinding.DialogFilePermissionBinding
import com.fenrizo.kgkg.dialog.CommonBindDialog

/**
 * Turns the file-permission layout into a file-name editor: the message is hidden and the field is
 * shown, prefilled with name. Type 0 takes any callback, other types a DispatchFunction.
 */
class FileNameDialogBinder(
    private val name: String,
    private val dialog: CommonBindDialog,
    private val callback: (Any?) -> Any?,
    private val type: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(bindingObj: Any?, dialogObj: Any?) {
        when (type) {
            0 -> {
                val binding = bindingObj as DialogFilePermissionBinding
                // This local shadows the dialog property, which is why the listener below uses
                // this.dialog to reach the CommonBindDialog.
                val dialog = dialogObj as Dialog
                binding.tvTitle.setText("文件名")
                binding.tvContent.setVisibility(View.GONE)
                binding.etFileName.setVisibility(View.VISIBLE)
                binding.etFileName.setText(name)
                // Moves the cursor to the end of the prefilled text. For example, name "demo"
                // gives selection 4, and a null text falls back to 0.
                binding.etFileName.setSelection(binding.etFileName.text?.length ?: 0)
                binding.btnCancel.setText("取消")
                binding.btnConfirm.setText("确定")
                binding.btnCancel.setOnClickListener(DialogDismissListener(dialog, 2))
                binding.btnConfirm.setOnClickListener(
                    FileNameConfirmListener(
                        binding,
                        this.dialog,
                        dialog,
                        callback,
                        0
                    )
                )
            }
            else -> {
                val binding = bindingObj as DialogFilePermissionBinding
                val dialog = dialogObj as Dialog
                // Apart from the DispatchFunction cast, this branch differs from type 0 only in
                // the background drawable and dismiss code 4.
                binding.llBgImg.setBackgroundResource(R.drawable.bg_dialog_record_bg)
                binding.tvTitle.setText("文件名")
                binding.tvContent.setVisibility(View.GONE)
                binding.etFileName.setVisibility(View.VISIBLE)
                binding.etFileName.setText(name)
                binding.etFileName.setSelection(binding.etFileName.text?.length ?: 0)
                binding.btnCancel.setText("取消")
                binding.btnConfirm.setText("确定")
                binding.btnCancel.setOnClickListener(DialogDismissListener(dialog, 4))
                binding.btnConfirm.setOnClickListener(
                    FileNameConfirmListener(
                        binding,
                        this.dialog,
                        dialog,
                        callback as DispatchFunction,
                        1
                    )
                )
            }
        }
    }
}
