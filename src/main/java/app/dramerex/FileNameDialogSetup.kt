/*
 * Prepares a CommonBindDialog for the file-name prompt. It sets the layout, 85% width and a 16
 * corner radius, then stores a FileNameDialogBinder that holds the name, the callback and this
 * same dialog.
 */
package app.dramerex

import app.room.dispatch.DispatchFunction
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.dialog.CommonBindDialog

/**
 * Both branches use the file-permission layout. Type 0 takes any callback and any
 * other type a DispatchFunction, or the cast throws ClassCastException.
 */
class FileNameDialogSetup(
    private val name: String,
    private val type: Int,
    private val callback: (Any?) -> Any?
) : Function1<CommonBindDialog, Unit> {

    override fun invoke(dialog: CommonBindDialog) {
        when (type) {
            0 -> {
                dialog.layoutId = R.layout.dialog_file_permission
                dialog.setWidthPercent(0.85f)
                dialog.setCornerRadius(16f)
                dialog.bindAction =
                    FileNameDialogBinder(name, dialog, callback, 0)
            }
            else -> {
                dialog.layoutId = R.layout.dialog_file_permission
                dialog.setWidthPercent(0.85f)
                dialog.setCornerRadius(16f)
                // Any non-zero type collapses to binder type 1, so type 5 also gets the
                // DispatchFunction branch.
                dialog.bindAction =
                    FileNameDialogBinder(name, dialog, callback as DispatchFunction, 1)
            }
        }
    }
}
