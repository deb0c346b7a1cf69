/*
 * Shows the ringtone-type dialog for the popup, offering RingtoneAction code 0 (phone ringtone)
 * and code 1 (alarm) as its two choices.
 */
package popup.actions

import androidx.fragment.app.FragmentActivity
import androidx.room.ReceiverlessFunction0
import com.fenrizo.kgkg.popup.RingsTonePopup
import dialog.DialogUtil

class RingtonePermissionLauncher(
    private val popup: RingsTonePopup,
) {
    fun invoke() {
        DialogUtil.showRingtoneTypeDialog(
            popup.popContext as FragmentActivity,
            RingtoneAction(popup, 0),
            RingtoneAction(popup, 1),
            ReceiverlessFunction0(12)
        )
    }
}
