/*
 * Robolectric tests for the ringtone pages: the rank list and its detail, the sing-songs cards,
 * the ringtone tab's list with the bottom playback bar and lyric popup, and setting a song as
 * phone ringtone or alarm. A loopback MockWebServer serves a generated ten-second silent WAV for
 * any path and a short lyric for /ring.lrc, and serverSong also adds the song to the song table so
 * the ringtone tab lists it. MediaStub stands in for the media store, keeping inserted rows and
 * the bytes written to each item in memory, so a test can check what was stored. setUp creates a
 * playback service; tearDown destroys it and shuts the server down.
 */
package com.fenrizo.kgkg

import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.media.RingtoneManager
import android.net.Uri
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenrizo.kgkg.app.PlayViewModel
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.DialogFilePermissionBinding
import com.fenrizo.kgkg.databinding.DialogRingtoneOptionsBinding
import com.fenrizo.kgkg.dialog.CommonBindDialog
import com.fenrizo.kgkg.module.activity.rings.RingsRankActivity
import com.fenrizo.kgkg.module.activity.rings.RingsRankDetailActivity
import com.fenrizo.kgkg.module.activity.rings.SingSongsActivity
import com.fenrizo.kgkg.module.fragment.rings.RingsToneFragment
import com.fenrizo.kgkg.module.main.MainActivity
import com.fenrizo.kgkg.popup.RingsTonePopup
import com.fenrizo.kgkg.room.MusicRepository
import com.fenrizo.kgkg.room.MusicSongEntity
import com.fenrizo.kgkg.service.PlaybackService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** 测试用的媒体库：记下插入的行，文件内容留在内存里 */
class MediaStub : ContentProvider() {
    /**
     * Inserted rows by id, each a copy of the values passed to insert.
     */
    val rows = mutableMapOf<Long, ContentValues>()
    /**
     * The bytes written to each inserted item, keyed by the same id as rows.
     */
    val files = mutableMapOf<Long, ByteArrayOutputStream>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids count up from 1 with each insert; nothing is ever removed, so ids stay unique, for
        // example a ringtone insert gets 1 and a later alarm insert gets 2.
        val id = rows.size + 1L
        rows[id] = ContentValues(values)
        val item = ContentUris.withAppendedId(uri, id)
        // Registering a supplier for the item URI makes opening an output stream on it return a
        // new in-memory stream, which is recorded under the item's id.
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) { ByteArrayOutputStream().also { files[id] = it } }
        return item
    }
    /**
     * The type is the MIME type saved with the row; an unknown id gives null.
     */
    override fun getType(uri: Uri) = rows[ContentUris.parseId(uri)]?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
    /**
     * Queries always return null, and updates and deletes change nothing and report 0 rows.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class RingsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    private lateinit var service: ServiceController<PlaybackService>

    /** 十秒静音的 WAV（8 kHz、8 位、单声道） */
    private val wav: ByteArray = ByteBuffer.allocate(44 + 80_000).order(ByteOrder.LITTLE_ENDIAN).apply {
        // Same layout as a 44-byte PCM WAV header: 80 000 data bytes at 8 000 one-byte samples per
        // second make 10 s, and the RIFF size is 36 + 80 000.
        put("RIFF".toByteArray()).putInt(36 + 80_000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(80_000)
        // 128 is the midpoint of unsigned 8-bit samples, so every sample is silence.
        repeat(80_000) { put(128.toByte()) }
    }.array()

    @Before
    fun setUp() {
        service = handPlaybackBinder()
    }

    @After
    fun tearDown() {
        service.destroy()
        server.shutdown()
    }

    /** 推进主线程时钟，同时让播放器、网络与数据库的线程运行，直到 [done] */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(20)
            Thread.sleep(5)
        }
    }

    /**
     * Scrolling first makes the row bound, and idling lets layout run; the !! throws if the
     * position still has no view holder.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the resource id the ImageView's drawable was created from, so icons can be compared by
     * resource.
     */
    private fun icon(v: View) = shadowOf((v as ImageView).drawable).createdFromResId

    /**
     * The most recently added showing dialog; last throws if none is showing.
     */
    private fun dialog(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog>().last { it.dialog?.isShowing == true }

    /** 点歌表里一首由本机服务器提供的歌，铃声页把它排在内置歌曲之后 */
    private fun serverSong(): SongList {
        // Only /ring.lrc gets lyric text; every other path, /ring.wav included, gets the whole WAV
        // with an audio/wav content type.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/ring.lrc") MockResponse().setBody("[00:00.00]第一句\n[00:05.00]第二句")
                else MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(wav))
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = server.url("/ring.wav").toString()
        runBlocking {
            // The row goes into the song table before the main activity is built, so the ringtone
            // tab can list it; pic holds the drawable id as a string and lrc is empty.
            MusicRepository.musicSongDao.insertMusicSongList(
                MusicSongEntity(title = "本机铃声", artist = "测试", url = url, pic = R.drawable.app_icon.toString(), lrc = "", songId = "srv1")
            )
        }
        // The returned SongList carries the same title, artist, URL and songId as the inserted
        // row.
        return SongList("本机铃声", "测试", url, R.drawable.app_icon, "", "srv1")
    }

    /** 打开主界面的铃声页，等列表里出现 [song] */
    private fun openRingsPage(song: SongList): Pair<MainActivity, RingsToneFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Tab index 3 must hold RingsToneFragment.
        main.tapTab(3)
        val page = main.page(3) as RingsToneFragment
        // The list fills asynchronously from the database, so the test polls until the song's id
        // appears.
        waitFor("the list") { page.adapter.data.any { (it as SongList).songId == song.songId } }
        return main to page
    }

    /**
     * Gives -1 when no item has the id, which makes row fail on it.
     */
    private fun RingsToneFragment.position(songId: String) = adapter.data.indexOfFirst { (it as SongList).songId == songId }

    /** 点列表里 [songId] 那一行的播放键 */
    private fun RingsToneFragment.tapPlay(songId: String) {
        viewBinding.hotSingRecyclerView.row(position(songId)).findViewById<View>(R.id.ivPlay).performClick()
        idle()
    }

    @Test
    fun rankSectionOpensItsDetailWhereATapPlaysThenPausesTheSong() {
        val rank = Robolectric.buildActivity(RingsRankActivity::class.java).setup().get()
        idle()
        val sections = rank.viewBinding.rvRanks
        // The rank page shows three sections, the first of which opens "rising".
        assertEquals(3, sections.adapter!!.itemCount)
        sections.row(0).performClick()
        assertEquals("rising", shadowOf(rank).nextStartedActivity.getStringExtra("rank_type"))
        val hot = sections.row(1)
        // texts flattens the row's text views depth-first, so the "see all" label comes before the
        // three numbered titles.
        assertEquals(listOf("查看全部", "1  夏日回忆", "2  夏日汽水日记", "3  城市末班车"), texts(hot))
        hot.findViewById<View>(R.id.tvSeeAll).performClick()
        val intent = shadowOf(rank).nextStartedActivity
        assertEquals(RingsRankDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("hot", intent.getStringExtra("rank_type"))

        val detail = Robolectric.buildActivity(RingsRankDetailActivity::class.java, intent).setup().get()
        idle()
        assertEquals("热歌榜", detail.viewBinding.tvTitle.text.toString())
        val first = detail.viewBinding.rvSongs.row(0)
        assertEquals("夏日回忆", first.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The player is fetched from the application, so it is the same one the detail screen
        // drives.
        val player = PlayViewModel.fromApplication(app)

        first.findViewById<View>(R.id.ivPlay).performClick()
        idle()
        // Tapping play on the first row must make song "2" current and set playWhenReady.
        assertEquals("2", player.currentSong.value!!.songId)
        assertTrue(player.player.playWhenReady)
        // Row 0 is fetched again after the tap, since the adapter may have rebound it with a new
        // icon.
        assertEquals(R.drawable.ic_rings_tone_played, icon(detail.viewBinding.rvSongs.row(0).findViewById(R.id.ivPlay)))

        // A tap on the whole row of the playing song pauses it.
        detail.viewBinding.rvSongs.row(0).performClick()
        idle()
        assertFalse(player.player.playWhenReady)
        assertEquals(R.drawable.ic_rings_tone_pause, icon(detail.viewBinding.rvSongs.row(0).findViewById(R.id.ivPlay)))
    }

    /**
     * Walks a view tree depth-first and collects the text of every TextView; other leaf views add
     * nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun singSongsCardsListTheSongsAndHandATapToTheListener() {
        val sing = Robolectric.buildActivity(SingSongsActivity::class.java).setup().get()
        idle()
        val view = sing.viewBinding.singSongsView
        val list = view.getChildAt(0) as RecyclerView
        // The first child of the cards view must be a RecyclerView holding ten songs.
        assertEquals(10, list.adapter!!.itemCount)
        var tapped: SongList? = null
        view.setOnSongClickListener { tapped = it }
        val card = list.row(2)
        assertEquals("夏日汽水日记", card.findViewById<TextView>(R.id.tvTitle).text.toString())
        card.findViewById<View>(R.id.ivPlay).performClick()
        // Tapping play on the card at position 2 hands its song, id "3", to the listener.
        assertEquals("3", tapped?.songId)
    }

    @Test
    fun ringsTonePagePlaysASongFromTheListAndTheBottomBarShowsIt() {
        val song = serverSong()
        val (main, page) = openRingsPage(song)
        // The bottom bar is taken as the grandparent of its set-ringtone button.
        val bar = main.findViewById<View>(R.id.iv_set_rings).parent.parent as View
        val model = page.playViewModel
        // Robolectric 的音轨一下就收下全部数据，歌曲转眼放完：在开始播放的那一刻记下界面，并点播放条暂停
        var whilePlaying: List<Any>? = null
        // observeForever sees the first true value as it is set; the state is recorded once, then
        // the bar is tapped to pause before the short audio can finish.
        model.isPlaying.observeForever { playing ->
            if (playing && whilePlaying == null) {
                // Records whether the song's item is marked selected and which icon the bar shows
                // at that moment.
                whilePlaying = listOf((page.adapter.getItem(page.position("srv1")) as SongList).isSelected, icon(bar.findViewById(R.id.iv_play)))
                bar.performClick()
            }
        }
        page.tapPlay("srv1")
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("本机铃声", bar.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("测试", bar.findViewById<TextView>(R.id.tv_artist).text.toString())
        waitFor("playback") { whilePlaying != null }
        // While playing, the song must be selected and the bar must show the playing icon.
        assertEquals(listOf(true, R.drawable.ic_played_icon), whilePlaying)
        assertFalse(model.player.playWhenReady)
        // playWhenReady is already false, but isPlaying only turns false once the player reports
        // the pause.
        waitFor("pause") { model.isPlaying.value == false }
        val row = page.viewBinding.hotSingRecyclerView.row(page.position("srv1"))
        assertEquals(R.drawable.ic_rings_tone_pause, icon(row.findViewById(R.id.ivPlay)))
        assertEquals(R.drawable.ic_pause_icon1, icon(bar.findViewById(R.id.iv_play)))

        // 暂停中的当前歌曲，再点它那一行：接着播放
        row.findViewById<View>(R.id.ivPlay).performClick()
        // Tapping the row of the paused current song resumes it instead of starting another song.
        assertTrue(model.player.playWhenReady)
        assertEquals("srv1", model.currentSong.value!!.songId)

        // 铃声弹窗：歌词从服务器取来，一行一句，不带时间标签
        val popup = RingsTonePopup(main, song.copy(lrc = server.url("/ring.lrc").toString())).show() as RingsTonePopup
        waitFor("the lyrics") { popup.binding.tvLyric.text.isNotEmpty() }
        // The time tags are dropped and the two lines are joined by a newline.
        assertEquals("第一句\n第二句", popup.binding.tvLyric.text.toString())
    }

    private fun setCanWrite(allowed: Boolean) {
        // Sets the write-settings app op for this app; under Robolectric, Settings.System.canWrite
        // follows this mode, which the assertion below checks.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
        assertEquals(allowed, Settings.System.canWrite(app))
    }

    /** 点播放条上的设铃声，在弹窗里选 [choice]（电话铃声或闹钟铃声） */
    private fun chooseOnBar(main: MainActivity, choice: (DialogRingtoneOptionsBinding) -> View) {
        // Clearing toasts first lets callers wait for the latest toast to become non-null as the
        // sign that the result has arrived.
        ShadowToast.reset()
        main.findViewById<View>(R.id.iv_set_rings).performClick()
        idle()
        // The choice lambda picks which option of the ringtone dialog to click.
        choice(dialog(main).binding as DialogRingtoneOptionsBinding).performClick()
        idle()
    }

    @Test
    fun barSetsTheSongAsRingtoneOrAlarmWithThePermissionAndOpensTheSettingsPageWithoutIt() {
        // Registering MediaStub under the media store authority makes the app's media store
        // inserts land in it.
        val media = Robolectric.setupContentProvider(MediaStub::class.java, MediaStore.AUTHORITY)
        val (main, page) = openRingsPage(serverSong())
        page.tapPlay("srv1")

        // Without write-settings permission, choosing a phone ringtone shows a dialog whose
        // confirm opens the manage-write-settings page for this package.
        setCanWrite(false)
        chooseOnBar(main) { it.tvPhone }
        (dialog(main).binding as DialogFilePermissionBinding).btnConfirm.performClick()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.action)
        assertEquals("package:com.fenrizo.kgkg", settings.dataString)
        // The default ringtone stays unset when permission is missing.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))

        // 下载失败：提示错误，什么也不设
        setCanWrite(true)
        // The working dispatcher is saved so the server can serve the song again after the failure
        // case.
        val serving = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            // Every request now gets HTTP 500, so the download fails.
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        chooseOnBar(main) { it.tvPhone }
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() != null }
        // The failure toast carries the HTTP status, and no ringtone is set.
        assertEquals("设置铃声失败：HTTP 500", ShadowToast.getTextOfLatestToast())
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
        server.dispatcher = serving

        chooseOnBar(main) { it.tvPhone }
        waitFor("the ringtone") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("设置电话铃声成功", ShadowToast.getTextOfLatestToast())
        // The new ringtone URI's id must match a stored row marked as ringtone and a file holding
        // exactly the served WAV bytes.
        val ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)!!
        assertEquals(true, media.rows[ContentUris.parseId(ringtone)]!!.getAsBoolean(MediaStore.Audio.AudioColumns.IS_RINGTONE))
        assertArrayEquals(wav, media.files[ContentUris.parseId(ringtone)]!!.toByteArray())

        chooseOnBar(main) { it.tvAlarm }
        waitFor("the alarm") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("设置闹钟铃声成功", ShadowToast.getTextOfLatestToast())
        val alarm = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM)!!
        // The alarm row is marked as an alarm.
        assertEquals(true, media.rows[ContentUris.parseId(alarm)]!!.getAsBoolean(MediaStore.Audio.AudioColumns.IS_ALARM))
        // Setting the alarm must leave the phone ringtone as it was.
        assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }
}
