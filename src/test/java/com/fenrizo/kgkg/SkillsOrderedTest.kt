/*
 * Drives two home-section screens under Robolectric and checks what they show. The first test taps
 * the second row of the singing-skill list and feeds the intent it started into the detail screen,
 * which must show the matching SingingSkillData entry. The second test stores songs through
 * HomeTestSupport and waits for the view model's coroutines to finish before each check. It then
 * walks the ordered screen through its tabs, the recommendation refresh, the sing button and the
 * back button, in that order, because each step reads state left by the one before.
 */
package com.fenrizo.kgkg

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.activity.home.OrderedAccompanimentActivity
import com.fenrizo.kgkg.module.activity.home.SingingSkillDetailActivity
import com.fenrizo.kgkg.module.activity.home.SingingSkillListActivity
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import com.fenrizo.kgkg.room.MusicSongEntity
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import z3.SingingSkillData

@RunWith(RobolectricTestRunner::class)
class SkillsOrderedTest {
    private val support = HomeTestSupport

    @Test
    fun skillListOpensTheTappedCategoryWithItsTitleAndImages() {
        val list = Robolectric.buildActivity(SingingSkillListActivity::class.java).setup().get()
        val skills = list.findViewById<RecyclerView>(R.id.rvSkills)
        // Expects one row per category, so the index 1 tapped below exists only when there are at
        // least two categories.
        assertEquals(SingingSkillData.categories.size, skills.adapter!!.itemCount)

        support.tapRow(skills, 1, 0)
        // The detail screen is then built from this very intent, so the type_id extra reaches it
        // just as in a real launch.
        val intent = support.started(list, SingingSkillDetailActivity::class.java)
        assertEquals(SingingSkillData.categories[1].id, intent.getStringExtra("type_id"))
        val detail = Robolectric.buildActivity(SingingSkillDetailActivity::class.java, intent).setup().get()
        // single needs exactly one detail with that id, so a missing or repeated id fails the test
        // here, before the title check.
        val expected = SingingSkillData.singingSkillDetails.single { it.id == SingingSkillData.categories[1].id }
        assertEquals(expected.title, detail.findViewById<TextView>(R.id.tvTitle).text)
        // Compares the whole image list by equality, so order and count both matter.
        assertEquals(expected.images, (detail.findViewById<RecyclerView>(R.id.rvDetails).adapter as BaseQuickAdapter<*, *>).data)
    }

    @Test
    fun orderedScreenSwitchesTabsRefreshesRecommendationsAndGoesToSing() {
        // Called with no songs before the screen is built, so the first loads find the table
        // empty.
        support.storeSongs()
        val controller = Robolectric.buildActivity(OrderedAccompanimentActivity::class.java).setup()
        val screen = controller.get()
        val ordered = screen.findViewById<RecyclerView>(R.id.rvOrdered)
        val empty = screen.findViewById<View>(R.id.emptyView)
        // both loads started by create and resume have read the empty table
        support.waitUntil { screen.viewModel.viewModelScope.coroutineContext.job.children.none() }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, ordered.visibility)

        // songs put into music_song show up when the screen comes back
        support.storeSongs(
            MusicSongEntity(title = "晚风", artist = "甲", url = "http://127.0.0.1/a.mp3", pic = "", lrc = "", songId = "o-1"),
            MusicSongEntity(title = "海边", artist = "乙", url = "http://127.0.0.1/b.mp3", pic = "", lrc = "", songId = "o-2", isPending = "1"),
        )
        // Pausing and resuming repeats the load that resume starts, as when the user comes back to
        // the screen.
        controller.pause().resume()
        // A lambda, so each call reads the adapter's current data; it expects every item to be a
        // SongList.
        val titles = { (ordered.adapter as BaseQuickAdapter<*, *>).data.map { (it as SongList).title } }
        // Waits on the count only; the order is not fixed, which is why the All tab is later
        // compared as a set.
        support.waitUntil { titles().size == 2 }
        assertEquals(View.GONE, empty.visibility)

        // Of the two stored songs only 海边 has isPending "1", so the Pending tab leaves just that
        // one.
        screen.findViewById<View>(R.id.tvPending).performClick()
        assertEquals(listOf("海边"), titles())
        screen.findViewById<View>(R.id.tvAll).performClick()
        assertEquals(setOf("晚风", "海边"), titles().toSet())

        val recommend = screen.findViewById<RecyclerView>(R.id.rvRecommend)
        val local = screen.viewModel.localSongList
        // Recommendations start with the first three local songs, and one refresh moves to indices
        // 3 to 5, so localSongList needs at least six entries or subList throws.
        assertEquals(local.take(3), (recommend.adapter as BaseQuickAdapter<*, *>).data)
        screen.findViewById<View>(R.id.tvRefresh).performClick()
        assertEquals(local.subList(3, 6), (recommend.adapter as BaseQuickAdapter<*, *>).data)

        // The row is looked up by title because the All tab's order is not fixed by this test.
        val position = titles().indexOf("海边")
        support.tapRow(ordered, position, R.id.tvGoSing)
        // support.song reads the song out of the intent that started LrcFullActivity, and its id
        // and title must match the tapped row.
        val sung = support.song(support.started(screen, LrcFullActivity::class.java))
        assertEquals("o-2" to "海边", sung.songId to sung.title)

        screen.findViewById<View>(R.id.ivBack).performClick()
        assertEquals(true, screen.isFinishing)
    }
}
