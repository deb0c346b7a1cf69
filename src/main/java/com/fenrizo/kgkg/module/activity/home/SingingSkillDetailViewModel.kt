/*
 * Finds the singing-skill detail with the matching id, else the first entry; an empty list makes
 * first() throw.
 */
package com.fenrizo.kgkg.module.activity.home

import com.fenrizo.kgkg.data.SingingSkillDetail
import com.fenrizo.kgkg.module.base.BaseViewModel
import z3.SingingSkillData

class SingingSkillDetailViewModel : BaseViewModel() {

    fun getDetail(id: String): SingingSkillDetail {
        return SingingSkillData.singingSkillDetails.firstOrNull { it.id == id }
            ?: SingingSkillData.singingSkillDetails.first()
    }
}
