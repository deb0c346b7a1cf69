/*
 * Runs one popup-related action, chosen at construction, with no argument: opening the system
 * write-settings screen, fetching the PlayViewModel, or showing a ringtone or alarm success notice
 * through PermissionNotice. PopupClickListener uses kinds 0 and 2 as confirm actions and kinds 3
 * and 4 as success callbacks.
 */
package popup.actions

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.fenrizo.kgkg.app.PlayViewModel
import com.fenrizo.kgkg.popup.LeftToRightPopup
import app.ui2.PermissionNotice

class SettingsAction(
    val popup: LeftToRightPopup,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> { // request write-settings permission (phone ringtone)
            val context = popup.popContext
            // Opens the screen only when permission is missing. The package URI targets this app's
            // entry, and FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
            if (!Settings.System.canWrite(context)) {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:${context.packageName}")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            Unit
        }
        1 -> { // playViewModel
            // The application context must implement ViewModelStoreOwner or the cast throws. The
            // model is then scoped to the application rather than to a single screen.
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(
                popup.popContext.applicationContext as Application
            )
            val owner = popup.popContext.applicationContext as ViewModelStoreOwner
            ViewModelProvider(owner, factory).get(PlayViewModel::class.java)
        }
        2 -> { // request write-settings permission (alarm)
            val context = popup.popContext
            if (!Settings.System.canWrite(context)) {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:${context.packageName}")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            Unit
        }
        3 -> {
            PermissionNotice.show(popup.popContext as Activity, "设置电话铃声成功")
            Unit
        }
        else -> {
            PermissionNotice.show(popup.popContext as Activity, "设置闹钟铃声成功")
            Unit
        }
    }
}
