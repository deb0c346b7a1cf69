/*
 * Shows each message as a Toast while the host has an activity.
 */
package app.ui2

/** 以 Toast 显示消息 */
class ToastCallback(val host: ActivityHolder, val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        host.activity?.let { PermissionNotice.show(it, message) }
    }
}
