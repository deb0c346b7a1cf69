/*
 * Shows a ranked song list in which each row gets rank text built by padRank from its one-based
 * position, a Glide-loaded cover, the title and the artist. Each row also gets a listener on the
 * tag view carrying this adapter, the item and the code 6. Lists are diffed with SongDiffCallback,
 * and onCurrentListChanged then rebinds every row.
 */
package com.fenrizo.kgkg.adpater

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dramerex.ConfirmRecordListener
import com.bumptech.glide.Glide
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.ItemSongBinding

class SongAdapter(
    val items: List<SongList> = emptyList(),
    val onItemClick: ((SongList) -> Unit)? = null
) : ListAdapter<SongList, RecyclerView.ViewHolder>(SongDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

      val binding = ItemSongBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        val item = getItem(position)
        // The first three ranks are highlighted
        vh.binding.tvRank.setTextColor(Color.parseColor(if (vh.adapterPosition > 2) "#000000" else "#18FFAB"))
        vh.binding.tvRank.text = padRank(2, "${vh.adapterPosition + 1}")
        Glide.with(vh.itemView.context).load(item.pic).into( vh.binding.ivCover)
          vh.binding.tvTitle.text = item.title
          vh.binding.tvArtist.text = item.artist
          vh.binding.tvTag.setOnClickListener(ConfirmRecordListener(this@SongAdapter, item, 6))
    }

    // Ranks and their colours follow list positions, so a new list rebinds every row, shifted
    // ones included, and not only those whose song changed.
    override fun onCurrentListChanged(previousList: MutableList<SongList>, currentList: MutableList<SongList>) {
        // An empty list gives a count of zero, so nothing is rebound.
        notifyItemRangeChanged(0, currentList.size)
    }

    inner class ViewHolder(val binding: ItemSongBinding) : RecyclerView.ViewHolder(binding.root)


  companion object {
     const val VIEW_TYPE = 0
  }
}
