/*
 * Robolectric tests for the "Mine" page of the main activity: the version label, rows that open
 * web pages, rows that answer with a toast, the feedback flow and the avatar picker. Before each
 * test the store is cleared, the permission popup is dismissed and a playback service is created
 * with handPlaybackBinder; after each test the service is destroyed. openMine builds MainActivity,
 * switches to tab 2 and returns the page as a MineFragment. Started activities are read from
 * Robolectric's queue and then built by hand, since Robolectric does not launch them itself.
 */
package com.fenrizo.kgkg

import android.content.Intent
import android.graphics.Bitmap
import android.widget.EditText
import android.widget.TextView
import app.permission.PermissionHelper
import app.util.AppUtils
import com.fenrizo.kgkg.module.activity.mine.FeedbackActivity
import com.fenrizo.kgkg.module.activity.mine.FeedbackDetailActivity
import com.fenrizo.kgkg.module.fragment.mine.MineFragment
import com.fenrizo.kgkg.module.main.MainActivity
import com.fenrizo.kgkg.service.PlaybackService
import com.fenrizo.kgkg.web.OpenWebActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineTest {

    /**
     * Created before each test and destroyed after it, so each test gets its own service.
     */
    private lateinit var service: ServiceController<PlaybackService>

    @Before
    fun setUp() {
        clearStore()
        PermissionHelper.dismissPermissionPopup()
        service = handPlaybackBinder()
    }

    @After
    fun tearDown() {
        service.destroy()
    }

    /** 启动首页并切到“我的” */
    private fun openMine(): Pair<MainActivity, MineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.tapTab(2)
        // Tab index 2 must hold MineFragment, otherwise the cast throws.
        return main to main.page(2) as MineFragment
    }

    /**
     * Robolectric removes the intent it returns from its queue, so each call sees the next
     * activity started after the previous call.
     */
    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun policyAndAgreementRowsOpenTheirWebPage() {
        val (main, mine) = openMine()
        assertEquals("1.0.0", mine.viewBinding.tvVersion.text.toString())
        // Each row is paired with the title its web page must show.
        for ((row, title) in listOf(mine.viewBinding.llPrivacyPolicy to "隐私政策", mine.viewBinding.llUserAgreement to "用户协议")) {
            row.performClick()
            val intent = main.started()
            assertEquals(OpenWebActivity::class.java.name, intent.component!!.className)
            val web = Robolectric.buildActivity(OpenWebActivity::class.java, intent).setup().get()
            assertEquals(title, web.viewBinding.tvTitle.text.toString())
            // The URL the web view actually loaded must be the one passed in the intent extra.
            val url = shadowOf(web.viewBinding.webView).lastLoadedUrl
            assertEquals(intent.getStringExtra(OpenWebActivity.EXTRA_URL), url)
            // the page is a document shipped with the app, holding its name as a heading
            assertTrue(url.startsWith("file:///android_asset/"))
            assertTrue(web.assets.open(url.removePrefix("file:///android_asset/")).reader().readText().contains("<h1>$title</h1>"))
        }
    }

    @Test
    fun contactVersionAndAccountRowsAnswerWithANotice() {
        val (_, mine) = openMine()
        val rows = listOf(mine.viewBinding.llContact, mine.viewBinding.llVersion, mine.viewBinding.llAccount)
        // After each click the looper is idled before the latest toast is read, so the three texts
        // line up with the three rows in order.
        val notices = rows.map { it.performClick(); idle(); ShadowToast.getTextOfLatestToast() }
        // Expected texts come from string resources, so the check still holds if the wording
        // changes in the resources.
        assertEquals(listOf(R.string.mine_contact_tip, R.string.mine_version_tip, R.string.mine_account_tip).map(mine::getString), notices)
    }

    @Test
    fun feedbackLeadsToTheDetailFormWhichNeedsText() {
        val (main, mine) = openMine()
        mine.viewBinding.llFeedback.performClick()
        val intent = main.started()
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)

        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        // The first feedback screen moves on to the detail form with type "1" and finishes itself.
        feedback.viewBinding.tvFeedbackNext.performClick()
        val detailIntent = shadowOf(feedback).nextStartedActivity
        assertEquals(FeedbackDetailActivity::class.java.name, detailIntent.component!!.className)
        assertEquals("1", detailIntent.getStringExtra("feedbackType"))
        assertTrue(feedback.isFinishing)

        val detail = Robolectric.buildActivity(FeedbackDetailActivity::class.java, detailIntent).setup().get()
        val submit = detail.findViewById<TextView>(R.id.tv_submit)
        // Submitting with empty content keeps the form open and shows the empty-feedback notice.
        submit.performClick()
        assertFalse(detail.isFinishing)
        assertEquals(detail.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())
        detail.findViewById<EditText>(R.id.et_content).setText("歌词不同步")
        submit.performClick()
        // With text present, submit finishes the form.
        assertTrue(detail.isFinishing)
    }

    @Test
    fun pickedAvatarIsKeptAndShownAgainAfterARestart() {
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png")
        // A real 8×8 PNG is written so that the image loader has a file it can decode.
        picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val (main, mine) = openMine()
        mine.viewBinding.ivAvatar.performClick()
        // Tapping the avatar opens the picture selector activity.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, main.started().component!!.className)
        // PictureSelector hands the chosen image to the result listener it was given
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picked.absolutePath, "image/png")))
        assertEquals(picked.absolutePath, AppUtils.kvStore!!.b())
        assertNotNull(awaitImage(mine))

        // A fresh MainActivity stands for the restart; the picture must come back from what was
        // stored, not from the first activity.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().let { again ->
            idle()
            again.tapTab(2)
            assertNotNull(awaitImage(again.page(2) as MineFragment))
        }
    }

    /** Glide 在后台解码、在主线程设置图片 */
    private fun awaitImage(mine: MineFragment): Any? {
        // Gives up after 30 s of wall time and then returns the drawable, which may still be null,
        // so the caller's assertNotNull reports the failure.
        val deadline = System.currentTimeMillis() + 30_000
        while (mine.viewBinding.ivAvatar.drawable == null && System.currentTimeMillis() < deadline) {
            // Sleeping gives the background decode time, and idle lets the main-thread result be
            // applied.
            Thread.sleep(20)
            idle()
        }
        return mine.viewBinding.ivAvatar.drawable
    }
}
