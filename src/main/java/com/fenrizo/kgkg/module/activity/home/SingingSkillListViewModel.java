package com.fenrizo.kgkg.module.activity.home;

import com.fenrizo.kgkg.data.SingingSkillCategory;
import com.fenrizo.kgkg.module.base.BaseViewModel;

import java.util.List;

import z3.SingingSkillData;

public final class SingingSkillListViewModel extends BaseViewModel {
    /**
     * Every instance shares the list held by SingingSkillData; no copy is made here.
     */
    public final List<SingingSkillCategory> categories = SingingSkillData.categories;

    public final List<SingingSkillCategory> getCategories() {
        return this.categories;
    }
}
