/*
 * Binds `SongList` items into ranking rows that show two rotating tag labels and a play icon. The
 * icon reflects each song's selected flag.
 */
package com.fenrizo.kgkg.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.ItemRingsRankSongBinding

class HotSingRingsAdapter: BaseQuickAdapter<Any, BaseDataBindingHolder<ItemRingsRankSongBinding>>(R.layout.item_rings_rank_song) {

    companion object {
        @JvmField
        val TAGS = listOf("流行", "热门", "最新", "随机")
    }

    init {
        // Play-button taps reach the adapter's child-click listener instead of the row click.
        addChildClickViewIds(R.id.ivPlay)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRingsRankSongBinding>, item: Any) {
        val viewModel = item as SongList
        val binding: ItemRingsRankSongBinding? = holder.dataBinding
        binding?.let {
            // RecyclerView reports -1 when there is no position, and -1 % 4 is -1 in Kotlin, which
            // is an invalid index; clamping maps it to row 0. Example: position 5 gives primary
            // TAGS[1] and secondary TAGS[2]; position 3 gives TAGS[3] and then TAGS[0].
            val position = holder.bindingAdapterPosition.coerceAtLeast(0)
            val primaryTag = TAGS[position % TAGS.size]
            val secondaryTag = TAGS[(position + 1) % TAGS.size]

            it.song = viewModel
            it.tvTagPrimary.text = primaryTag
            it.tvTagSecondary.text = secondaryTag
            // The selected song shows the played icon and every other row shows the pause icon, so
            // the list must be refreshed when the selection moves.
            it.ivPlay.setImageResource(
                if (viewModel.isSelected) R.drawable.ic_rings_tone_played
                else R.drawable.ic_rings_tone_pause
            )
            it.executePendingBindings()
        }
    }
}
