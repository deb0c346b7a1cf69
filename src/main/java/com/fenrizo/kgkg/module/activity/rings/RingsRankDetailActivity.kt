/*
 * Shows one ranking list chosen by the "rank_type" extra: the view model supplies the title and
 * songs, and the header background is picked from the type. Tapping a song makes it the single
 * selected entry, hands the whole list to the player, then plays or pauses to match and redraws
 * the list. The player view model and adapter are built lazily on first use.
 */
package com.fenrizo.kgkg.module.activity.rings

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.dramerex.RankDetailProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.adpater.RingsRankSongAdapter
import com.fenrizo.kgkg.app.PlayViewModel
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.ActivityRingsRankDetailBinding
import com.fenrizo.kgkg.module.base.BaseActivity

class RingsRankDetailActivity : BaseActivity<ActivityRingsRankDetailBinding, RingsRankDetailViewModel>() {

    private val playViewModel: PlayViewModel by lazy { RankDetailProvider(this, 0)() as PlayViewModel }
    private val adapter: RingsRankSongAdapter by lazy { RankDetailProvider(this, 1)() as RingsRankSongAdapter }
    private var songs: List<SongList> = emptyList()

    override fun initContent(bundle: Bundle?) {
        viewBinding.page = this
        viewBinding.viewModel = viewModel

        val type = intent.getStringExtra("rank_type")
        viewBinding.tvTitle.text = viewModel.title(type)
        // Any type other than "hot" or "new", null included, gets the rising header.
        viewBinding.headerView.background = ContextCompat.getDrawable(this, when (type) {
            "hot" -> R.drawable.bg_rings_hot_rank_header
            "new" -> R.drawable.bg_rings_new_rank_header
            else -> R.drawable.bg_rings_rising_rank_header
        })

        songs = viewModel.songs(type)
        viewBinding.rvSongs.layoutManager = LinearLayoutManager(this)
        viewBinding.rvSongs.adapter = adapter
        adapter.setList(songs)
    }

    fun onSongClick(song: SongList) {
        // Only the tapped song can end up selected, and only if it was not already: with B
        // selected, tapping B clears all and pauses, while tapping C selects C alone and plays it.
        songs.forEach { it.isSelected = it.songId == song.songId && !song.isSelected }
        playViewModel.setSongList(songs)
        if (song.isSelected) {
            playViewModel.playSong(song)
        } else {
            playViewModel.pause()
        }
        // The whole list is redrawn because any row's selection may have changed.
        adapter.notifyDataSetChanged()
    }
}
