/*
 * Carries out the popup's ringtone actions, chosen by an integer code. Codes 0 and 1 download the
 * song at popup.songList.url as the phone ringtone or the alarm sound. Codes 2 and 4 show success
 * notices. Code 3 and every other code open the system write-settings screen when that permission
 * is missing. Codes 0 and 1 create new RingtoneAction instances as their download listener (2 or
 * 4) and as their confirm action (3 or 5), so the same class both starts a flow and serves as its
 * callback. As a () -> Unit, an instance fits wherever a no-argument callback is expected.
 */
package popup.actions

import android.media.RingtoneManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fenrizo.kgkg.popup.RingsTonePopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui2.PermissionNotice
import unnamed.RingtoneDownloadTask
import dialog.DialogUtil

class RingtoneAction(
    private val popup: RingsTonePopup,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // The coroutine is tied to the popup's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                popup.lifecycleScope.launch {
                    if (Settings.System.canWrite(popup.popContext)) {
                        val context = popup.popContext
                        val url = popup.songList.url
                        val listener = RingtoneAction(popup, 2)
                        val callback = RingtoneFailureNotice(popup, 5)
                        // Repeats the outer check on the same context; if it returns false, the
                        // failure notice receives the permission message and no download starts.
                        if (!Settings.System.canWrite(context)) {
                            callback("需要开启修改系统设置权限")
                        } else {
                            // The download task runs on the IO dispatcher with the code-2
                            // RingtoneAction as listener and the code-5 failure notice as
                            // callback.
                            withContext(Dispatchers.IO) {
                                RingtoneDownloadTask(
                                    context,
                                    type = RingtoneManager.TYPE_RINGTONE,
                                    url = url,
                                    listener = listener,
                                    callback = callback
                                )()
                            }
                        }
                    } else {
                        // Without the permission, a confirm dialog whose action is code 3 leads to
                        // the settings screen; the cast requires popContext to be a
                        // FragmentActivity.
                        DialogUtil.showConfirm(
                            popup.popContext as FragmentActivity,
                            -1,
                            "该功能需要开启修改系统设置权限",
                            "",
                            RingtoneAction(popup, 3)
                        )
                    }
                }
            }

            // Same flow as code 0, but with TYPE_ALARM, code 4 as listener, failure notice code 6,
            // and code 5 (the else branch) as the confirm action.
            1 -> {
                popup.lifecycleScope.launch {
                    if (Settings.System.canWrite(popup.popContext)) {
                        val context = popup.popContext
                        val url = popup.songList.url
                        val listener = RingtoneAction(popup, 4)
                        val callback = RingtoneFailureNotice(popup, 6)
                        if (!Settings.System.canWrite(context)) {
                            callback("需要开启修改系统设置权限")
                        } else {
                            withContext(Dispatchers.IO) {
                                RingtoneDownloadTask(
                                    context,
                                    type = RingtoneManager.TYPE_ALARM,
                                    url = url,
                                    listener = listener,
                                    callback = callback
                                )()
                            }
                        }
                    } else {
                        DialogUtil.showConfirm(
                            popup.popContext as FragmentActivity,
                            -1,
                            "该功能需要开启修改系统设置权限",
                            "",
                            RingtoneAction(popup, 5)
                        )
                    }
                }
            }

            2 -> {
                // The cast requires popContext to be an Activity; the same holds for code 4.
                PermissionNotice.show(popup.popContext as Activity, "设置电话铃声成功")
            }

            3 -> {
                // Opens settings only while the permission is still missing, so invoking code 3
                // after it is granted does nothing.
                if (!Settings.System.canWrite(popup.popContext)) {
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                        // The package URI points the write-settings screen at this app, and
                        // FLAG_ACTIVITY_NEW_TASK allows the start from a context that is not an
                        // activity.
                        data = Uri.parse("package:${popup.popContext.packageName}")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    popup.popContext.startActivity(intent)
                }
            }

            4 -> {
                PermissionNotice.show(popup.popContext as Activity, "设置闹钟铃声成功")
            }

            else -> {
                // Same behaviour as code 3; reached by code 5 from the alarm dialog and by any
                // unlisted code.
                if (!Settings.System.canWrite(popup.popContext)) {
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                        data = Uri.parse("package:${popup.popContext.packageName}")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    popup.popContext.startActivity(intent)
                }
            }
        }
    }
}
