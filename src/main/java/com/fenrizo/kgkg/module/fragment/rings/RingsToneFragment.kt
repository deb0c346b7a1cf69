/*
 * Shows a vertical song list with a spacing value of 10, filled from the view model's merged song
 * list, and attaches a bottom player bar to the host activity while the fragment is resumed.
 * onResume inflates the bar into the activity's content view and links its cover, title, artist,
 * play and ring views to the shared playViewModel. It does this through observers and listeners
 * stored on a GlobalBottomPlayer, and onPause releases that player again. The player's rootView
 * marks whether the bar is currently built.
 */
package com.fenrizo.kgkg.module.fragment.rings

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.DispatchingFunction0
import androidx.room.ReceiverlessFunction0
import app.dramerex.FunctionObserver
import app.ui2.CurrentSongObserver
import app.ui2.GlobalBottomPlayer
import app.ui2.PlayStateObserver
import app.ui2.PlayerTouchListener
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BottomPlayerClickListener
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.adpater.HotSingRingsAdapter
import com.fenrizo.kgkg.databinding.FragmentSingingBinding
import com.fenrizo.kgkg.module.base.BaseFragment
import com.fenrizo.kgkg.ui.widget.SpaceItemDecoration
import outline.RoundedOutlineProvider
import player.PlayerClickListener
import rings.RingsToneObserver

class RingsToneFragment : BaseFragment<FragmentSingingBinding, RingsToneViewModel>() {

    /**
     * Both objects are created on the first read of value; adapter casts the second one to
     * HotSingRingsAdapter on each read.
     */
    val playerLazy = lazy(ReceiverlessFunction0(9))

    val adapterLazy = lazy(DispatchingFunction0(this, 6))

    val adapter get() = adapterLazy.value as HotSingRingsAdapter

    override fun initView(view: View) {
        viewBinding.llRoot.setPadding(
            SizeUtils.dp2px(15f),
            BarUtils.getStatusBarHeight(),
            SizeUtils.dp2px(15f),
            0
        )

        viewBinding.page = this
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this@RingsToneFragment

        val hotSingRecyclerView = viewBinding.hotSingRecyclerView
        hotSingRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        hotSingRecyclerView.addItemDecoration(SpaceItemDecoration(10, LinearLayoutManager.VERTICAL))
        hotSingRecyclerView.adapter = adapterLazy.value as HotSingRingsAdapter

        viewModel.loadMergedSongList(RingsToneObserver(this, 0))

        // Observed with this fragment as owner, so LiveData drops the observer when the fragment
        // is destroyed.
        playViewModel.isPlaying.observe(this, FunctionObserver(RingsToneObserver(this, 1)))
    }

    override fun onPause() {
        super.onPause()
        val player = playerLazy.value as GlobalBottomPlayer
        // Releases only when a bar was built, so the next onResume builds a fresh one.
        if (player.rootView != null) {
            player.release()
        }
    }

    override fun onResume() {
        super.onResume()
        val player = playerLazy.value as GlobalBottomPlayer
        // A non-null rootView means the bar is already in place, so nothing is rebuilt.
        if (player.rootView != null) return
        val hostActivity = requireActivity()
        // Clears any leftover player state before the activity, view model and owner are assigned.
        player.release()
        player.activity = hostActivity
        player.playViewModel = playViewModel
        player.lifecycleOwner = this@RingsToneFragment

        // The bottom player bar is added on top of the activity's content view
        val contentView = (hostActivity.window.decorView as ViewGroup).findViewById<ViewGroup>(android.R.id.content)
        // Inflated with attachToRoot false so the layout params below can be set before addView.
        val rootView = LayoutInflater.from(hostActivity).inflate(R.layout.layout_global_bottom_player, contentView, false)
        player.rootView = rootView
        val coverView = rootView?.findViewById<ImageView>(R.id.iv_cover)
        if (coverView != null) {
            coverView.outlineProvider = RoundedOutlineProvider(SizeUtils.dp2px(25f).toFloat(), 2)
            coverView.clipToOutline = true
        }
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Pins the bar to the bottom of the content frame, 60 dp above its edge, at full width and
        // content height.
        params.gravity = Gravity.BOTTOM
        params.bottomMargin = SizeUtils.dp2px(60f)
        player.rootView?.layoutParams = params

        // rootView was assigned from inflate just above, so these non-null assertions hold here.
        val playerRoot = player.rootView!!
        val ivCover = playerRoot.findViewById<ImageView>(R.id.iv_cover)
        val tvTitle = playerRoot.findViewById<TextView>(R.id.tv_title)
        val tvArtist = playerRoot.findViewById<TextView>(R.id.tv_artist)
        val ivPlay = playerRoot.findViewById<ImageView>(R.id.iv_play)
        val ivSetRings = playerRoot.findViewById<ImageView>(R.id.iv_set_rings)
        // Each observer is kept on the player and registered with the fragment as lifecycle owner.
        player.songObserver = CurrentSongObserver(tvTitle, tvArtist, playerRoot, ivCover)
        playViewModel.currentSong.observe(player.lifecycleOwner!!, player.songObserver!!)
        player.playStateObserver = PlayStateObserver(ivPlay, player, ivCover)
        playViewModel.isPlaying.observe(player.lifecycleOwner!!, player.playStateObserver!!)
        ivSetRings.setOnClickListener(PlayerClickListener(player, 1))
        playerRoot.setOnClickListener(BottomPlayerClickListener(player, playViewModel, 2, playerRoot))
        player.rootView!!.setOnTouchListener(PlayerTouchListener(player, 0))
        // Added last, once the layout params and all listeners are in place.
        contentView.addView(player.rootView)
    }
}
