/*
 * Reads the file name typed into the binding, dismisses the common dialog and passes the trimmed
 * name to the callback.
 */
package app.dramerex

import android.app.Dialog
import android.view.View
import com.fenrizo.kgkg.databinding.DialogFilePermissionBinding
import com.fenrizo.kgkg.dialog.CommonBindDialog

/** 文件名弹窗的确定：取输入的文件名（去掉首尾空白，为空时不处理），关闭弹窗后交给 [callback] */
class FileNameConfirmListener(
    private val binding: DialogFilePermissionBinding,
    private val commonDialog: CommonBindDialog,
    private val dialog: Dialog,
    private val callback: (Any?) -> Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Null text and whitespace-only text such as "  " both end up as an empty string.
        val name = binding.etFileName.text?.toString()?.trim().orEmpty()
        // An empty name leaves the dialog open and never reaches the callback.
        if (name.isEmpty()) return
        commonDialog.dismiss()
        callback(name)
    }
}
