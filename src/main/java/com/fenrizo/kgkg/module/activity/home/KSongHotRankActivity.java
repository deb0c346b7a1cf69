/*
 * Shows the hot song ranking as a vertical list. The adapter is built once, on first use, and
 * initContent fills it with at most ten songs from the view model's local song list. The binding
 * also gets this page and the view model, so the layout can reach both.
 */
package com.fenrizo.kgkg.module.activity.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.DispatchingFunction0;

import com.fenrizo.kgkg.adpater.RankingSongListAdapter;
import com.fenrizo.kgkg.databinding.ActivityKSongHotRankBinding;
import com.fenrizo.kgkg.module.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class KSongHotRankActivity extends BaseActivity<ActivityKSongHotRankBinding, KSongHotRankViewModel> {
    /**
     * Kotlin lazy runs the factory only on the first getValue() and returns that same adapter on
     * every later call.
     */
    public final Lazy adapter = LazyKt.lazy(new DispatchingFunction0(this, 10));

    @Override
    public final void initContent(Bundle bundle) {
        ((ActivityKSongHotRankBinding) getViewBinding()).setPage(this);
        ((ActivityKSongHotRankBinding) getViewBinding()).setViewModel((KSongHotRankViewModel) getViewModel());
        RecyclerView recyclerView = ((ActivityKSongHotRankBinding) getViewBinding()).rvSongs;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both getValue() calls yield one adapter; take builds a list of up to ten items, so a
        // source of four songs shows four.
        recyclerView.setAdapter((RankingSongListAdapter) this.adapter.getValue());
        // Only the first ten songs are shown.
        ((RankingSongListAdapter) this.adapter.getValue()).setList(CollectionsKt.take(((KSongHotRankViewModel) getViewModel()).getLocalSongList(), 10));
    }
}
