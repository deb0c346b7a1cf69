/*
 * Immutable tab entry that hands its title and icon resource ids to the flyco tab layout.
 */
package app.tabs

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 底部导航栏的一项：标题与选中 / 未选中图标
 */
class TabItem(
    private val title: String,
    private val selectedIcon: Int,
    private val unselectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
