/*
 * Tests app start: the privacy popup on the splash screen, the main screen's four tabs, the media
 * controller's link to the playback service and the notification permission prompt. The top-level
 * helpers, also used by the other test files, advance the main looper, wipe the key-value file,
 * hand Robolectric a PlaybackService binder and tap bottom tabs. Each test begins with a cleared
 * store, no permission popup and a newly created service, which is destroyed afterwards. setUp
 * must run before any activity is built, because the activities read the store and bind to the
 * service as they start.
 */
package com.fenrizo.kgkg

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import app.permission.PermissionHelper
import app.util.AppUtils
import com.fenrizo.kgkg.app.PlayViewModel
import com.fenrizo.kgkg.databinding.PopupPrivacyPolicyBinding
import com.fenrizo.kgkg.dialog.CommonBindDialog
import com.fenrizo.kgkg.module.fragment.home.HomeFragment
import com.fenrizo.kgkg.module.fragment.mine.MineFragment
import com.fenrizo.kgkg.module.fragment.rings.RingsToneFragment
import com.fenrizo.kgkg.module.fragment.works.WorksFragment
import com.fenrizo.kgkg.module.main.MainActivity
import com.fenrizo.kgkg.module.splash.SplashActivity
import com.fenrizo.kgkg.service.PlaybackService
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/** 运行主线程上到期的任务，再前进 [ms] 毫秒 */
internal fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

/** 清空 kv 存储（同意记录、头像） */
internal fun clearStore() {
    // Every key in that preferences file is removed, and commit writes synchronously, so the wipe
    // is finished before the next activity reads it.
    ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("mmkv.default", Context.MODE_PRIVATE).edit().clear().commit()
}

/** 启动 PlaybackService 并把它的 binder 交给 Robolectric，如 Android 绑定服务时所做 */
internal fun handPlaybackBinder(): ServiceController<PlaybackService> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val component = ComponentName(app, PlaybackService::class.java)
    // A later bind has to use an equal intent, with this action and component, to receive the
    // binder registered below.
    val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
    // Only create runs; the service is never started, so the tests see the state its onCreate sets
    // up.
    val controller = Robolectric.buildService(PlaybackService::class.java, intent).create()
    // Registers the binder returned by onBind, so a bindService call with this intent connects to
    // this same service instance.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, controller.get().onBind(intent))
    return controller
}

