/*
 * Tests the works area: recording and saving a clear-sing take, listing and playing saved takes,
 * and selecting and deleting works. Each test empties the music record table and creates a fresh
 * PlaybackService. It then seeds rows through MusicRepository or the recorder and opens the Works
 * tab of MainActivity. waitFor alternates main-looper steps with short real sleeps, because Room
 * and the player use other threads. row forces a layout so view holders exist for the current data
 * without moving the clock, and texts flattens a row's text views in view order.
 */
package com.fenrizo.kgkg

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.fenrizo.kgkg.databinding.DialogFilePermissionBinding
import com.fenrizo.kgkg.dialog.CommonBindDialog
import com.fenrizo.kgkg.module.fragment.rings.ClearSingActivity
import com.fenrizo.kgkg.module.fragment.works.WorksFragment
import com.fenrizo.kgkg.module.main.MainActivity
import com.fenrizo.kgkg.room.MusicRecordEntity
import com.fenrizo.kgkg.room.MusicRepository
import com.fenrizo.kgkg.service.PlaybackService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class WorksTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var service: ServiceController<PlaybackService>

    @Before
    fun setUp() {
        // The DAO call suspends, so runBlocking finishes the wipe before the service and any
        // screen start, and row counts begin at zero.
        runBlocking { MusicRepository.musicRecordDao.deleteAllMusicRecords() }
        service = handPlaybackBinder()
    }

    @After
    fun tearDown() {
        service.destroy()
    }

    /**
     * Reads the table directly, not through the screen, so the checks see what was actually
     * stored.
     */
    private fun rows(): List<MusicRecordEntity> = runBlocking { MusicRepository.musicRecordDao.getMusicRecordList() }

    /** 主线程（每步前进 [stepMs] 毫秒）与 Room / 播放器的后台线程交替运行，直到 [done] */
    private fun waitFor(stepMs: Long = 10, done: () -> Boolean) {
        // The deadline uses the wall clock because the work being waited on runs on real threads.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle(stepMs)
            // idle moves only the main looper; the sleep gives background threads real time to
            // post results.
            Thread.sleep(2)
        }
        // A timeout fails here with "timed out", not in a later assertion.
        assertTrue("timed out", done())
    }

    /** 一秒静音的 WAV（8 kHz、8 位、单声道） */
    private fun wavFile(name: String): File {
        // A standard 44-byte WAV header; RIFF stores its numbers little-endian.
        val head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is the 36 header bytes after that field plus 8000 data bytes. The fields
        // are PCM format 1, one channel, 8000 Hz, a byte rate of 8000 (8000 samples × 1 byte),
        // block align 1 and 8 bits per sample.
        head.put("RIFF".toByteArray()).putInt(36 + 8000).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(8000)
        // 8000 samples of 0x80, the midpoint of unsigned 8-bit PCM, so one second at 8000 Hz.
        return File(app.filesDir, name).apply { writeBytes(head.array() + ByteArray(8000) { 0x80.toByte() }) }
    }

    /**
     * A duration of 125,400 ms is 125 whole seconds, shown as 02:05 in the list; the cover is a
     * drawable id turned into a string.
     */
    private fun songTake(id: String, title: String, path: String) =
        MusicRecordEntity(path, title, "歌手", "", R.drawable.ic_song_music_1.toString(), "", id, recordDurationMs = 125_400L)

    private fun openWorks(): WorksFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.tapTab(1)
        return main.page(1) as WorksFragment
    }

    /** 第 [position] 行（先让列表按当前数据完成布局，不推进时钟） */
    private fun WorksFragment.row(position: Int): View = viewBinding.rvWorksList.run {
        // Measures at the current size and lays out at once, because after a data change the
        // RecyclerView would otherwise wait for a frame and the holder lookup could give null.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        // The !! fails if the position is not laid out, for example when it is beyond the visible
        // area.
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** 列表各行的文字（标题、时长、日期） */
    private fun WorksFragment.texts(): List<List<String>> {
        // One list per adapter item, each read from a freshly laid-out row.
        return (0 until adapter.data.size).map { texts(row(it)) }
    }

    /**
     * Depth-first in child order; views that are neither TextView nor ViewGroup, such as icons,
     * add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun clearSingAsksForTheMicrophoneRestartsAndSavesTheTakeUnderTheTypedName() {
        val sing = Robolectric.buildActivity(ClearSingActivity::class.java).setup().get()
        // The first tap without the permission shows an explanation dialog instead of recording.
        sing.viewBinding.ivRecord.performClick()
        idle()
        val ask = (sing.supportFragmentManager.fragments.single() as CommonBindDialog).binding as DialogFilePermissionBinding
        assertEquals("该功能需要申请麦克风权限", ask.tvTitle.text.toString())
        ask.btnConfirm.performClick()
        idle()
        val request = shadowOf(sing).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Passes the grant the system would report, after which recording starts and the dialog is
        // gone.
        sing.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertTrue(sing.recording)
        assertTrue(sing.supportFragmentManager.fragments.isEmpty())

        // 重录：丢掉这一段，回到未录制
        idle(2000)
        sing.viewBinding.btnRestart.performClick()
        // Two seconds in, restart discards the take: not recording, no output path, duration 0.
        assertEquals(listOf(false, null, 0L), listOf(sing.recording, sing.outputPath, sing.finalDuration))
        // Completing with nothing recorded opens no dialog.
        sing.viewBinding.btnComplete.performClick()
        idle()
        assertTrue(sing.supportFragmentManager.fragments.isEmpty())

        // The permission is already granted, so this tap records at once.
        sing.viewBinding.ivRecord.performClick()
        assertTrue(sing.recording)
        idle(3000)
        sing.viewBinding.btnComplete.performClick()
        idle()
        assertFalse(sing.recording)
        // Three seconds of looper time passed while recording, so the timer must have counted at
        // least 3000 ms.
        assertTrue(sing.finalDuration >= 3000L)
        val name = (sing.supportFragmentManager.fragments.single() as CommonBindDialog).binding as DialogFilePermissionBinding
        // The name dialog starts with the output file's name.
        assertEquals(File(sing.outputPath!!).name, name.etFileName.text.toString())
        // The spaces around the name are gone in the stored title below.
        name.etFileName.setText("  晚风  ")
        name.btnConfirm.performClick()
        // Saving runs in the background, so the test waits until the screen finishes.
        waitFor { sing.isFinishing }
        val row = rows().single()
        // isClearSing 1 marks a clear-sing take, and the stored duration equals the screen's final
        // count.
        assertEquals(listOf("晚风", sing.outputPath, 1, sing.finalDuration), listOf(row.title, row.localPath, row.isClearSing, row.recordDurationMs))

        val works = openWorks()
        waitFor { works.viewModel.works.isNotEmpty() }
        // The default tab excludes clear-sing takes, so it shows only the empty text even though
        // works is not empty.
        assertEquals(listOf(app.getString(R.string.works_empty)), texts(works.viewBinding.rvWorksList))
        works.viewBinding.tvClearTab.performClick()
        // The empty artist leaves "晚风  |  " and 3000-odd ms prints as 00:03.
        assertEquals(listOf("晚风  |  ", "00:03"), works.texts().single().take(2))

        // 录音中被系统销毁（未 finish）：录音停止，计时不再走
        val again = Robolectric.buildActivity(ClearSingActivity::class.java).setup()
        again.get().viewBinding.ivRecord.performClick()
        assertTrue(again.get().recording)
        again.pause().stop().destroy()
        // After a destroy without finish, recording has stopped and the timer callback is no
        // longer queued.
        assertFalse(again.get().recording || again.get().handler.hasCallbacks(again.get().timerTask))
    }

    @Test
    fun songTakeIsListedAndPlaysFromItsFileUntilTappedAgainAndAMissingFileSaysSo() {
        val wav = wavFile("take.wav")
        runBlocking {
            MusicRepository.addMusicList(songTake("s1", "晚风", wav.path))
            // The second take points at a file that is never written.
            MusicRepository.addMusicList(songTake("s2", "旧梦", File(app.filesDir, "gone.m4a").path))
        }
        val works = openWorks()
        waitFor { works.adapter.data.size == 2 }
        assertEquals(listOf("晚风  |  歌手", "02:05"), works.texts()[0].take(2))

        val player = works.recordPlayViewModel.player
        // createdFromResId names the drawable resource the play icon was set from.
        fun playIcon(position: Int) = shadowOf(works.row(position).findViewById<ImageView>(R.id.iv_play).drawable).createdFromResId
        works.row(0).findViewById<View>(R.id.iv_play).performClick()
        // The player item is the file URI of the WAV the first row points to.
        assertEquals(Uri.fromFile(wav), player.currentMediaItem!!.localConfiguration!!.uri)
        // 播放器在这里瞬间播完一秒的文件：在它报告"正在播放"的那一刻再点一次，如用户在播放中点停
        var iconWhilePlaying = 0
        // observeForever needs no lifecycle owner; the observer removes itself on the first true,
        // so the second tap happens only once.
        works.recordPlayViewModel.isPlaying.observeForever(object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (!value) return
                works.recordPlayViewModel.isPlaying.removeObserver(this)
                iconWhilePlaying = playIcon(0)
                works.row(0).findViewById<View>(R.id.iv_play).performClick()
            }
        })
        // Steps of 1 ms so the short playing window is not skipped.
        waitFor(1) { iconWhilePlaying != 0 }
        idle()
        assertEquals(R.drawable.ic_rings_tone_played, iconWhilePlaying)
        assertFalse(player.playWhenReady)
        // While playing the icon was ic_rings_tone_played; after the tap playback stays off and
        // the row shows ic_pause_icon.
        assertEquals(R.drawable.ic_pause_icon, playIcon(0))

        works.row(1).findViewById<View>(R.id.iv_play).performClick()
        idle()
        // A missing file gives only a toast and no playback.
        assertEquals("录制文件不存在", ShadowToast.getTextOfLatestToast())
        assertFalse(player.playWhenReady)
    }

    @Test
    fun selectTwoOfThreeWorksAndDeleteThemFromTheListAndTheDatabase() {
        // The paths do not exist; this test only needs the rows.
        runBlocking { for (i in 1..3) MusicRepository.addMusicList(songTake("s$i", "歌$i", "/none/$i.m4a")) }
        val works = openWorks()
        waitFor { works.adapter.data.size == 3 }
        val page = works.viewBinding
        // The menu enters select mode, which hides the top bar and shows the bottom bar; cancel
        // reverses both.
        page.ivMenu.performClick()
        idle()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(page.normalTopBar.visibility, page.bottomSelectBar.visibility))
        page.tvCancel.performClick()
        idle()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(page.normalTopBar.visibility, page.bottomSelectBar.visibility))

        // A long press also enters select mode.
        works.row(0).performLongClick()
        idle()
        assertTrue(works.viewModel.modeSelect.value!!)
        page.btnDelete.performClick()
        // Delete with nothing selected only shows a toast.
        assertEquals("请选择要删除的作品", ShadowToast.getTextOfLatestToast())
        // Bottom select-all selects all three and sets the selected icon; the top select-all then
        // clears the selection back to zero.
        page.bottomSelectAll.performClick()
        idle()
        assertEquals("全选3项", page.tvSelectedCount.text.toString())
        assertEquals(R.drawable.ic_works_song_select, shadowOf(page.cbSelectAll.drawable).createdFromResId)
        page.tvTopSelectAll.performClick()
        idle()
        assertEquals("全选0项", page.tvSelectedCount.text.toString())

        // In select mode, tapping a row's check icon and tapping a whole row both toggle it,
        // giving two of three, so the select-all icon shows unselected.
        works.row(0).findViewById<View>(R.id.iv_check).performClick()
        works.row(2).performClick()
        idle()
        assertEquals("全选2项", page.tvSelectedCount.text.toString())
        assertEquals(R.drawable.ic_works_song_un_select, shadowOf(page.cbSelectAll.drawable).createdFromResId)
        page.btnDelete.performClick()
        // Delete removes s1 and s3 from both the list and the table, leaves s2 and ends select
        // mode.
        waitFor { works.adapter.data.size == 1 }
        assertEquals(listOf("s2"), rows().map { it.songId })
        assertEquals("歌2  |  歌手", works.texts().single().first())
        assertFalse(works.viewModel.modeSelect.value!!)
    }
}
