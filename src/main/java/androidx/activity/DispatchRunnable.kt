/*
 * Packages a target object and an integer opcode as a Runnable, so one class can be handed to
 * handlers or executors for many unrelated deferred actions, from menu invalidation and back
 * handling to ad loading, permission prompts and task dispatch. Nothing is checked at
 * construction; run decides everything each time it is called.
 */
package androidx.activity


import androidx.media3.session.MediaController

import com.byazt.br.Task
import com.byazt.br.TaskRunner
import com.byazt.bsa.Ticker
import com.google.common.util.concurrent.ListenableFuture
import com.fenrizo.ads.elnoto.AdListenerWrapper
import com.fenrizo.ads.elnoto.AdEventFactory
import com.fenrizo.kgkg.module.activity.rings.GlowLyricBoardView
import com.fenrizo.kgkg.module.base.BaseActivity
import com.fenrizo.kgkg.module.main.MainActivity
import com.fenrizo.kgkg.web.OpenWebActivity

import app.main.callbacks.MainActivityAction
import app.permission.PermissionCallback
import app.permission.PermissionHelper
import app.perms.PermissionRequester
import resource.DisposableResource

/**
 * Runs one of several deferred actions on [target]; [opcode] selects which one.
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val opcode: Int) :
    Runnable {
    override fun run() {
        // Each branch casts target to the type its opcode expects, so a mismatched pair throws
        // ClassCastException when run, not when constructed. Any unlisted opcode, including a
        // negative one, does nothing.
        when (opcode) {
            0 -> (target as ComponentActivity).invalidateMenu()
            2 -> (target as OnBackPressedDispatcher).onBackPressed()
            7 -> GlowLyricBoardView.resetScroll(target as GlowLyricBoardView)
            10 -> {
                // An ad is reloaded only when the activity is not an OpenWebActivity, is still
                // alive and has adEnabled set. In every other case adEnabled is cleared, so later
                // runs on the same activity skip loading until something sets it again.
                val activity = target as BaseActivity<*, *>
                val canShowAd = activity !is OpenWebActivity
                if (canShowAd && !activity.isFinishing && !activity.isDestroyed && activity.adEnabled) {
                    if (canShowAd && !activity.isFinishing && !activity.isDestroyed && activity.adEnabled) {
                        // releaseAd runs before adHandle is reassigned, so the old handle is
                        // handled before its reference is lost.
                        activity.releaseAd()
                        activity.adHandle = AdEventFactory.loadInterstitial(activity, AdListenerWrapper(activity, 1))
                    }
                } else {
                    activity.adEnabled = false
                }
            }
            // Future.get blocks the calling thread until the future completes and rethrows its
            // failure; the cast then throws if the result is not a MediaController.
            11 -> {
                (target as ListenableFuture<*>).get() as MediaController
            }
            12 -> {
                val activity = target as MainActivity
                val permissions = mutableListOf("android.permission.POST_NOTIFICATIONS")
                val onDenied = MainActivityAction(activity, 2)
                val onGranted = MainActivityAction(activity, 3)
                // The explanation popup is shown before the system request starts, and both use
                // the same permission list.
                PermissionHelper.showPermissionPopup(
                    activity,
                    permissions,
                    "\u9700\u8981\u901a\u77e5\u6743\u9650\u624d\u80fd\u540e\u53f0\u64ad\u653e"
                )
                val request = PermissionRequester(activity)
                request.setPermissions(permissions)
                // The callback receives the two MainActivityAction instances built with opcodes 2
                // and 3, together with the activity.
                request.request(PermissionCallback(onDenied, activity, onGranted))
            }
            // Only this branch accepts a null target; the safe call skips run instead of throwing.
            14 -> (target as Runnable?)?.run()
            15 -> TaskRunner.execute(target as Task)
            16 -> Ticker.tick(target as Ticker)
            17 -> (target as DisposableResource).dispose()
        }
    }
}
