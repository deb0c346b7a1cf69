/*
 * Shows the given failure message on the popup's context, which must be an Activity or the cast
 * throws.
 */
package popup.actions

import android.app.Activity
import app.ui2.PermissionNotice
import com.fenrizo.kgkg.popup.RingsTonePopup

/** 铃声弹窗的失败提示：5 电话铃声，6 闹钟铃声 */
class RingtoneFailureNotice(private val popup: RingsTonePopup, private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        PermissionNotice.show(popup.popContext as Activity, message)
    }
}
