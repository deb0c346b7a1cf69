/*
 * Binds `SongList` items into numbered ranking rows and highlights the first three ranks.
 */
package com.fenrizo.kgkg.adpater

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.ItemRankingSongBinding

class RankingSongListAdapter: BaseQuickAdapter<Any, BaseDataBindingHolder<ItemRankingSongBinding>>(R.layout.item_ranking_song) {

    init {
        // Sing-button taps go to the adapter's child-click listener.
        addChildClickViewIds(R.id.tvGoSing)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRankingSongBinding>, item: Any) {
        val viewModel = item as SongList
        val binding: ItemRankingSongBinding? = holder.dataBinding
        binding?.let {
            // Ranks are 1-based, so adapter position 0 is rank 1.
            val rank = holder.bindingAdapterPosition + 1
            it.song = viewModel
            // The 1-based rank number is formatted by padRank with width 2 before it is bound.
            it.rank = padRank(2, rank.toString())
            // Example: position 2 gives rank 3 and the highlight colour; position 3 gives rank 4
            // and the dark colour.
            it.tvRank.setTextColor(Color.parseColor(if (rank <= 3) "#00E07A" else "#111111"))
            it.executePendingBindings()
        }
    }
}
