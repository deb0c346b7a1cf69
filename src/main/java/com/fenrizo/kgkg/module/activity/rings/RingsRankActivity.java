/*
 * Shows a ranking screen: binds itself and its RingsRankViewModel to the layout, then fills a
 * vertical RecyclerView with the view model's sections through a lazily built
 * RingsRankSectionAdapter.
 */
package com.fenrizo.kgkg.module.activity.rings;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.DispatchingFunction0;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrizo.kgkg.adpater.RingsRankSectionAdapter;
import com.fenrizo.kgkg.databinding.ActivityRingsRankBinding;
import com.fenrizo.kgkg.module.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RingsRankActivity extends BaseActivity<ActivityRingsRankBinding, RingsRankViewModel> {

    public static final int STATE_DEFAULT = 0;
    /**
     * Kotlin Lazy builds the adapter on the first getValue() call and returns that same instance
     * on every later call.
     */
    public final Lazy sectionAdapter = LazyKt.lazy(new DispatchingFunction0(this, 3));

    @Override
    public final void initContent(Bundle savedInstanceState) {
        getViewBinding().setPage(this);
        getViewBinding().setViewModel(getViewModel());

        RecyclerView rvRanks = getViewBinding().rvRanks;
        rvRanks.setLayoutManager(new LinearLayoutManager(this));
        // Both getValue() calls here return the one lazy instance, so the sections passed to
        // setList on the next line reach the adapter the RecyclerView displays.
        rvRanks.setAdapter((RingsRankSectionAdapter) sectionAdapter.getValue());

        ((RingsRankSectionAdapter) sectionAdapter.getValue()).setList(getViewModel().getSections());
    }
}
