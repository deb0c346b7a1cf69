/*
 * Binds ranking sections that show the titles of their first three songs, plus a see-all button.
 */
package com.fenrizo.kgkg.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.RingsRankSection
import com.fenrizo.kgkg.databinding.ItemRingsRankSectionBinding

class RingsRankSectionAdapter: BaseQuickAdapter<Any, BaseDataBindingHolder<ItemRingsRankSectionBinding>>(R.layout.item_rings_rank_section) {

    init {
        // See-all taps go to the adapter's child-click listener, so the host opens the full list.
        addChildClickViewIds(R.id.tvSeeAll)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRingsRankSectionBinding>, item: Any) {
        val viewModel = item as RingsRankSection
        val binding: ItemRingsRankSectionBinding? = holder.dataBinding
        binding?.let {
            it.item = viewModel
            // A section with fewer than three songs, or a song with a null title, shows an empty
            // string in that slot instead of failing. Example: two songs fill first and second and
            // leave third blank.
            it.first = viewModel.songs.getOrNull(0)?.title.orEmpty()
            it.second = viewModel.songs.getOrNull(1)?.title.orEmpty()
            it.third = viewModel.songs.getOrNull(2)?.title.orEmpty()
            it.executePendingBindings()
        }
    }
}
