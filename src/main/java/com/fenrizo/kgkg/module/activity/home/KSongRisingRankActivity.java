/*
 * Shows the rising song ranking and is set up exactly like the hot-rank screen. A lazily built
 * adapter backs a vertical list, and initContent loads it with no more than ten songs taken from
 * the view model's local song list. The binding also holds this page and the view model for the
 * layout.
 */
package com.fenrizo.kgkg.module.activity.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.DispatchingFunction0;

import com.fenrizo.kgkg.adpater.RankingSongListAdapter;
import com.fenrizo.kgkg.databinding.ActivityKSongRisingRankBinding;
import com.fenrizo.kgkg.module.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class KSongRisingRankActivity extends BaseActivity<ActivityKSongRisingRankBinding, KSongRisingRankViewModel> {
    /**
     * The adapter is created on the first getValue(), not at construction, and that one instance
     * is kept for later calls.
     */
    public final Lazy adapter = LazyKt.lazy(new DispatchingFunction0(this, 11));

    @Override
    public final void initContent(Bundle bundle) {
        ((ActivityKSongRisingRankBinding) getViewBinding()).setPage(this);
        ((ActivityKSongRisingRankBinding) getViewBinding()).setViewModel((KSongRisingRankViewModel) getViewModel());
        RecyclerView recyclerView = ((ActivityKSongRisingRankBinding) getViewBinding()).rvSongs;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Layout manager and adapter are attached before setList; when the source holds under ten
        // songs, take passes all of them through.
        recyclerView.setAdapter((RankingSongListAdapter) this.adapter.getValue());
        // Only the first ten songs are shown.
        ((RankingSongListAdapter) this.adapter.getValue()).setList(CollectionsKt.take(((KSongRisingRankViewModel) getViewModel()).getLocalSongList(), 10));
    }
}
