/*
 * Robolectric tests of the home page and the rankings screens. HomeTestSupport holds the shared
 * steps: filling music_song, idling the main looper until a condition holds, laying a list out to
 * reach a row, tapping it, and reading which activity was started with which song. The first test
 * checks the merged home list, go-sing, the rankings entry, and launching from a non-activity
 * host. The second checks both rankings sections, their rank text, go-sing taps, a reorder and the
 * see-all screens.
 */
package com.fenrizo.kgkg

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.MultiTypeHolder
import com.fenrizo.kgkg.adpater.SongAdapter
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.activity.home.KSongHotRankActivity
import com.fenrizo.kgkg.module.activity.home.KSongRisingRankActivity
import com.fenrizo.kgkg.module.activity.home.RankingsSongsActivity
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import com.fenrizo.kgkg.module.fragment.home.HomeFragment
import com.fenrizo.kgkg.module.main.MainActivity
import com.fenrizo.kgkg.room.MusicRepository
import com.fenrizo.kgkg.room.MusicSongEntity
import com.fenrizo.kgkg.room.RoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shared by the home tests: database set-up, waiting on the main looper, tapping rows. */
object HomeTestSupport {
    /** Empties the tables (the database outlives a test) and stores [songs] in music_song. */
    fun storeSongs(vararg songs: MusicSongEntity) = runBlocking {
        // Clearing and inserting both run on IO inside runBlocking, so the rows are stored before
        // the test goes on.
        withContext(Dispatchers.IO) {
            RoomManager.getInstance().clearAllTables()
            for (song in songs) MusicRepository.musicSongDao.insertMusicSong(song)
        }
    }

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // Each round lets the main looper run its queued work and then checks. After 30 s, check
        // throws IllegalStateException with "timed out"; otherwise the loop sleeps 10 ms and tries
        // again.
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Scrolls to [position], lays the list out and returns that row. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // A RecyclerView only creates row views during layout, so the list is measured at exactly
        // 1080 by 1920 and laid out first. The !! below fails the test if the row was still not
        // made.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the view [id] (the row itself when 0) in row [position]. */
    fun tapRow(list: RecyclerView, position: Int, id: Int) {
        val row = row(list, position)
        (if (id == 0) row else row.findViewById<View>(id)).performClick()
        // Idling after the click lets any work the click posted run before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity [from] started next, checked against [cls]. */
    fun started(from: Activity, cls: Class<*>): Intent {
        // Robolectric hands out started intents in order and removes each one it returns, so
        // consecutive calls see consecutive launches.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    /**
     * The launched screen receives the song as a Serializable extra under "song_list".
     */
    fun song(intent: Intent) = intent.getSerializableExtra("song_list") as SongList
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val support = HomeTestSupport

    @Test
    fun homeShowsBuiltInAndStoredSongsGoSingAndRankingsEntry() {
        // One stored song whose id is not among the built-in songs, so the merged list is the
        // built-ins plus this row.
        support.storeSongs(MusicSongEntity(title = "小城故事", artist = "测试歌手", url = "http://127.0.0.1/s.mp3", pic = "", lrc = "", songId = "home-1"))
        val service = handPlaybackBinder()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.page(0) as HomeFragment
        val songs = home.viewBinding.rvSongList
        // Waits for 11 rows: the built-in songs followed by the stored song, which the merge
        // appends last.
        support.waitUntil { songs.adapter!!.itemCount == 11 }
        // The hot cards receive the same list, so their count matches.
        assertEquals(11, home.viewBinding.rvHotSongs.adapter!!.itemCount)

        // Row 10 is the last row, the stored song; its go-sing button must start LrcFullActivity
        // with that song's id and title.
        support.tapRow(songs, 10, R.id.tv_goSing)
        val sung = support.song(support.started(main, LrcFullActivity::class.java))
        assertEquals("home-1" to "小城故事", sung.songId to sung.title)

        home.viewBinding.tvRankings.performClick()
        support.started(main, RankingsSongsActivity::class.java)

        // a host that is no activity (the application) starts the screen in a new task
        MultiTypeHolder.launchActivity(MultiTypeHolder(main.application), RankingsSongsActivity::class.java)
        assertTrue(shadowOf(main.application).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        service.destroy()
    }

    @Test
    fun rankingsShowBothSectionsSeeAllAndGoSing() {
        val rankings = Robolectric.buildActivity(RankingsSongsActivity::class.java).setup().get()
        val hot = rankings.viewBinding.rvHot
        val hotList = hot.getRecyclerView()
        // Each section lists 10 rows; the taps below show that rows follow localSongList order.
        assertEquals(10, hotList.adapter!!.itemCount)
        assertEquals(10, rankings.viewBinding.rvRising.getRecyclerView().adapter!!.itemCount)

        // Ranks are written with two digits, so position 0 shows 01.
        assertEquals("01", support.row(hotList, 0).findViewById<TextView>(R.id.tvRank).text)
        // tvTag opens the song of its row: hot row 4 gives the song at index 4, and rising row 1
        // the song at index 1.
        support.tapRow(hotList, 4, R.id.tvTag)
        assertEquals(rankings.viewModel.localSongList[4], support.song(support.started(rankings, LrcFullActivity::class.java)))
        support.tapRow(rankings.viewBinding.rvRising.getRecyclerView(), 1, R.id.tvTag)
        assertEquals(rankings.viewModel.localSongList[1], support.song(support.started(rankings, LrcFullActivity::class.java)))

        // a new list with a song put first: the shifted rows show their new rank and colour
        val songs = rankings.viewModel.localSongList
        // Moves the song at index 9 to the front; every other row shifts down by one.
        hot.setData(listOf(songs[9]) + songs.take(9))
        // currentList only changes once the submitted list has been applied, so the test waits for
        // the new first item.
        support.waitUntil { (hotList.adapter as SongAdapter).currentList[0] == songs[9] }
        val fourth = support.row(hotList, 3).findViewById<TextView>(R.id.tvRank)
        // Row 3 now holds the song that was at index 2, and must show rank 04 in black.
        assertEquals("04" to Color.BLACK, fourth.text to fourth.currentTextColor)

        // Both sections are checked the same way: see-all opens that section's own screen.
        for ((section, cls) in listOf<Pair<View, Class<*>>>(hot to KSongHotRankActivity::class.java, rankings.viewBinding.rvRising to KSongRisingRankActivity::class.java)) {
            section.findViewById<View>(R.id.tvSeeAll).performClick()
            val intent = support.started(rankings, cls)
            @Suppress("UNCHECKED_CAST")
            val top = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
            val list = top.findViewById<RecyclerView>(R.id.rvSongs)
            assertEquals(10, list.adapter!!.itemCount)
            // On the full screen, row 7 shows 08, and its go-sing opens the song at index 7.
            assertEquals("08", support.row(list, 7).findViewById<TextView>(R.id.tvRank).text)
            support.tapRow(list, 7, R.id.tvGoSing)
            assertEquals(rankings.viewModel.localSongList[7], support.song(support.started(top, LrcFullActivity::class.java)))
        }
    }
}
