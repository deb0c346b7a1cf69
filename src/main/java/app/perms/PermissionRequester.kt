/*
 * Asks the system for the stored permissions through a one-shot launcher registered on the
 * activity's result registry. It then splits the result into granted and denied lists for the
 * callback.
 */
package app.perms

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * 向系统申请 [permissions]，结果交给 PermissionResultCallback
 */
class PermissionRequester(private val activity: FragmentActivity) {

    val permissions = ArrayList<String>()

    fun setPermissions(list: List<String>) {
        permissions.clear()
        permissions.addAll(list)
    }

    fun request(callback: PermissionResultCallback) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Each request gets a fresh key from the shared counter, e.g. permission_request#0 then
        // #1. The var lets the callback unregister its own launcher.
        launcher = activity.activityResultRegistry.register(
            "permission_request#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val granted = ArrayList(result.filterValues { it }.keys)
            val denied = ArrayList(result.filterValues { !it }.keys)
            // Both callbacks can fire: CAMERA granted and RECORD_AUDIO denied gives
            // onGranted([CAMERA], false), then onDenied.
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // doNotAskAgain is true when any denied permission shows no rationale.
                callback.onDenied(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {
        private val nextKey = AtomicInteger()
    }
}
