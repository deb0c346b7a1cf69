package com.fenrizo.kgkg.module.fragment.works

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.adpater.WorksListAdapter
import com.fenrizo.kgkg.app.PlayViewModel
import com.fenrizo.kgkg.databinding.FragmentWorksBinding
import com.fenrizo.kgkg.module.base.BaseFragment
import com.fenrizo.kgkg.ui.widget.SpaceItemDecoration

class WorksFragment : BaseFragment<FragmentWorksBinding, WorksViewModel>() {

    /**
     * Scoped to the activity, so every fragment in it shares this PlayViewModel and its player.
     */
    private val playViewModel: PlayViewModel by lazy {
        ViewModelProvider(requireActivity())[PlayViewModel::class.java]
    }
    /**
     * Index into the currently filtered worksList; -1 means no row is marked as playing.
     */
    private var playingPosition = -1
    private val adapter: WorksListAdapter by lazy {
        WorksListAdapter(
            onCoverClick = { position ->
                if (getViewModel().modeSelect.value == true) {
                    getViewModel().toggleSelect(position)
                    refreshAdapter()
                } else {
                    // Tapping the cover of the song already playing stops it instead of restarting
                    // it.
                    if (playViewModel.player.isPlaying && playingPosition == position) {
                        playViewModel.stopPlay()
                        playingPosition = -1
                    } else {
                        getViewModel().getSong(position)?.let {
                            // The queue is cleared and then filled with only this song, so
                            // playback never continues into another item.
                            playViewModel.clearList()
                            playViewModel.addQueue(listOf(it))
                            playViewModel.attachPlaylist(listOf(it), 0, false)
                            playViewModel.playKrcLrc(it)
                            playingPosition = position
                        }
                    }
                    adapter.playingPosition = playingPosition
                    adapter.playing = playViewModel.player.isPlaying
                }
            },
            onCheckedChange = { position ->
                getViewModel().updateSelectionState()
                refreshAdapter()
            },
            onItemLongClick = { position ->
                getViewModel().enterSelectMode()
                refreshAdapter()
            },
            onItemClick = { position ->
                if (getViewModel().modeSelect.value == true) {
                    getViewModel().toggleSelect(position)
                    refreshAdapter()
                }
            }
        )
    }

    override fun initView(view: View) {
        // The top padding equals the status bar height, which keeps the tab row below the bar.
        // Only the sides get a 4dp inset.
        getViewBinding().llRoot.setPadding(
            SizeUtils.dp2px(4f),
            BarUtils.getStatusBarHeight(),
            SizeUtils.dp2px(4f),
            0
        )
        getViewBinding().page = this
        getViewBinding().viewModel = getViewModel()
        getViewBinding().lifecycleOwner = viewLifecycleOwner

        getViewBinding().rvWorksList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpaceItemDecoration(10, 1))
            adapter = this@WorksFragment.adapter
        }

        getViewModel().worksList.observe(viewLifecycleOwner, Observer {
            refreshAdapter()
        })

        getViewModel().selectedCount.observe(viewLifecycleOwner, Observer { count ->
            refreshAdapter()
        })

        getViewModel().modeSelect.observe(viewLifecycleOwner, Observer { editMode ->
            refreshAdapter()
        })

        getViewModel().allSelected.observe(viewLifecycleOwner, Observer {
            refreshAdapter()
        })

        getViewModel().currentTab.observe(viewLifecycleOwner, Observer {
            updateTabState()
            refreshAdapter()
        })

        // Playback can stop from elsewhere, for example on pause or at the end of a track.
        // Resetting the position here keeps a stale row from staying marked as playing.
        playViewModel.isPlaying().observe(viewLifecycleOwner, Observer { playing ->
            if (!playing) playingPosition = -1
            adapter.playingPosition = playingPosition
            adapter.playing = playing
            adapter.notifyDataSetChanged()
        })

        updateTabState()
    }

    private fun refreshAdapter() {
        val viewModel = getViewModel()
        adapter.editMode = viewModel.modeSelect.value == true
        adapter.selectedPositions = viewModel.selectedPositions()
        adapter.playingPosition = playingPosition
        adapter.playing = playViewModel.player.isPlaying
        adapter.notifyDataSetChanged()
    }

    private fun updateTabState() {
        // Switching tabs changes which song sits at each index, so a kept position would point at
        // another song. The player is stopped and the position is cleared first.
        if (playingPosition != -1) {
            playViewModel.player.stop()
            adapter.notifyItemChanged(playingPosition)
            playingPosition = -1
        }

        val selectedBlack = ContextCompat.getColor(requireContext(), android.R.color.black)
        val normalGray = ContextCompat.getColor(requireContext(), android.R.color.darker_gray)
        // A null tab is treated as tab 0. Any value other than 0 or 1 leaves both tabs drawn as
        // unselected.
        val currentTab = getViewModel().currentTab.value ?: 0

        getViewBinding().tvSongTab.setTextColor(if (currentTab == 0) selectedBlack else normalGray)
        getViewBinding().tvClearTab.setTextColor(if (currentTab == 1) selectedBlack else normalGray)

        getViewBinding().tvSongTab.setBackgroundResource(
            if (currentTab == 0) R.drawable.bg_work_tab_selected else R.drawable.bg_work_tab_normal
        )
        getViewBinding().tvClearTab.setBackgroundResource(
            if (currentTab == 1) R.drawable.bg_work_tab_selected else R.drawable.bg_work_tab_normal
        )
    }

    /**
     * Playback never outlives this page being in the foreground.
     */
    override fun onPause() {
        super.onPause()
        playViewModel.stopPlay()
    }
}
