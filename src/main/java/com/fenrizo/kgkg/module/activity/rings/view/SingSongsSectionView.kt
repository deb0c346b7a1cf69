/*
 * A vertical section view that inflates its own layout, shows songs in a vertical RecyclerView
 * with spacing between rows, and forwards card clicks to a callback that can be replaced.
 */
package com.fenrizo.kgkg.module.activity.rings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.room.dispatch.DispatchFunction

import com.fenrizo.kgkg.adpater.SingSongCardAdapter
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.SingSongsSectionViewBinding
import com.fenrizo.kgkg.ui.widget.SpaceItemDecoration

class SingSongsSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    /**
     * Starts as a no-op, so clicks before a listener is set do nothing.
     */
    var onSongClick: (SongList) -> Unit = {}
    /**
     * DispatchFunction reads onSongClick at click time, so a listener set later through
     * setOnSongClickListener still takes effect. Passing the property value would keep the initial
     * no-op.
     */
    private val adapter = SingSongCardAdapter(DispatchFunction(this, 7))

    init {
        orientation = VERTICAL
        // attachToParent is true, so the inflated layout becomes a child of this view and the
        // binding does not need to be kept as a field.
        val binding = SingSongsSectionViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rvSongs.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@SingSongsSectionView.adapter
            addItemDecoration(SpaceItemDecoration(10, RecyclerView.VERTICAL))
        }
    }

    /**
     * Hands the list straight to the adapter; this view keeps no field of its own for the songs.
     */
    fun setData(songs: List<SongList>) {
        adapter.submitList(songs)
    }

    /**
     * Replaces any earlier listener rather than adding to it.
     */
    fun setOnSongClickListener(listener: (SongList) -> Unit) {
        onSongClick = listener
    }
}
