/*
 * Turns the outcome of a permission request into user feedback and caller callbacks:
 * PermissionHelper.requestRecordAudio builds a mode-0 instance and hands it to
 * PermissionRequester, which later calls onGranted or onDenied. A non-zero mode first dismisses
 * PermissionHelper's shared top popup, so that notice closes once the user answers. Partial grants
 * and ordinary denials run onFailed, if one was given, and then show deniedMessage. A permanent
 * denial instead opens the settings screen for the listed permissions.
 */
package app.permission

import androidx.fragment.app.FragmentActivity
import app.ads.callback.AdCallbackHandler
import app.main.callbacks.MainActivityAction
import app.perms.ActivityStarter
import app.perms.PermissionResultCallback
import app.perms.PermissionTools
import app.ui2.PermissionNotice

/**
 * Handles the result of a permission request.
 *
 * Mode 0 = record audio request
 * Mode 1 = notification request, also dismisses the top permission popup
 */
class PermissionCallback : PermissionResultCallback {

    /**
     * Fixed by whichever constructor is used: 0 from the lambda constructor, 1 from the
     * MainActivityAction one. onDenied and onGranted treat any non-zero value the same way as 1.
     */
    val mode: Int
    val onFailed: (() -> Any?)?
    val activity: FragmentActivity
    val deniedMessage: String
    val onSuccess: () -> Any?

    constructor(onFailed: (() -> Unit)?, activity: FragmentActivity, onSuccess: () -> Unit) {
        mode = 0
        this.onFailed = onFailed
        this.activity = activity
        this.deniedMessage = "需要录音权限才能录制歌曲"
        this.onSuccess = onSuccess
    }

    constructor(onFailed: MainActivityAction, activity: FragmentActivity, onSuccess: MainActivityAction) {
        mode = 1
        this.onFailed = onFailed
        this.activity = activity
        this.deniedMessage = "通知权限未授权"
        this.onSuccess = onSuccess
    }

    override fun onDenied(permissions: ArrayList<String>, doNotAskAgain: Boolean) {
        when (mode) {
            0 -> {
                if (doNotAskAgain) {
                    PermissionNotice.show(activity, "被永久拒绝授权，请手动授予权限")
                    val intent = PermissionTools.getSettingsIntent(activity, permissions)
                    // A permanent denial never calls onFailed. The settings intent is started for
                    // a result through AdCallbackHandler with request code 0x401.
                    ActivityStarter.startForResult(AdCallbackHandler(activity, 10), intent, 0x401)
                } else {
                    onFailed?.invoke()
                    PermissionNotice.show(activity, deniedMessage)
                }
            }
            else -> {
                PermissionHelper.dismissPermissionPopup()
                if (doNotAskAgain) {
                    PermissionNotice.show(activity, "被永久拒绝授权，请手动授予权限")
                    val intent = PermissionTools.getSettingsIntent(activity, permissions)
                    ActivityStarter.startForResult(AdCallbackHandler(activity, 10), intent, 0x401)
                } else {
                    onFailed?.invoke()
                    PermissionNotice.show(activity, deniedMessage)
                }
            }
        }
    }

    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        when (mode) {
            0 -> {
                // A partial grant (allGranted false) is handled exactly like an ordinary denial,
                // so onSuccess runs only when every requested permission was granted.
                if (!allGranted) {
                    onFailed?.invoke()
                    PermissionNotice.show(activity, deniedMessage)
                } else {
                    onSuccess.invoke()
                }
            }
            else -> {
                PermissionHelper.dismissPermissionPopup()
                if (!allGranted) {
                    onFailed?.invoke()
                    PermissionNotice.show(activity, deniedMessage)
                } else {
                    onSuccess.invoke()
                }
            }
        }
    }
}
