/*
 * Runnable steps of the splash progress bar that re-post themselves on the activity's handler to
 * form loops. All shared state (progress, finished, adShowing, skipPending, splashAd) lives on the
 * activity. Modes 0 and 1 stop looping once the splash is finished, an ad is showing or the
 * progress bar is gone. The fast fill first cancels the start callback, nextRunnable and
 * timeoutRunnable. It then either shows the ad and sets step to 1, or hides the ad container and
 * calls finishProgress.
 */
package app.splash

import android.view.View
import com.fenrizo.ads.elnoto.AdProvider
import com.fenrizo.kgkg.module.splash.BaseMiniSplashActivity

/**
 * Drives the splash progress bar.
 *
 * mode 0 = fills the bar to 100, then shows the splash ad or finishes
 * mode 1 = slowly advances the bar up to 92 while waiting
 * other modes = finishes the splash when a skip is pending
 */
class SplashProgressTask(
    val activity: BaseMiniSplashActivity,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                if (activity.finished || activity.adShowing || activity.getProgressBar() == null) return
                if (activity.progress >= 100) {
                    if (activity.adShowing || activity.finished) return
                    activity.removeStartCallback()
                    activity.handler.removeCallbacks(activity.nextRunnable)
                    activity.handler.removeCallbacks(activity.timeoutRunnable)
                    activity.progress = 100
                    activity.getProgressBar()!!.progress = activity.progress
                    activity.getAdContainer()!!.visibility = View.VISIBLE
                    val ad = activity.splashAd
                    if (ad != null && !ad.released &&
                        (ad.provider as AdProvider).show(activity.getAdContainer())
                    ) {
                        activity.adShowing = true
                        activity.step = 1
                    } else {
                        activity.getAdContainer()!!.visibility = View.GONE
                        activity.finishProgress()
                    }
                    return
                }
                // The bar adds 4 per 24 ms tick, capped at 100. Starting from 0 it reaches 100
                // after 25 ticks, about 600 ms, and the next tick takes the branch above.
                activity.progress = minOf(100, activity.progress + 4)
                if (activity.getProgressBar() != null) {
                    activity.getProgressBar()!!.progress = activity.progress
                }
                activity.handler.postDelayed(this, 24L)
            }
            1 -> {
                if (activity.finished || activity.adShowing || activity.getProgressBar() == null) return
                val cur = activity.progress
                if (cur < 92) {
                    // Slows down as the bar fills
                    activity.progress = minOf(92, when {
                        cur < 25 -> cur + 8
                        cur < 55 -> cur + 5
                        cur < 78 -> cur + 3
                        else -> cur + 1
                    })
                    if (activity.getProgressBar() != null) {
                        activity.getProgressBar()!!.progress = activity.progress
                    }
                }
                // The task keeps re-posting even at 92, so this loop ends only when the guard at
                // the top returns.
                activity.handler.postDelayed(this, 120L)
            }
            else -> {
                if (activity.skipPending && !activity.finished && !activity.adShowing) {
                    activity.finishProgress()
                }
            }
        }
    }
}
