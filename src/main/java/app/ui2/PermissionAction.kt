/*
 * Checks whether the app may write system settings, then either starts a coroutine that sets the
 * song list as the phone ringtone (mode 0) or the alarm (any other mode), or shows a confirmation
 * dialog whose confirm action opens the permission screen. As a Function0 it can be handed around
 * as a callback, and it always returns Unit.
 */
package app.ui2

import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import dialog.DialogUtil
import com.fenrizo.kgkg.data.SongList
import kotlinx.coroutines.launch

class PermissionAction(val host: ActivityHolder, val songList: SongList?, val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when(this.mode) {
            0 -> {
                // host.activity must be non-null here, or the !! throws before any permission
                // check.
                val activity = this.host.activity!!
                if (Settings.System.canWrite(activity)) {
                    // The task runs in the activity's lifecycleScope, so it is cancelled when that
                    // activity is destroyed.
                    this.host.activity?.lifecycleScope?.launch {
                        SetRingtoneTask(this@PermissionAction.host, this@PermissionAction.songList).run()
                    }
                } else {
                    this.host.activity?.let {
                        // Confirming runs SettingsAction mode 0, which opens the write-settings
                        // screen for this package if permission is still missing.
                        DialogUtil.showConfirm(
                            it,
                            -1,
                            "该功能需要开启修改系统设置权限",
                            "",
                            SettingsAction(this.host, 0)::invoke
                        )
                    }
                }
            }
            else -> {
                val activity = this.host.activity!!
                if (Settings.System.canWrite(activity)) {
                    this.host.activity?.lifecycleScope?.launch {
                        SetAlarmTask(this@PermissionAction.host, this@PermissionAction.songList).run()
                    }
                } else {
                    this.host.activity?.let {
                        // Same as the ringtone branch, but SettingsAction mode 1 is passed.
                        DialogUtil.showConfirm(
                            it,
                            -1,
                            "该功能需要开启修改系统设置权限",
                            "",
                            SettingsAction(this.host, 1)::invoke
                        )
                    }
                }
            }
        }
        return Unit
    }

}
