/*
 * Routes full-screen ad callbacks to one of three kinds of target, picked by `kind`. With kind 0
 * the target is an `AdProvider`, and events go to its own callbacks only while its `ShowState` is
 * not consumed. Closing, erroring and skipping consume that state, so once one of them has been
 * forwarded, later events are dropped. With kind 1 (a `BaseActivity`) or any other value (a
 * `BaseFragment`), the code raises a pause flag when the ad is cached or shown. It clears that
 * flag and calls `releaseAd()` when the ad closes, fails or is skipped.
 */
package com.fenrizo.ads.elnoto

import app.ui2.AdCallbacks
import adholder.FullScreenAdHolder
import app.ads.relay.AdEventRelay
import android.app.Activity
import android.util.Log
import com.byazt.cq.FullScreenVideoAd
import com.fenrizo.kgkg.module.base.BaseActivity
import com.fenrizo.kgkg.module.base.BaseFragment
import org.json.JSONException
import org.json.JSONObject

/**
 * A target whose type does not match its kind fails with ClassCastException on the first callback
 * that casts it.
 */
class AdListenerWrapper(val target: Any, val kind: Int) : AdCallbacks(1) {
    private fun onEvent(event: AdEvent) {
    }

    /**
     * For kind 0 this both forwards the cached event and shows the ad straight from the provider's
     * holder, so caching doubles as the trigger to display.
     */
    override fun logCached() {
        when (kind) {
            0 -> {
                val provider = target as AdProvider
                val state = provider.state as ShowState
                // An already consumed state is consumed again, and nothing is forwarded or shown.
                if (state.consumed) {
                    state.consume()
                } else {
                    (provider.callbacks as AdCallbacks).logCached()
                    val holder = provider.holder as FullScreenAdHolder
                    // A null activity throws IllegalArgumentException after the cached event was
                    // already forwarded but before anything is shown.
                    val activity = provider.activity as Activity?
                    if (activity == null) {
                        throw IllegalArgumentException("activity == null")
                    }
                    // No loaded ad in the holder means the show attempt ends here as a failure.
                    val videoAd = holder.ad as FullScreenVideoAd?
                    if (videoAd == null) {
                        val callbacks = holder.callbacks as AdCallbacks
                        callbacks.logError(-1, "Full screen ad is not ready.")
                        // The failure reaches the holder's callbacks twice: first through logError
                        // with code -1, then as a factory-built AdEvent with the same code,
                        // message and slotId. Consuming the state afterwards stops any later event
                        // for this provider.
                        val slotId = holder.slotId as String?
                        val builder = AdEventFactory.create(5, 12, slotId)
                        builder.code = -1
                        builder.message = "Full screen ad is not ready."
                        AdEventFactory.dispatch(callbacks, AdEvent(builder))
                        state.consume()
                    } else {
                        // The relay is attached before the show call, so callbacks raised while
                        // the ad is showing go through it to the holder.
                        videoAd.setFullScreenVideoAdInteractionListener(
                            AdEventRelay(holder, 3)
                        )
                        videoAd.showFullScreenVideoAd(activity)
                    }
                }
            }
            // The flag stays true while the ad is up; logClosed, logError and logSkippedVideo
            // clear it.
            1 -> (target as BaseActivity<*, *>).skipPause = true
            else -> {
                (target as BaseFragment<*, *>).pausedByUser = true
            }
        }
    }

    /**
     * Clicks are forwarded without consuming, so several clicks can pass while the state is open;
     * other kinds use the base behaviour.
     */
    override fun logClicked() {
        when (kind) {
            0 -> {
                val provider = target as AdProvider
                if (!(provider.state as ShowState).consumed) {
                    (provider.callbacks as AdCallbacks).logClicked()
                }
            }
            else -> {
                super.logClicked()
            }
        }
    }

    /**
     * Only the first close is forwarded. Example: close, then error gives one logClosed and no
     * logError, because the close consumed the state.
     */
    override fun logClosed() {
        when (kind) {
            0 -> {
                val provider = target as AdProvider
                val state = provider.state as ShowState
                if (!state.consumed) {
                    (provider.callbacks as AdCallbacks).logClosed()
                    state.consume()
                }
            }
            // Clearing the flag together with releaseAd returns the activity to normal pause
            // handling once the ad is gone.
            1 -> {
                (target as BaseActivity<*, *>).run {
                    skipPause = false
                    releaseAd()
                }
            }
            else -> {
                (target as BaseFragment<*, *>).run {
                    pausedByUser = false
                    releaseAd()
                }
            }
        }
    }

    /**
     * Errors end the show just like a close: forwarded once, then the state is consumed.
     */
    override fun logError(code: Int, message: String) {
        when (kind) {
            0 -> {
                val provider = target as AdProvider
                val state = provider.state as ShowState
                if (!state.consumed) {
                    (provider.callbacks as AdCallbacks).logError(code, message)
                    state.consume()
                }
            }
            1 -> {
                (target as BaseActivity<*, *>).run {
                    skipPause = false
                    releaseAd()
                }
            }
            else -> {
                // Only the fragment kind logs the error text; the activity kind resets quietly.
                Log.d("BaseFragment", "Full screen ad error: $message")
                (target as BaseFragment<*, *>).run {
                    pausedByUser = false
                    releaseAd()
                }
            }
        }
    }

    /**
     * Load events are passed on only while unconsumed and never consume the state.
     */
    override fun logLoaded() {
        when (kind) {
            0 -> {
                val provider = target as AdProvider
                if (!(provider.state as ShowState).consumed) {
                    (provider.callbacks as AdCallbacks).logLoaded()
                }
            }
            else -> super.logLoaded()
        }
    }

