/*
 * Hosts four fragments in a ViewPager2 driven by a tab bar, and connects a MediaController to
 * PlaybackService for the activity's lifetime. The tab bar and the pager keep each other in step:
 * a tab selection moves the pager, and a page change sets the tab. Swiping is off, and every page
 * is kept once created. The controller future is built in initContent and released in onDestroy.
 * Delayed startup work runs after a resume until it has run once, gated by startupHandled.
 */
package com.fenrizo.kgkg.module.main

import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.DispatchRunnable
import androidx.fragment.app.Fragment
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.module.base.BaseActivity
import com.fenrizo.kgkg.module.fragment.home.HomeFragment
import com.fenrizo.kgkg.module.fragment.mine.MineFragment
import com.fenrizo.kgkg.module.fragment.rings.RingsToneFragment
import com.fenrizo.kgkg.module.fragment.works.WorksFragment
import com.fenrizo.kgkg.service.PlaybackService
import com.fenrizo.kgkg.databinding.ActivityMainBinding
import app.main.callbacks.MainActivityAction

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }
    /**
     * Set to true just before the delayed startup work runs, so later resumes skip it.
     */
    var startupHandled = false
    var notificationPermissionGranted = false
    private var controllerFuture: ListenableFuture<MediaController>? = null

    private val tabTitles by lazy { resources.getStringArray(R.array.main_tab_titles).toList() }
    /**
     * A fragment's index in this list is its page and tab position. createFragment hands out these
     * same instances instead of new ones.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            HomeFragment(),
            WorksFragment(),
            MineFragment(),
            RingsToneFragment()
        )
    }
    /**
     * One tab entity per title, with no icons (0 for both states).
     */
    private val tabEntities by lazy {
        tabTitles.mapTo(ArrayList<CustomTabEntity>()) { title ->
            object : CustomTabEntity {
                override fun getTabTitle(): String = title
                override fun getTabSelectedIcon(): Int = 0
                override fun getTabUnselectedIcon(): Int = 0
            }
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        viewBinding.tabLayout.setTabData(MainActivityAction(this, 1).invoke() as ArrayList<CustomTabEntity>)
        viewBinding.viewPager.setCurrentItem(DEFAULT_TAB_INDEX, false)
        // A limit equal to the page count (4) keeps every page alive once it has been created.
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        // Pages change only through the tab bar, not by swiping.
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size

        }
        viewBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewBinding.viewPager.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Fires for changes made in code as well, so the highlighted tab always follows the pager.
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBinding.tabLayout.currentTab = position
            }
        })
        val token = SessionToken(this, ComponentName(this, PlaybackService::class.java))
        val controllerFuture = MediaController.Builder(this, token).buildAsync()
        // Kept in a field so that onDestroy can release it whether or not the connection has
        // finished.
        this.controllerFuture = controllerFuture
        controllerFuture.addListener({ controllerFuture.get() }, MoreExecutors.directExecutor())
    }

    override fun onDestroy() {
        // The controller goes with the activity, which disconnects it from the service.
        controllerFuture?.let { MediaController.releaseFuture(it) }
        super.onDestroy()
    }

    override fun onPostResume() {
        super.onPostResume()
        // The work is posted on the main looper and runs 800 ms later, after the first resume with
        // startupHandled still false.
        if (startupHandled) return
        // Deferred one-time startup work once the activity is visible
        Handler(Looper.getMainLooper()).postDelayed({ startupHandled = true; DispatchRunnable(this, 12).run() }, 800)
    }
}
