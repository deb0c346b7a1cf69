/*
 * Configures a CommonBindDialog by type. It picks the file-permission or downloading layout and
 * sets 85% width, adding a 16 corner radius for the permission layout only. It then installs a
 * DialogViewBinder holding the callback and the binder type that decides how the views get filled.
 */
package app.dramerex

import androidx.room.DispatchingFunction0
import rings.RecordStartAction
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.dialog.CommonBindDialog

class DialogSetup(
    private val type: Int,
    private val callback: () -> Unit
) : Function1<CommonBindDialog, Unit> {

    override fun invoke(dialog: CommonBindDialog) {
        when (type) {
            0 -> {
                dialog.layoutId = R.layout.dialog_file_permission
                dialog.setWidthPercent(0.85f)
                dialog.setCornerRadius(16f)
                dialog.bindAction = DialogViewBinder(callback, 0)
            }
            1 -> {
                dialog.layoutId = R.layout.dialog_downloading
                dialog.setWidthPercent(0.85f)
                dialog.bindAction = DialogViewBinder(callback, 1)
            }
            2 -> {
                dialog.layoutId = R.layout.dialog_file_permission
                dialog.setWidthPercent(0.85f)
                dialog.setCornerRadius(16f)
                // Type 2 needs the callback to be a RecordStartAction, or this cast throws
                // ClassCastException.
                dialog.bindAction = DialogViewBinder(callback as RecordStartAction, 2)
            }
            else -> {
                // Every type other than 0, 1 and 2 lands here. For example, type 7 gives the
                // downloading layout with binder type 3 and needs a DispatchingFunction0.
                dialog.layoutId = R.layout.dialog_downloading
                dialog.setWidthPercent(0.85f)
                dialog.bindAction = DialogViewBinder(callback as DispatchingFunction0, 3)
            }
        }
    }
}