    /**
     * Mirrors logCached for kinds 1 and other: the pause flag is raised when the ad appears.
     */
    override fun logShown() {
        when (kind) {
            0 -> {
                val provider = target as AdProvider
                if (!(provider.state as ShowState).consumed) {
                    (provider.callbacks as AdCallbacks).logShown()
                }
            }
            1 -> (target as BaseActivity<*, *>).skipPause = true
            else -> {
                (target as BaseFragment<*, *>).pausedByUser = true
            }
        }
    }

    /**
     * Skipping is a terminal event, handled like logClosed.
     */
    override fun logSkippedVideo() {
        when (kind) {
            0 -> {
                val provider = target as AdProvider
                val state = provider.state as ShowState
                if (!state.consumed) {
                    (provider.callbacks as AdCallbacks).logSkippedVideo()
                    state.consume()
                }
            }
            1 -> {
                (target as BaseActivity<*, *>).run {
                    skipPause = false
                    releaseAd()
                }
            }
            else -> {
                (target as BaseFragment<*, *>).run {
                    pausedByUser = false
                    releaseAd()
                }
            }
        }
    }

    /**
     * Kind 0 forwards while unconsumed, kind 1 ignores status changes, and the fragment kind logs
     * a status name and a JSON report.
     */
    override fun logStatusChanged(event: AdEvent) {
        when (kind) {
            0 -> {
                val provider = target as AdProvider
                if (!(provider.state as ShowState).consumed) {
                    (provider.callbacks as AdCallbacks).logStatusChanged(event)
                }
            }
            1 -> Unit
            else -> {
                val status = event.status
                // Unknown statuses log the text "null" here instead of failing.
                val statusName = when (status) {
                    1 -> "LOAD_START"
                    2 -> "LOAD_SUCCESS"
                    3 -> "CACHE_SUCCESS"
                    4 -> "RENDER_SUCCESS"
                    5 -> "SHOWN"
                    6 -> "CLICKED"
                    7 -> "CLOSED"
                    8 -> "SKIPPED"
                    9 -> "VIDEO_COMPLETED"
                    10 -> "REWARD_VERIFY"
                    11 -> "REWARD_ARRIVED"
                    12 -> "ERROR"
                    else -> "null"
                }
                Log.d("BaseFragment", "Full screen ad status: $statusName")
                // Build the report payload for this event and log it
                try {
                    val payload = JSONObject()
                    payload.put("scene", "base_fragment_full_screen")
                    // adType must be 1 to 6; any other value throws NullPointerException, which
                    // the JSONException handler does not catch. Example: adType 5 with status 7
                    // gives "FULL_SCREEN" and "CLOSED".
                    val adTypeName = when (event.adType) {
                        1 -> "SPLASH"
                        2 -> "REWARDED"
                        3 -> "FEED"
                        4 -> "DRAW"
                        5 -> "FULL_SCREEN"
                        6 -> "BANNER"
                        else -> throw NullPointerException()
                    }
                    payload.put("adType", adTypeName)
                    // The same status table as above, but an unknown status throws here, so a
                    // status of 0 is first logged as "null" and then fails.
                    val statusValue = when (status) {
                        1 -> "LOAD_START"
                        2 -> "LOAD_SUCCESS"
                        3 -> "CACHE_SUCCESS"
                        4 -> "RENDER_SUCCESS"
                        5 -> "SHOWN"
                        6 -> "CLICKED"
                        7 -> "CLOSED"
                        8 -> "SKIPPED"
                        9 -> "VIDEO_COMPLETED"
                        10 -> "REWARD_VERIFY"
                        11 -> "REWARD_ARRIVED"
                        12 -> "ERROR"
                        else -> throw NullPointerException()
                    }
                    payload.put("status", statusValue)
                    // With org.json, put with a null value removes the key, so a null slotId or
                    // message is left out of the payload.
                    payload.put("slotId", event.slotId)
                    payload.put("code", event.code)
                    payload.put("message", event.message)
                    val revenueImpactName = when (event.revenueImpact) {
                        1 -> "POSITIVE_SIGNAL"
                        2 -> "NEGATIVE_SIGNAL"
                        3 -> "CONFIRMED_REWARD"
                        4 -> "NEUTRAL"
                        5 -> "UNKNOWN"
                        else -> throw NullPointerException()
                    }
                    payload.put("revenueImpact", revenueImpactName)
                    // The reward fields are fixed constants; nothing from the event is used for
                    // them.
                    payload.put("rewardValid", false)
                    payload.put("rewardAmount", 0)
                    payload.put("rewardName", null)
                    payload.put("rewardType", 0)
                    payload.put("eventTimeMillis", event.eventTimeMillis)
                    // The payload is only written to the log and is not sent anywhere here.
                    Log.d("BaseFragment", "report payload = $payload")
                } catch (e: JSONException) {
                    Log.e("BaseFragment", "build ad report payload failed", e)
                }
            }
        }
    }

    /**
     * Like logLoaded: kind 0 forwards while unconsumed, and the other kinds use the base
     * behaviour.
     */
    override fun logVideoComplete() {
        when (kind) {
            0 -> {
                val provider = target as AdProvider
                if (!(provider.state as ShowState).consumed) {
                    (provider.callbacks as AdCallbacks).logVideoComplete()
                }
            }
            else -> super.logVideoComplete()
        }
    }
}
