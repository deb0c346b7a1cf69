/*
 * Shows one singing-skill detail. The intent extra "type_id" is passed to the view model to look
 * up a detail. Its title fills the heading, and its images fill a vertical list backed by a lazily
 * built adapter.
 */
package com.fenrizo.kgkg.module.activity.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.ReceiverlessFunction0;

import com.fenrizo.kgkg.adpater.SingingSkillDetailAdapter;
import com.fenrizo.kgkg.data.SingingSkillDetail;
import com.fenrizo.kgkg.databinding.ActivitySingingSkillDetailBinding;
import com.fenrizo.kgkg.module.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SingingSkillDetailActivity extends BaseActivity<ActivitySingingSkillDetailBinding, SingingSkillDetailViewModel> {
    /**
     * This factory takes no reference to the activity; the adapter is created on the first
     * getValue() and reused afterwards.
     */
    public final Lazy adapter = LazyKt.lazy(new ReceiverlessFunction0(14));

    @Override
    public final void initContent(Bundle bundle) {
        ((ActivitySingingSkillDetailBinding) getViewBinding()).setPage(this);
        ((ActivitySingingSkillDetailBinding) getViewBinding()).setViewModel((SingingSkillDetailViewModel) getViewModel());
        // getStringExtra returns null when "type_id" is absent, and the returned detail is used
        // below without a null check, so getDetail must yield a detail for whatever is passed.
        SingingSkillDetail detail = ((SingingSkillDetailViewModel) getViewModel()).getDetail(getIntent().getStringExtra("type_id"));
        ((ActivitySingingSkillDetailBinding) getViewBinding()).tvTitle.setText(detail.getTitle());
        RecyclerView recyclerView = ((ActivitySingingSkillDetailBinding) getViewBinding()).rvDetails;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before its list is set with the detail's images.
        recyclerView.setAdapter((SingingSkillDetailAdapter) this.adapter.getValue());
        ((SingingSkillDetailAdapter) this.adapter.getValue()).setList(detail.getImages());
    }
}
