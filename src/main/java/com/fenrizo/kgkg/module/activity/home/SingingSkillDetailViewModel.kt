package com.fenrizo.kgkg.module.activity.home

import com.fenrizo.kgkg.data.SingingSkillDetail
import com.fenrizo.kgkg.module.base.BaseViewModel
import z3.EmptyListHolder

class SingingSkillDetailViewModel : BaseViewModel() {

    fun getDetail(id: String): SingingSkillDetail {
        // An unknown id falls back to the first detail. first() throws if the list is empty.
        return EmptyListHolder.singingSkillDetails.firstOrNull { it.id == id }
            ?: EmptyListHolder.singingSkillDetails.first()
    }
}
