package com.fenrizo.kgkg.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.ItemRingsRankSongBinding

/**
 * Binds `SongList` items into ranking rows with two position-based tags and a play or pause icon
 * driven by each song's selected flag.
 */
class RingsRankSongAdapter: BaseQuickAdapter<Any, BaseDataBindingHolder<ItemRingsRankSongBinding>>(R.layout.item_rings_rank_song) {

    companion object {
        @JvmField
        val TAGS = listOf("流行", "热门", "最新", "随机")
    }

    init {
        // Play-icon taps are delivered through the child-click listener.
        addChildClickViewIds(R.id.ivPlay)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRingsRankSongBinding>, item: Any) {
        val viewModel = item as SongList
        val binding: ItemRingsRankSongBinding? = holder.dataBinding
        binding?.let {
            // Clamps RecyclerView's -1 no-position value to 0 so the modulo below never gives a
            // negative index.
            val position = holder.bindingAdapterPosition.coerceAtLeast(0)
            it.song = viewModel
            it.tvTagPrimary.text = TAGS[position % TAGS.size]
            // The secondary tag is the next label in the cycle, wrapping at the end. Example:
            // position 7 shows TAGS[3] then TAGS[0].
            it.tvTagSecondary.text = TAGS[(position + 1) % TAGS.size]
            // Only the selected song gets the played icon, so changing the selection requires
            // rebinding the affected rows.
            it.ivPlay.setImageResource(
                if (viewModel.isSelected) R.drawable.ic_rings_tone_played
                else R.drawable.ic_rings_tone_pause
            )
            it.executePendingBindings()
        }
    }
}
