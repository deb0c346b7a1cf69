package androidx.activity

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.view.View

import androidx.constraintlayout.helper.widget.Carousel
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.media3.session.MediaController
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`

import com.byazt.br.Task
import com.byazt.br.TaskRunner
import com.byazt.bsa.Ticker
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.common.util.concurrent.ListenableFuture
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.fenrizo.ads.elnoto.AdListenerWrapper
import com.fenrizo.ads.elnoto.AdEventFactory
import com.fenrizo.kgkg.module.activity.rings.GlowLyricBoardView
import com.fenrizo.kgkg.module.base.BaseActivity
import com.fenrizo.kgkg.module.main.MainActivity
import com.fenrizo.kgkg.web.OpenWebActivity

import drawables.DrawableFactory
import app.main.callbacks.MainActivityAction
import app.permission.PermissionCallback
import app.permission.PermissionHelper
import request.PermissionRequest
import resource.DisposableResource
import theme.ThemeColors

/**
 * Runs one of several deferred actions on [target]; [opcode] selects which one.
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val opcode: Int) :
    Runnable {
    override fun run() {
        // Each branch casts target to the type its opcode expects, so a mismatched pair throws
        // ClassCastException when run, not when constructed. Any unlisted opcode, including a
        // negative one, falls to BaseLoadMoreModule.
        when (opcode) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> ComponentDialog.a(target as ComponentDialog)
            2 -> (target as OnBackPressedDispatcher).onBackPressed()
            3 -> Carousel.a(target as Carousel)
            4 -> DefaultAnalyticsCollector.Q(target as DefaultAnalyticsCollector)
            5 -> CompositingVideoSinkProvider.a(target as CompositingVideoSinkProvider)
            6 -> `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData<*>)
            7 -> GlowLyricBoardView.resetScroll(target as GlowLyricBoardView)
            8 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.h0(
                target as com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
            )
            9 -> BottomAppBar.a(target as View)
            10 -> {
                val activity = target as BaseActivity
                // An OpenWebActivity never loads an interstitial; it takes the else branch and has
                // adEnabled cleared.
                val canShowAd = activity !is OpenWebActivity
                if (canShowAd && !activity.isFinishing && !activity.isDestroyed && activity.adEnabled) {
                    if (canShowAd && !activity.isFinishing && !activity.isDestroyed && activity.adEnabled) {
                        // The current ad is released before adHandle is overwritten with the newly
                        // loaded one.
                        activity.releaseAd()
                        activity.adHandle = AdEventFactory.loadInterstitial(activity, AdListenerWrapper(activity, 1))
                    }
                } else {
                    // Clearing adEnabled makes every later run on the same activity skip loading
                    // as well.
                    activity.adEnabled = false
                }
            }
            11 -> {
                (target as ListenableFuture<*>).get() as MediaController
            }
            12 -> {
                val activity = target as MainActivity
                // The rationale and the request use this same single-permission list.
                val permissions = listOf("android.permission.POST_NOTIFICATIONS")
                val onDenied = MainActivityAction(activity, 2)
                val onGranted = MainActivityAction(activity, 3)
                // The rationale is shown before the system request is issued.
                PermissionHelper.showRationale(
                    activity,
                    permissions,
                    "\u9700\u8981\u901a\u77e5\u6743\u9650\u624d\u80fd\u540e\u53f0\u64ad\u653e"
                )
                val request = PermissionRequest(activity)
                request.setPermissions(permissions)
                request.request(PermissionCallback(onDenied, activity, onGranted))
            }
            13 -> {
                val view = target as InputConfirmPopupView
                // A width of 0 means view.t has not been measured yet; nothing is set then and the
                // input keeps its current background.
                if (view.t.measuredWidth > 0) {
                    val normal = DrawableFactory.createBitmapDrawable(
                        view.context, view.t.measuredWidth,
                        Color.parseColor("#888888")
                    )
                    val focused = DrawableFactory.createBitmapDrawable(
                        view.context, view.t.measuredWidth, ThemeColors.primaryColor
                    )
                    val input: View = view.t
                    val background = StateListDrawable()
                    // StateListDrawable picks the first matching entry, so the focused state must
                    // come before the empty catch-all set; reversed, the grey drawable would
                    // always win.
                    background.addState(intArrayOf(android.R.attr.state_focused), focused)
                    background.addState(IntArray(0), normal)
                    input.setBackgroundDrawable(background)
                }
            }
            // This opcode accepts a null target and then does nothing.
            14 -> (target as Runnable?)?.run()
            15 -> TaskRunner.execute(target as Task)
            16 -> Ticker.tick(target as Ticker)
            17 -> (target as DisposableResource).dispose()
            else -> BaseLoadMoreModule.a(target as BaseLoadMoreModule)
        }
    }
}
