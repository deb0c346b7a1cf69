/*
 * Click listener that closes the given dialog on any click.
 */
package app.dramerex

import android.app.Dialog
import android.view.View

/** 弹窗的取消按钮：只关闭弹窗 */
class DialogDismissListener(
    private val dialog: Dialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
