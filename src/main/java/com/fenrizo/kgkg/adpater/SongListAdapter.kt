/*
 * Binds each SongList into an item_song_list row by setting it as the layout's viewModel and
 * flushing the binding at once. Taps on tv_goSing reach whatever child-click listener the host
 * registers on this adapter.
 */
package com.fenrizo.kgkg.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.ItemSongListBinding

class SongListAdapter : BaseQuickAdapter<SongList, BaseDataBindingHolder<ItemSongListBinding>>(R.layout.item_song_list) {

    init {
        // ✅ 关键：把 tv_goSing 注册为可点击子 view
        addChildClickViewIds(R.id.tv_goSing)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSongListBinding>, item: SongList) {
        val binding = holder.dataBinding
        val song = item
        binding?.apply {
            viewModel = song
            executePendingBindings()
        }
    }
}
