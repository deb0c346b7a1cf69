/*
 * Binds each SingingSkillImage into an item_singing_skill_detail row through the layout's item
 * variable, flushing the binding at once so recycled rows show the new values.
 */
package com.fenrizo.kgkg.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SingingSkillImage
import com.fenrizo.kgkg.databinding.ItemSingingSkillDetailBinding

class SingingSkillDetailAdapter :
    BaseQuickAdapter<SingingSkillImage, BaseDataBindingHolder<ItemSingingSkillDetailBinding>>(R.layout.item_singing_skill_detail) {

    override fun convert(holder: BaseDataBindingHolder<ItemSingingSkillDetailBinding>, item: SingingSkillImage) {
        val binding = holder.dataBinding
        val skill = item
        // When the holder has no data binding, the row is left as inflated with nothing set.
        binding?.apply {
            this.item = skill
            executePendingBindings()
        }
    }
}
