/*
 * Permission helpers that copy an array into a new ArrayList, test membership, and build an intent
 * opening this app's system details page from a package: URI.
 */
package app.perms

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionTools {

    @JvmStatic
    fun asList(permissions: Array<String>): ArrayList<String> = arrayListOf(*permissions)

    @JvmStatic
    fun contains(permissions: List<String>, permission: String): Boolean = permissions.contains(permission)

    /** 本应用的系统设置页，用于手动授予被永久拒绝的权限 */
    @JvmStatic
    fun getSettingsIntent(context: Context, permissions: List<String>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