/** 点击底部导航的第 [index] 个标签 */
internal fun MainActivity.tapTab(index: Int) {
    (viewBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
    // Runs the main-looper tasks the click posted, such as the page switch, before the caller
    // asserts.
    idle()
}

/**
 * Returns null when no fragment has the tag "f" plus the index, for example a page that has not
 * been created yet.
 */
internal fun MainActivity.page(index: Int): Fragment? = supportFragmentManager.findFragmentByTag("f$index")

@RunWith(RobolectricTestRunner::class)
class StartTest {

    // Set again in each setUp, so no test reuses another test's service.
    private lateinit var service: ServiceController<PlaybackService>

    @Before
    fun setUp() {
        clearStore()
        // Clears any permission popup left over from an earlier test, so the popup checks below
        // start from none.
        PermissionHelper.dismissPermissionPopup()
        service = handPlaybackBinder()
    }

    @After
    fun tearDown() {
        service.destroy()
    }

    // singleOrNull gives null unless exactly one fragment is attached; a single fragment of
    // another type makes the cast throw.
    private fun privacyPopup(splash: SplashActivity): PopupPrivacyPolicyBinding? =
        (splash.supportFragmentManager.fragments.singleOrNull() as CommonBindDialog?)?.binding as PopupPrivacyPolicyBinding?

    @Test
    fun agreeLoadsIntoMainAndTheNextStartSkipsThePopup() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Three seconds pass on the main looper with no answer to the popup, and the checks below
        // show that nothing loads in that time.
        idle(3000)
        // 未同意前不加载：进度条不动，也不进入首页
        assertEquals(0, splash.getProgressBar()!!.progress)
        assertNull(shadowOf(splash).nextStartedActivity)

        // The !! fails the test if the popup was not shown.
        privacyPopup(splash)!!.tvAgree.performClick()
        idle(3000)
        assertNull(privacyPopup(splash))
        // After agreeing, the progress bar is full, MainActivity is the next started activity and
        // the splash finishes.
        assertEquals(100, splash.getProgressBar()!!.progress)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // The agreement recorded by the first splash is still in the store, so the second splash
        // shows no popup but still waits before opening the main screen.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertNull(privacyPopup(again))
        idle(3000)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeClosesTheAppAndRecordsNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        privacyPopup(splash)!!.tvDisagree.performClick()
        idle(3000)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        // decodeBool gives false here, so declining stored no agreement.
        assertFalse(AppUtils.kvStore!!.decodeBool(MMKV.KEY_PRIVACY_AGREED))
    }

    @Test
    fun mainShowsFourPagesAndATabTapShowsItsPage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle()
        val tabs = main.viewBinding.tabLayout
        // The titles are read in tab order, so the order of the four tabs is checked as well.
        assertEquals(listOf("首页", "作品", "我的", "铃声"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        assertTrue(main.page(0) is HomeFragment)

        val pages = listOf(WorksFragment::class.java, MineFragment::class.java, RingsToneFragment::class.java, HomeFragment::class.java)
        // Visits tabs 1, 2 and 3 and then returns to 0, pairing each index with the class its page
        // must have.
        for ((i, cls) in listOf(1, 2, 3, 0).zip(pages)) {
            main.tapTab(i)
            assertEquals(i, main.viewBinding.viewPager.currentItem)
            assertEquals(i, tabs.currentTab)
            val page = main.page(i)!!
            // isResumed and isShown together require the shown page to be the live, visible one,
            // not just a created one.
            assertTrue(cls.isInstance(page) && page.isResumed && page.requireView().isShown)
        }

        // a coroutine launched on a page ends with it
        val job = (main.page(0) as HomeFragment).launch { awaitCancellation() }
        controller.pause().stop().destroy()
        assertTrue(job.isCancelled)
    }

    @Test
    fun mediaControllerConnectsToPlaybackServiceOnTheAppWidePlayer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // single fails if the service holds anything other than exactly one session.
        val session = service.get().sessions.single()
        // controllers of this app other than the service's own notification controller
        fun activityControllersReach(count: Int) {
            // Counts connected controllers from this app's package, leaving out the notification
            // controller that the session service keeps for itself.
            val ours = { session.connectedControllers.count { it.packageName == app.packageName && !session.isMediaNotificationController(it) } }
            val deadline = System.currentTimeMillis() + 30_000
            // Connecting goes through the binder and other threads, so this polls for up to 30
            // seconds of real time and advances the looper 100 ms per round.
            while (ours() != count && System.currentTimeMillis() < deadline) idle(100)
            assertEquals(count, ours())
        }
        activityControllersReach(1)
        // The same object, not an equal one, so the session controls the app-wide player.
        assertSame(PlayViewModel.fromApplication(app).player, session.player)

        // the activity's controller goes with it
        main.pause().stop().destroy()
        activityControllersReach(0)
    }

    @Test
    fun notificationPermissionIsAskedUnderATopNoticeAndTheGrantIsKept() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of looper time lets a delayed permission request go out.
        idle(1000)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertEquals(1, PermissionHelper.permissionPopup!!.state)

        // The grant is recorded first, so a later permission check agrees with the result passed
        // in below.
        shadowOf(main.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Calls the result handler directly with the recorded request code and permissions, as the
        // system would after its dialog.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertTrue(main.notificationPermissionGranted)
        assertNull(PermissionHelper.permissionPopup)
    }
}
