/*
 * Binds `SongList` items into accompaniment rows, each with a sing button.
 */
package com.fenrizo.kgkg.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.ItemOrderedAccompanimentSongBinding

class OrderedAccompanimentSongAdapter: BaseQuickAdapter<Any, BaseDataBindingHolder<ItemOrderedAccompanimentSongBinding>>(R.layout.item_ordered_accompaniment_song) {

    init {
        // Sing-button taps go to the adapter's child-click listener, so the host screen decides
        // what happens.
        addChildClickViewIds(R.id.tvGoSing)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemOrderedAccompanimentSongBinding>, item: Any) {
        // Items are typed as Any, but each one must be a `SongList`.
        val viewModel = item as SongList
        val binding: ItemOrderedAccompanimentSongBinding? = holder.dataBinding
        binding?.let {
            // All row content comes from the layout's `song` variable; only the button id is
            // handled in code.
            it.song = viewModel
            it.executePendingBindings()
        }
    }

}
