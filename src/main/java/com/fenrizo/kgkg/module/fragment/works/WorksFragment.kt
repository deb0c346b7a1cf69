/*
 * Shows the recorded works in a vertical list split into two tabs, plays one item at a time from
 * its cover, and lets the user pick rows in a selection mode. WorksViewModel owns the list, the
 * current tab and the selected positions. The fragment observes its LiveData and pushes the
 * selection mode, the selected set and the playing state into WorksListAdapter, then redraws the
 * rows. playingPosition is the fragment's own marker of the playing row, and it is cleared when
 * playback stops, when the tab changes or when isPlaying turns false.
 */
package com.fenrizo.kgkg.module.fragment.works

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.works.callbacks.WorksFragmentAction
import app.works.callbacks.WorksFragmentCallback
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
     * Scoped to this fragment: the player of the works' files (BaseFragment's playViewModel is the activity's).
     */
    val recordPlayViewModel: PlayViewModel by lazy {
        WorksFragmentAction(this, 0)() as PlayViewModel
    }
    /**
     * Position in the filtered worksList of the row now playing, or -1 when no row is playing.
     */
    var playingPosition = -1
    val adapter: WorksListAdapter by lazy {
        WorksListAdapter(
            onCoverClick = { position ->
                if (viewModel.modeSelect.value == true) {
                    viewModel.toggleSelect(position)
                    refreshAdapter()
                } else {
                    // A tap on the cover of the row already playing stops it. Any other tap
                    // replaces the queue with that one song and starts it. For example, with row 2
                    // playing, tapping row 2 stops playback and sets the marker to -1, while
                    // tapping row 5 queues and plays song 5 and sets the marker to 5.
                    if (playViewModel.player.isPlaying && playingPosition == position) {
                        playViewModel.stopPlay()
                        playingPosition = -1
                    } else {
                        // getSong gives null for a position outside the filtered list; then
                        // nothing plays and playingPosition keeps its old value.
                        viewModel.getSong(position)?.let {
                            // The list is emptied first, so the attached one-item playlist holds
                            // just this song, at index 0.
                            playViewModel.clearList()
                            playViewModel.addQueue(listOf(it))
                            playViewModel.attachPlaylist(listOf(it), 0, false)
                            playViewModel.playKrcLrc(it)
                            playingPosition = position
                        }
                    }
                    // No notify is issued here; these values show on screen when the adapter is
                    // next notified, as refreshAdapter and the isPlaying observer do.
                    adapter.playingPosition = playingPosition
                    adapter.playing = playViewModel.player.isPlaying
                }
            },
            onCheckedChange = { position ->
                viewModel.toggleSelect(position)
                refreshAdapter()
            },
            onItemLongClick = { position ->
                viewModel.enterSelectMode()
                refreshAdapter()
            },
            onItemClick = { position ->
                if (viewModel.modeSelect.value == true) {
                    // Outside selection mode a row tap does nothing; only a cover tap starts
                    // playback.
                    viewModel.toggleSelect(position)
                    refreshAdapter()
                }
            }
        )
    }

    override fun initView(view: View) {
        // The top padding equals the status bar height, so the content starts below the bar; each
        // side gets 4dp.
        viewBinding.llRoot.setPadding(
            SizeUtils.dp2px(4f),
            BarUtils.getStatusBarHeight(),
            SizeUtils.dp2px(4f),
            0
        )
        viewBinding.page = this
        viewBinding.viewModel = viewModel
        // Uses the view's lifecycle rather than the fragment's, so binding updates stop when the
        // view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        viewBinding.rvWorksList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpaceItemDecoration(10, LinearLayoutManager.VERTICAL))
            adapter = WorksFragmentAction(this@WorksFragment, 1)() as WorksListAdapter
        }

        viewModel.worksList.observe(viewLifecycleOwner, Observer {
            WorksFragmentCallback(this, 0)(it)
        })

        viewModel.selectedCount.observe(viewLifecycleOwner, Observer { count ->
            WorksFragmentCallback(this, 1)(count)
        })

        // enterSelectMode and exitSelectMode both clear selectedItems, so a mode change redraws
        // every row with the new editMode and an empty selection.
        viewModel.modeSelect.observe(viewLifecycleOwner, Observer { editMode ->
            refreshAdapter()
        })

        viewModel.allSelected.observe(viewLifecycleOwner, Observer {
            WorksFragmentCallback(this, 3)(it)
        })

        // A tab switch stops any playing row and recolours the tabs, then redraws the rows against
        // the newly filtered list.
        viewModel.currentTab.observe(viewLifecycleOwner, Observer {
            updateTabState()
            refreshAdapter()
        })

        // When playback stops, the marker goes back to -1 so no row shows as playing. When
        // playback starts, the row at the current playingPosition is marked. Every row is redrawn
        // either way.
        recordPlayViewModel.isPlaying.observe(viewLifecycleOwner, Observer { playing ->
            if (!playing) playingPosition = -1
            adapter.playingPosition = playingPosition
            adapter.playing = playing
            adapter.notifyDataSetChanged()
        })

        updateTabState()
    }

    /**
     * Copies a snapshot of the view model's selection into the adapter, along with the play state,
     * and redraws every row. It must follow each selection change, because toggleSelect and the
     * mode calls only update the view model.
     */
    fun refreshAdapter() {
        adapter.editMode = viewModel.modeSelect.value == true
        adapter.selectedPositions = viewModel.selectedPositions()
        adapter.playingPosition = playingPosition
        adapter.playing = recordPlayViewModel.player.isPlaying
        adapter.notifyDataSetChanged()
    }

    fun updateTabState() {
        // The player is stopped and the old row redrawn before the marker is cleared, because
        // notifyItemChanged needs the old position.
        if (playingPosition != -1) {
            recordPlayViewModel.player.stop()
            adapter.notifyItemChanged(playingPosition)
            playingPosition = -1
        }

        val selectedBlack = ContextCompat.getColor(requireContext(), android.R.color.black)
        val normalGray = ContextCompat.getColor(requireContext(), android.R.color.darker_gray)
        // A null tab counts as tab 0. The active tab gets black text and the selected background;
        // the other tab gets gray text and the normal background.
        val currentTab = viewModel.currentTab.value ?: 0

        viewBinding.tvSongTab.setTextColor(if (currentTab == 0) selectedBlack else normalGray)
        viewBinding.tvClearTab.setTextColor(if (currentTab == 1) selectedBlack else normalGray)

        viewBinding.tvSongTab.setBackgroundResource(
            if (currentTab == 0) R.drawable.bg_work_tab_selected else R.drawable.bg_work_tab_normal
        )
        viewBinding.tvClearTab.setBackgroundResource(
            if (currentTab == 1) R.drawable.bg_work_tab_selected else R.drawable.bg_work_tab_normal
        )
    }

    override fun onPause() {
        super.onPause()
        // Playback on this fragment's player stops whenever the fragment pauses.
        recordPlayViewModel.stopPlay()
    }
}
