/*
 * Shows SongList entries as cards with a title, a Glide-loaded cover and a play icon chosen from
 * the item's isSelected flag. Submitted lists are diffed with SingSongDiffCallback. Every bind
 * attaches fresh click listeners to the card and to its play button, and each listener carries
 * this adapter, the item and a code.
 */
package com.fenrizo.kgkg.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.room.dispatch.DispatchFunction
import com.bumptech.glide.Glide
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.ItemSingSongCardBinding
import songcard.SingSongClickListener
import songcard.SingSongDiffCallback

class SingSongCardAdapter(
    val onSongClick: DispatchFunction,
) : ListAdapter<SongList, RecyclerView.ViewHolder>(SingSongDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding =
        ItemSingSongCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
    val vh = holder as ViewHolder
    val item = getItem(position)
    with(vh.binding) {
      tvTitle.text = item.title
      // The icon reflects isSelected only at bind time, so a changed selection appears once the
      // row is rebound.
      ivPlay.setImageResource(
          if (item.isSelected) R.drawable.ic_rings_tone_played
          else R.drawable.ic_rings_tone_pause
      )
      Glide.with(vh.itemView.context).load(item.pic).into(ivCover)
      // The listener receives the adapter; 0 = whole card, 1 = play button
      root.setOnClickListener(SingSongClickListener(this@SingSongCardAdapter, item, 0))
      ivPlay.setOnClickListener(SingSongClickListener(this@SingSongCardAdapter, item, 1))
    }
  }

  inner class ViewHolder(val binding: ItemSingSongCardBinding) :
      RecyclerView.ViewHolder(binding.root)

  companion object {
    const val VIEW_TYPE = 0
  }
}
