/*
 * Robolectric tests for the full-screen lyrics and singing screen. Each test opens LrcFullActivity
 * with a song in the "song_list" extra, drives it by clicks and checks lyrics, highlight, player
 * state, dialogs and saved records. Network songs come from a loopback MockWebServer whose
 * dispatcher returns a generated silent WAV at a throttled rate, plus a five-line lyric text.
 * Every activity built by open is kept in controllers, so tearDown can destroy the live ones
 * before the server shuts down. waitFor polls a condition while idling the main looper and
 * sleeping, which lets player, network and database threads move forward between checks.
 */
package com.fenrizo.kgkg

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.fenrizo.kgkg.app.MyApplication
import com.fenrizo.kgkg.data.LrcCache
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.DialogFilePermissionBinding
import com.fenrizo.kgkg.dialog.CommonBindDialog
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import com.fenrizo.kgkg.module.activity.rings.LrcFullViewModel
import com.fenrizo.kgkg.module.fragment.works.WorksFragment
import com.fenrizo.kgkg.module.main.MainActivity
import com.fenrizo.kgkg.room.MusicRecordEntity
import com.fenrizo.kgkg.room.MusicRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class KaraokeTest {

    /**
     * A getter, not a stored value, so each use fetches the application context of the test that
     * is currently running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()
    private val server = MockWebServer()
    /**
     * Holds the controller of every activity opened through open, so tearDown can take them down
     * in reverse of setup.
     */
    private val controllers = mutableListOf<ActivityController<LrcFullActivity>>()

    /** 伴奏与歌词：/song_N.wav 是 N 秒的静音 WAV（限速下发，播放器边下边播），/lyrics 每 8 秒一行（含 ".lrc" 的值按内置歌词处理） */
    private val serverLrc = "[00:00.00]第一句\n[00:08.00]第二句\n[00:16.00]第三句\n[00:24.00]第四句\n[00:32.00]第五句"

    @After
    fun tearDown() {
        // One test already destroys an activity itself, so those are skipped to avoid driving a
        // destroyed activity through its lifecycle a second time.
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        server.shutdown()
    }

    /**
     * Builds a mono 8-bit PCM WAV of silence: a 44-byte header followed by one byte per sample.
     * For example, 40 seconds at 8000 Hz gives 320 000 data bytes, and the RIFF size field is 36 +
     * 320 000.
     */
    private fun wav(seconds: Int, rate: Int = 8000): ByteArray {
        val n = seconds * rate
        return ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + n).put("WAVE".toByteArray())
            // fmt chunk: size 16, format 1 (PCM), 1 channel, sample rate, byte rate equal to the
            // rate (one byte per frame), block align 1, 8 bits per sample.
            put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate).putShort(1).putShort(8)
            put("data".toByteArray()).putInt(n)
            // In unsigned 8-bit PCM, 128 is the midpoint, so every sample is silence.
            repeat(n) { put(128.toByte()) }
        }.array()
    }

    private fun serverSong(seconds: Int): SongList {
        // Only the song path for this length and /lyrics are answered; anything else gets 404. The
        // body is throttled to 4 000 bytes per 100 ms, which is 5 seconds of 8 kHz audio per real
        // second, so a 40 s song takes about 8 s to arrive and playback must start before the
        // download ends.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/song_$seconds.wav" -> MockResponse().setBody(Buffer().write(wav(seconds)))
                    .throttleBody(4_000, 100, TimeUnit.MILLISECONDS)
                "/lyrics" -> MockResponse().setBody(serverLrc)
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Port 0 lets the system pick a free port, and server.url then builds URLs with that port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The songId "srv" plus the length ties saved records back to this song.
        return SongList("服务器的歌", "测试", server.url("/song_$seconds.wav").toString(), R.drawable.app_icon,
            server.url("/lyrics").toString(), "srv$seconds")
    }

    private fun open(song: SongList?): LrcFullActivity {
        val intent = Intent(app, LrcFullActivity::class.java)
        // A null song leaves the extra out, which the empty-lyrics case depends on.
        if (song != null) intent.putExtra("song_list", song)
        // setup drives the activity through create, start and resume before the looper is idled.
        val controller = Robolectric.buildActivity(LrcFullActivity::class.java, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** 推进主线程时钟，同时让播放器、网络与数据库的线程运行，直到 [done] */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is real wall time, since the work being awaited runs on real threads and
        // not only on the paused main looper.
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            // check throws IllegalStateException carrying the label, which fails the test with a
            // readable message.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(20)
            Thread.sleep(5)
        }
    }

    /**
     * The lyric lines are the children of the first child of the board's first child; a child that
     * is not a TextView makes the cast throw.
     */
    private fun lyricViews(a: LrcFullActivity): List<TextView> =
        ((a.lyricBoardView.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).children.map { it as TextView }.toList()

    private fun lyricTexts(a: LrcFullActivity) = lyricViews(a).map { it.text.toString() }

    /**
     * The current line is the first view whose alpha is exactly 1f; the result is -1 when no line
     * has full alpha.
     */
    private fun highlighted(a: LrcFullActivity) = lyricViews(a).indexOfFirst { it.alpha == 1f }

    /**
     * Only CommonBindDialog fragments whose dialog is showing count, so dismissed fragments still
     * held by the manager are ignored.
     */
    private fun dialogs(a: LrcFullActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog>().filter { it.dialog?.isShowing == true }

    /**
     * Takes the most recently added showing dialog; it throws if none is showing or if its binding
     * is of another type.
     */
    private fun fileDialog(a: LrcFullActivity) = dialogs(a).last().binding as DialogFilePermissionBinding

    private fun visible(v: View) = v.visibility == View.VISIBLE

    /** 已授权麦克风时点“开始演唱”：倒计时 3 秒后开始录制，伴奏开始播放 */
    private fun sing(a: LrcFullActivity) {
        // The permission is granted before the click so the screen goes straight to the countdown
        // and no request dialog appears.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        a.viewBinding.btnSing.performClick()
        idle()
        assertTrue(visible(a.viewBinding.llCountdown))
        assertEquals("3", a.viewBinding.tvCountdown.text.toString())
        // 3 100 ms moves the clock just past the three-second countdown.
        idle(3_100)
        assertFalse(visible(a.viewBinding.llCountdown))
        assertTrue(a.isRecording)
        assertEquals("开始录制", ShadowToast.getTextOfLatestToast())
    }

    /**
     * first() takes only the current emission of the flow, so the call returns rather than
     * collecting forever.
     */
    private fun records(): List<MusicRecordEntity> = runBlocking { MusicRepository.musicRecordDao.getMusicRecordLists().first() }

    @Test
    fun lyricsComeFromTheRawFileFromInlineTextOrShowTheEmptyText() {
        val builtIn = LrcFullViewModel().localSongList[0]
        val a = open(builtIn)
        assertEquals(builtIn.title, a.viewBinding.tvTitle.text.toString())
        val raw = app.resources.openRawResource(R.raw.music_1).bufferedReader().readLines()
        // Each raw line loses everything up to its first ']', so "[00:08.00]text" is expected to
        // show as "text".
        assertEquals(raw.map { it.substringAfter(']') }, lyricTexts(a))
        assertEquals(0, highlighted(a))

        // The lrc field here holds lyric text itself rather than a URL, and each time tag becomes
        // its own line.
        val inline = open(SongList("清唱", "", "", 0, "[00:00.00]第一行\n[00:03.00]第二行", "inline"))
        assertEquals(listOf("第一行", "第二行"), lyricTexts(inline))

        assertEquals(listOf("暂无歌词"), lyricTexts(open(null)))
    }

    @Test
    fun serverSongDownloadsItsLyricsAndTheHighlightFollowsThePlayerWhileRecording() {
        val song = serverSong(40)
        val a = open(song)
        // The lyrics arrive over the network, so the test waits until all five lines from
        // serverLrc have been laid out.
        waitFor("lyrics") { lyricTexts(a).size == 5 }
        // The downloaded text is cached under the lyrics URL exactly as served.
        assertEquals(serverLrc, LrcCache.get(song.lrc))
        assertEquals("第一句", lyricTexts(a)[highlighted(a)])

        // Starts with the line highlighted before singing; only later changes are appended.
        val seen = mutableListOf(highlighted(a))
        sing(a)
        val player = a.playViewModel.player
        var paused = false
        waitFor("the accompaniment to reach 30 s") {
            val line = highlighted(a)
            if (line != seen.last()) {
                seen += line
                // 高亮的是播放器位置所在的那一行（位置在播放线程上前进，取本帧读数的前后两端）
                val at = { ms: Long -> minOf(4L, ms / 8_000).toInt() }
                assertTrue(line in at(a.playViewModel.currentPos.value!!)..at(player.currentPosition))
            }
            // The pause is done once, after the player passes 8 s, inside the polling loop so that
            // it happens while audio is playing.
            if (!paused && player.currentPosition >= 8_000) {
                // 暂停：伴奏与录音一起停；再点继续
                paused = true
                a.viewBinding.btnRecord.performClick()
                assertFalse(player.playWhenReady)
                assertEquals("暂停", a.viewBinding.tvPlay.text.toString())
                // One idle second lets the player report that it has actually stopped, not just
                // that it no longer wants to play.
                idle(1_000)
                assertFalse(player.isPlaying)
                a.viewBinding.btnRecord.performClick()
                assertTrue(player.playWhenReady)
                assertEquals("播放", a.viewBinding.tvPlay.text.toString())
            }
            // The loop ends once the accompaniment reaches 30 s.
            player.currentPosition >= 30_000
        }
        // 高亮随播放前进（限速下载下，位置按缓冲的块前进）
        assertTrue(seen.size >= 2)
        // Changes are only recorded when they differ from the last one, so a sorted list means the
        // highlight only ever moved forward.
        assertEquals(seen.sorted(), seen)

        // 音量面板：拖动（方向键）调节伴奏音量，点遮罩收起
        a.viewBinding.recordVolume.performClick()
        assertTrue(visible(a.viewBinding.tuningPanel))
        // The panel opens at 100, which means full accompaniment volume.
        assertEquals(100, a.viewBinding.tuningSeekBar.progress)
        // One left key press lowers the progress by the bar's key step, and the player volume must
        // follow as progress / 100.
        a.viewBinding.tuningSeekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals(a.viewBinding.tuningSeekBar.progress / 100f, player.volume)
        assertTrue(player.volume < 1f)
        a.viewBinding.tuningMask.performClick()
        assertFalse(visible(a.viewBinding.tuningPanel))
        // Closing the panel must not stop the recording.
        assertTrue(a.isRecording)
    }

    @Test
    fun shortTakeIsRefusedAndALongerTakeSungAgainIsSavedUnderTheTypedName() {
        val song = serverSong(40)
        val a = open(song)
        sing(a)
        val player = a.playViewModel.player
        waitFor("some singing") { player.currentPosition >= 4_000 }
        // Robolectric 的 MediaRecorder 不写文件：以一段 3 秒的 WAV 代替麦克风录下的内容
        val firstTake = a.outputFilePath!!
        // The file at outputFilePath is overwritten with 3 s of audio, which is why the review
        // later ends at "00:03".
        File(firstTake).writeBytes(wav(3))
        a.viewBinding.btnComplete.performClick()
        assertFalse(player.playWhenReady) // 录音载入后等用户点播放
        idle()
        assertTrue(visible(a.viewBinding.completeView))
        assertFalse(visible(a.viewBinding.btnSing))
        // recordDuration follows singing time, not the 3 s file, so it lies between the 4 s waited
        // for and the 30 s minimum.
        assertTrue(a.recordDuration in 4_000 until 30_000)
        // After completion the player is switched to the recorded file.
        assertEquals(Uri.fromFile(File(firstTake)), player.currentMediaItem!!.localConfiguration!!.uri)

        // 试听：播放录音，进度条走到头后停下
        a.viewBinding.completePlay.performClick()
        // The review runs on real player threads, so the test polls until the seek bar reaches
        // 100.
        waitFor("the review to reach its end") { a.viewBinding.completeSeekBar.progress == 100 }
        assertEquals("00:03", a.viewBinding.completeCurrentTime.text.toString())
        waitFor("the review to pause") { !player.isPlaying }

        // 不足 30 秒：提示，不能保存
        a.viewBinding.completeBtnComplete.performClick()
        idle()
        fileDialog(a).run {
            assertEquals("歌曲时长不足30s，无法提交", tvTitle.text.toString())
            // The too-short notice only offers confirmation; there is no cancel button.
            assertFalse(visible(btnCancel))
            btnConfirm.performClick()
        }
        idle()
        assertTrue(dialogs(a).isEmpty())

        // 重唱：确认后开始新的一段，唱完整首
        a.viewBinding.completeRecord.performClick()
        idle()
        fileDialog(a).run {
            assertEquals("你要重唱这首歌吗？", tvTitle.text.toString())
            btnConfirm.performClick()
        }
        idle()
        assertTrue(a.isRecording)
        // Singing again writes to a new file instead of reusing the first take's path.
        assertNotEquals(firstTake, a.outputFilePath)
        // 唱过 30 秒后点完成（伴奏若已唱完，录音已随之结束）
        waitFor("the second take to pass 30 s") { player.currentPosition >= 30_000 || visible(a.viewBinding.completeView) }
        if (!visible(a.viewBinding.completeView)) a.viewBinding.btnComplete.performClick()
        // This take must pass the 30 s minimum that refused the first one.
        assertTrue(a.recordDuration >= 30_000)

        // 保存：文件名弹窗预填歌名，改名后确定，保存进度结束后写入 music_record
        a.viewBinding.completeBtnComplete.performClick()
        idle()
        fileDialog(a).run {
            // The name dialog is prefilled with the song title.
            assertEquals(song.title, etFileName.text.toString())
            etFileName.setText("我的第二遍")
            btnConfirm.performClick()
        }
        // The test waits for both the database row and the closing of the saving dialog, so the
        // later checks see a finished save.
        waitFor("the saved take") { records().any { it.title == "我的第二遍" } && dialogs(a).isEmpty() }
        val saved = records().single { it.title == "我的第二遍" }
        assertEquals(a.outputFilePath, saved.localPath)
        assertEquals(song.songId, saved.songId)
        assertEquals(a.recordDuration, saved.recordDurationMs)
        assertEquals(0, saved.isClearSing)
        // The record keeps the song's lyrics, so its first line reads as the first lyric line.
        assertEquals("第一句", saved.lrc.lineSequence().first().substringAfter(']'))

        // 作品页的歌曲标签列出这段录音
        val service = handPlaybackBinder()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Tab index 1 is expected to hold WorksFragment, as the cast on the next line requires.
        main.tapTab(1)
        val works = main.page(1) as WorksFragment
        waitFor("the Works song tab") { works.adapter.data.any { it.title == "我的第二遍" } }
        // The service is destroyed here because this test creates it itself.
        service.destroy()
    }

    @Test
    fun refusedMicrophoneLeadsToSettingsAndLeavingStopsTheTake() {
        val song = serverSong(40)
        val a = open(song)
        a.viewBinding.btnSing.performClick()
        // Without a granted permission, clicking sing must request exactly RECORD_AUDIO.
        val request = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // The denial is delivered by calling the result callback directly with the recorded
        // request code.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertFalse(a.isRecording)
        fileDialog(a).run {
            assertEquals("权限申请", tvTitle.text.toString())
            btnConfirm.performClick()
        }
        // The confirm button of the permission dialog must open the app-details settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).nextStartedActivity.action)

        // 返回键：录音中离开，录音停止
        sing(a)
        a.onBackPressed()
        assertTrue(a.isFinishing)
        assertFalse(a.isRecording)

        // 右滑离开
        val b = open(song)
        // One base time is shared by all three events, so they read as a single gesture lasting 80
        // ms.
        val t = SystemClock.uptimeMillis()
        // A drag from x 40 to x 400 with only 10 px of vertical drift is a rightward swipe.
        b.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40f, 300f, 0))
        b.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 200f, 305f, 0))
        b.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 400f, 310f, 0))
        assertTrue(b.isFinishing)

        // 录音中被系统销毁（未 finish）：录音停止
        val d = open(song)
        sing(d)
        // This destroys the activity without finish, as the system would, using the controller
        // that open added last.
        controllers.last().pause().stop().destroy()
        // Both the recording and any pending progress callback must be gone after destruction.
        assertFalse(d.isRecording || d.progressHandler.hasCallbacks(d.progressRunnable))

        // 左上角返回
        val c = open(song)
        c.viewBinding.ivBack.performClick()
        assertTrue(c.isFinishing)
    }
}
