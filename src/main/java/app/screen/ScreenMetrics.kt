/*
 * Returns the current display width in pixels from the resources.
 */
package app.screen

import android.content.Context

object ScreenMetrics {

    /** 屏幕宽度（像素） */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
