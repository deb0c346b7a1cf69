/*
 * Lists singing-skill categories in a vertical list. The adapter is built lazily on first use, and
 * initContent fills it with the categories the view model exposes.
 */
package com.fenrizo.kgkg.module.activity.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.DispatchingFunction0;

import com.fenrizo.kgkg.adpater.SingingSkillCategoryAdapter;
import com.fenrizo.kgkg.databinding.ActivitySingingSkillListBinding;
import com.fenrizo.kgkg.module.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SingingSkillListActivity extends BaseActivity<ActivitySingingSkillListBinding, SingingSkillListViewModel> {
    /**
     * The factory runs once, on the first getValue(); both later calls in initContent get that
     * same adapter.
     */
    public final Lazy adapter = LazyKt.lazy(new DispatchingFunction0(this, 12));

    @Override
    public final void initContent(Bundle bundle) {
        ((ActivitySingingSkillListBinding) getViewBinding()).setPage(this);
        ((ActivitySingingSkillListBinding) getViewBinding()).setViewModel((SingingSkillListViewModel) getViewModel());
        RecyclerView recyclerView = ((ActivitySingingSkillListBinding) getViewBinding()).rvSkills;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached first, then given the view model's category list, which the view
        // model takes from SingingSkillData.
        recyclerView.setAdapter((SingingSkillCategoryAdapter) this.adapter.getValue());
        ((SingingSkillCategoryAdapter) this.adapter.getValue()).setList(((SingingSkillListViewModel) getViewModel()).getCategories());
    }
}
