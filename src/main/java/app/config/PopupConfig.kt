/*
 * Mutable popup settings: dismissal and shadow default on, sizes zero.
 */
package app.config

/**
 * 弹窗的显示配置
 */
class PopupConfig {
    var callback: Any? = null
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var hasShadowBg = true
    var maxWidth = 0
    var offsetY = 0
}
