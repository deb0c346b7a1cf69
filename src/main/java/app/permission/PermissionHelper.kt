/*
 * Holds the process-wide permission helpers and tracks the current top popup in the shared
 * permissionPopup field. requestRecordAudio calls onSuccess at once when recording is already
 * granted. Otherwise it adds RECORD_AUDIO to a PermissionRequester and passes a mode-0
 * PermissionCallback. showPermissionPopup and dismissPermissionPopup work as a pair: the mode-1
 * callback calls dismiss when the user answers, and that clears the field so a later popup can be
 * shown.
 */
package app.permission

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.config.PopupConfig
import app.perms.PermissionChecker
import app.perms.PermissionRequester
import app.perms.PermissionTools
import app.screen.ScreenMetrics
import com.blankj.utilcode.util.ConvertUtils
import com.fenrizo.kgkg.permission.TopPermissionPopup

object PermissionHelper {

    /**
     * Stays non-null while a popup is tracked. Only dismissPermissionPopup nulls it.
     * showPermissionPopup replaces it when there is none or when the tracked popup is in state 3.
     */
    var permissionPopup: TopPermissionPopup? = null

    /**
     * 请求录音权限
     */
    fun requestRecordAudio(activity: FragmentActivity, onSuccess: () -> Unit) {
        if (PermissionChecker.isGranted(
                activity,
                PermissionTools.asList(arrayOf(Manifest.permission.RECORD_AUDIO))
            )
        ) {
            onSuccess()
            return
        }

        val requester = PermissionRequester(activity)
        val list = requester.permissions
        // Checking first keeps RECORD_AUDIO from appearing twice in the requester's list.
        if (!PermissionTools.contains(list, Manifest.permission.RECORD_AUDIO)) {
            list.add(Manifest.permission.RECORD_AUDIO)
        }
        requester.request(PermissionCallback(null, activity, onSuccess))
    }

    /**
     * 显示顶部权限中转通知
     */
    fun showPermissionPopup(context: Context, permissions: MutableList<String>, message: String) {
        if (PermissionChecker.isGranted(context, permissions)) return

        // Only one popup at a time, unless the current one is in state 3
        permissionPopup?.let { popup ->
            if (popup.state != 3) return
        }

        val config = PopupConfig()
        config.callback = null
        config.dismissOnTouchOutside = false
        config.dismissOnBackPressed = false
        config.hasShadowBg = false
        config.maxWidth = ScreenMetrics.getScreenWidth(context)
        config.offsetY = ConvertUtils.dp2px(40f)
        permissionPopup = TopPermissionPopup(context, message).apply {
            this.config = config
            show()
        }
    }

    /**
     * 关闭权限通知弹窗
     */
    fun dismissPermissionPopup() {
        permissionPopup?.dismiss()
        permissionPopup = null
    }

    /** 是否已获得全部 [permissions] */
    fun isGranted(context: Context, permissions: List<String>): Boolean = PermissionChecker.isGranted(context, permissions)
}
