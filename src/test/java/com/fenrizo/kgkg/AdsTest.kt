/*
 * Robolectric tests of how screens and the splash use the ad layer, all checked through
 * AdEventFactory's shared state. The first shows that a resumed screen with no interstitial still
 * works. The second shows that a request queued while the SDK starts fails when the start fails.
 * The third shows that the splash starts the SDK and still moves on to MainActivity when that
 * start fails.
 */
package com.fenrizo.kgkg

import app.elnoto.bridge.SdkBridge
import com.fenrizo.ads.elnoto.AdEventFactory
import com.fenrizo.kgkg.module.activity.mine.FeedbackActivity
import com.fenrizo.kgkg.module.activity.mine.FeedbackDetailActivity
import com.fenrizo.kgkg.module.main.MainActivity
import com.fenrizo.kgkg.module.splash.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * AdEventFactory keeps its state between tests, so every test starts with no last event, no
     * start running and an empty queue.
     */
    @Before
    fun setUp() {
        AdEventFactory.lastEvent = null
        AdEventFactory.starting = false
        AdEventFactory.pendingAdapters.clear()
    }

    @Test
    fun eachResumeAsksForAnInterstitialAndTheScreenGoesOnWithoutOne() {
        // setup takes the activity through create, start and resume; per the test name, each
        // resume asks for an interstitial.
        val controller = Robolectric.buildActivity(FeedbackActivity::class.java).setup()
        val screen = controller.get()
        idle()
        // 插屏请求得到无填充：没有广告句柄，也不当作广告已展示
        val event = AdEventFactory.lastEvent!!
        assertEquals(5, event.adType)
        assertEquals(12, event.status)
        assertEquals(AdEventFactory.NO_FILL, event.code)
        assertNull(screen.adHandle)
        assertFalse(screen.skipPause)

        // 离开再回来，又请求一次
        AdEventFactory.lastEvent = null
        // Clearing lastEvent just before means the non-null check below passes only if the second
        // resume recorded a new event.
        controller.pause().resume()
        idle()
        assertNotNull(AdEventFactory.lastEvent)

        // 页面照常可用
        screen.viewBinding.tvFeedbackNext.performClick()
        // The click must still start FeedbackDetailActivity although no ad was shown.
        assertEquals(FeedbackDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRequestQueuedWhileTheAdSdkStartsIsFailedWhenTheStartFails() {
        // Only create runs, so no resume has asked for an ad before the queue is checked.
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).create().get()
        // With starting set, show queues the request: the handle exists at once, and nothing has
        // been reported yet.
        AdEventFactory.starting = true
        var shown = false
        val handle = AdEventFactory.show(screen) { shown = true }!!
        assertEquals(1, AdEventFactory.pendingAdapters.size)
        assertNull(AdEventFactory.lastEvent)

        // The start failure must clear the flag, empty the queue, destroy the queued handle and
        // report the passed code -7 with the fixed message, without running the show callback.
        SdkBridge(8).onStartFailed(-7, null)
        assertFalse(AdEventFactory.starting)
        assertTrue(AdEventFactory.pendingAdapters.isEmpty())
        assertTrue(handle.destroyed)
        assertEquals(-7, AdEventFactory.lastEvent!!.code)
        assertEquals("ElnoTo SDK start failed.", AdEventFactory.lastEvent!!.message)
        assertFalse(shown)
    }

    @Test
    fun theSplashStartsTheAdSdkAndGoesOnWhenTheStartFails() {
        clearStore()
        // Privacy is marked as agreed before the splash is built, and deviceInfo is cleared so the
        // wait below sees when it is filled again.
        MMKV.defaultMMKV().encode(MMKV.KEY_PRIVACY_AGREED, true)
        AdEventFactory.deviceInfo = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // OAID 在后台线程取得，之后以本应用的信息启动广告 SDK；启动失败，启动页照常进入首页
        val deadline = System.currentTimeMillis() + 30_000
        // Polls every 10 ms, for up to 30 s, until the device info arrives and the start is over.
        // The loop itself never fails; the assertions after it do.
        while ((AdEventFactory.deviceInfo == null || AdEventFactory.starting) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        idle(3000)
        assertEquals(splash.packageName, AdEventFactory.deviceInfo!!.packageName)
        assertFalse(AdEventFactory.starting)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
