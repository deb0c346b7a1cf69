package app.splash

import app.util.AppUtils
import com.fenrizo.kgkg.module.splash.SplashActivity

/**
 * mode 0 = starts loading and updates the shared MMKV store
 * other modes = closes the splash
 */
class SplashFinishAction(
    val activity: SplashActivity,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Loading starts before the store check, so a missing store throws after
                // startLoading has run.
                activity.startLoading()
                // Throws IllegalStateException when AppUtils.kvStore is null.
                val mmkv = AppUtils.kvStore
                    ?: throw IllegalStateException("SpUtil not initialized. Call SpUtil.init() in Application.")
                mmkv.d()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
