/*
 * Shows a short Toast; the fragment variant does nothing when the fragment has no activity.
 */
package app.ui2

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * 轻提示（Toast）。
 */
object PermissionNotice {

    @JvmStatic
    fun show(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(fragment: Fragment, message: String) {
        fragment.activity?.let { show(it, message) }
    }
}
