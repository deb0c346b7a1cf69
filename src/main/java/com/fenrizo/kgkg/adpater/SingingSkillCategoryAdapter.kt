/*
 * Binds each SingingSkillCategory into an item_singing_skill_category row by assigning it to the
 * layout's item variable, while BaseQuickAdapter inflates and recycles the rows.
 */
package com.fenrizo.kgkg.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SingingSkillCategory
import com.fenrizo.kgkg.databinding.ItemSingingSkillCategoryBinding

class SingingSkillCategoryAdapter :
    BaseQuickAdapter<SingingSkillCategory, BaseDataBindingHolder<ItemSingingSkillCategoryBinding>>(R.layout.item_singing_skill_category) {

    override fun convert(holder: BaseDataBindingHolder<ItemSingingSkillCategoryBinding>, item: SingingSkillCategory) {
        val binding = holder.dataBinding
        val m = item
        binding?.apply {

            this.item = m

            // Applies the new item now rather than on the next frame, so a recycled row shows no
            // stale values.
            executePendingBindings()
        }
    }
}
