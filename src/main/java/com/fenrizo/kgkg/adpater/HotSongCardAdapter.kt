/*
 * Binds `SongList` items into hot-song cards by handing the whole item to the layout's `song`
 * variable.
 */
package com.fenrizo.kgkg.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.ItemHotSongCardBinding

class HotSongCardAdapter: BaseQuickAdapter<Any, BaseDataBindingHolder<ItemHotSongCardBinding>>(R.layout.item_hot_song_card) {

    override fun convert(holder: BaseDataBindingHolder<ItemHotSongCardBinding>, item: Any) {
        // Any item that is not a `SongList` throws ClassCastException.
        val viewModel = item as SongList
        val binding: ItemHotSongCardBinding? = holder.dataBinding
        binding?.let {
            it.song = viewModel
            // Runs the binding now so that a recycled card never shows the previous song for a
            // frame.
            it.executePendingBindings()
        }
    }
}
