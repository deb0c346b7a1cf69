/*
 * Runs a follow-up chosen by mode. Modes 0 and 1 open the system page where the user grants
 * write-settings to this package, and do nothing if it is already granted. Mode 2 shows a
 * phone-ringtone success notice, and any other mode shows an alarm success notice.
 */
package app.ui2

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class SettingsAction(val host: ActivityHolder, val mode: Int) : Function0<Any?> {
    override  fun invoke(): Any? {
        when(this.mode) {
            0 -> {
                val context = this.host.activity!!
                if (!Settings.System.canWrite(context)) {
                    // This action string is the one Settings.ACTION_MANAGE_WRITE_SETTINGS holds,
                    // and the package: URI opens the page for this app.
                    val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS").apply {
                        data = Uri.parse("package:${context.packageName}")
                        // The new-task flag lets the activity start from any Context.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
            1 -> {
                val context = this.host.activity!!
                if (!Settings.System.canWrite(context)) {
                    val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS").apply {
                        data = Uri.parse("package:${context.packageName}")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
            // Safe calls mean no notice appears once the activity is gone.
            2 -> host.activity?.let { PermissionNotice.show(it, "设置电话铃声成功") }
            else -> host.activity?.let { PermissionNotice.show(it, "设置闹钟铃声成功") }
        }
        return Unit
    }
}
