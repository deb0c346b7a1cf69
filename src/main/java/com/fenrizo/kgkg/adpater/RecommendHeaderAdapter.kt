/*
 * Binds `SongList` items into song cards whose width is set in code so that three cards span the
 * screen width.
 */
package com.fenrizo.kgkg.adpater

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.ItemSongCardBinding

class RecommendHeaderAdapter: BaseQuickAdapter<Any, BaseDataBindingHolder<ItemSongCardBinding>>(R.layout.item_song_card) {

    override fun convert(holder: BaseDataBindingHolder<ItemSongCardBinding>, item: Any) {
        val viewModel = item as SongList
        val binding: ItemSongCardBinding? = holder.dataBinding
        binding?.let {
            it.viewModel = viewModel
            
            // 动态设置宽度：(屏幕宽度 - 15dp) / 3
            val screenWidth = ScreenUtils.getScreenWidth()
            // Example: on a 1080 px screen at density 3, 15 dp is 45 px, so each card is (1080 -
            // 45) / 3 = 345 px. Integer division drops any remainder.
            val totalSpacing = SizeUtils.dp2px(15f)
            val col = 3
            val itemWidth = (screenWidth - totalSpacing) / col
            
            // The root's existing layout params are changed in place, so the row layout must
            // already carry params when it is bound.
            val layoutParams = it.root.layoutParams
            layoutParams.width = itemWidth
            
            it.executePendingBindings()
        }
    }
}
