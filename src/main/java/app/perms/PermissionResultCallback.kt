package app.perms

/**
 * 权限申请结果：有权限被授予时回调 onGranted（allGranted 表示是否全部授予），有权限被拒绝时回调 onDenied
 * （doNotAskAgain 表示被永久拒绝）
 */
interface PermissionResultCallback {
    fun onGranted(permissions: ArrayList<String>, allGranted: Boolean)
    fun onDenied(permissions: ArrayList<String>, doNotAskAgain: Boolean)
}
