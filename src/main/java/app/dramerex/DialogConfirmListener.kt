/*
 * Dismisses the dialog before running the action, so the action runs with the dialog already
 * closed.
 */
package app.dramerex

import android.app.Dialog
import android.view.View

/** 弹窗按钮：关闭弹窗后执行 [action] */
class DialogConfirmListener(
    private val dialog: Dialog,
    private val action: () -> Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        action()
    }
}
