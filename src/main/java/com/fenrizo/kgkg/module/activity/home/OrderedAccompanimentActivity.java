/*
 * Shows two song lists, ordered accompaniments and recommendations, each with its own lazily
 * created adapter of the same type. initContent pads the root below the status bar and binds the
 * back button and three tab labels to click listeners. It then observes the view model's ordered
 * songs, recommended songs and current tab, and asks for the ordered songs. onResume requests them
 * again, so the ordered list is reloaded whenever the screen comes back to the foreground.
 */
package com.fenrizo.kgkg.module.activity.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dramerex.FunctionObserver;

import com.blankj.utilcode.util.BarUtils;
import com.fenrizo.kgkg.adpater.OrderedAccompanimentSongAdapter;
import com.fenrizo.kgkg.databinding.ActivityOrderedAccompanimentBinding;
import com.fenrizo.kgkg.module.base.BaseActivity;
import com.fenrizo.kgkg.ui.widget.SpaceItemDecoration;

import kotlin.Lazy;
import kotlin.LazyKt;

import z3.AdapterFactory;
import z3.OrderedAccompanimentObserver;
import z3.TabClickListener;

public final class OrderedAccompanimentActivity extends BaseActivity<ActivityOrderedAccompanimentBinding, OrderedAccompanimentViewModel> {
    /**
     * Two separate factories give two distinct adapter instances, one per list; each is created
     * only on its first getValue().
     */
    public final Lazy orderedAdapter = LazyKt.lazy(new AdapterFactory(this, 0));
    public final Lazy recommendAdapter = LazyKt.lazy(new AdapterFactory(this, 1));

    @Override
    public final void initContent(Bundle bundle) {
        // Keep the content below the status bar.
        ((ActivityOrderedAccompanimentBinding) getViewBinding()).llRoot.setPadding(((ActivityOrderedAccompanimentBinding) getViewBinding()).llRoot.getPaddingLeft(), BarUtils.getStatusBarHeight(), ((ActivityOrderedAccompanimentBinding) getViewBinding()).llRoot.getPaddingRight(), 0);
        ((ActivityOrderedAccompanimentBinding) getViewBinding()).ivBack.setOnClickListener(new TabClickListener(this, 0));
        ((ActivityOrderedAccompanimentBinding) getViewBinding()).tvAll.setOnClickListener(new TabClickListener(this, 1));
        ((ActivityOrderedAccompanimentBinding) getViewBinding()).tvPending.setOnClickListener(new TabClickListener(this, 2));
        ((ActivityOrderedAccompanimentBinding) getViewBinding()).tvRefresh.setOnClickListener(new TabClickListener(this, 3));
        // Both lists get the same layout manager type and spacing decoration; only the adapter
        // differs.
        RecyclerView recyclerView = ((ActivityOrderedAccompanimentBinding) getViewBinding()).rvOrdered;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 1));
        recyclerView.setAdapter((OrderedAccompanimentSongAdapter) this.orderedAdapter.getValue());
        RecyclerView recyclerView2 = ((ActivityOrderedAccompanimentBinding) getViewBinding()).rvRecommend;
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.addItemDecoration(new SpaceItemDecoration(10, 1));
        recyclerView2.setAdapter((OrderedAccompanimentSongAdapter) this.recommendAdapter.getValue());
        ((OrderedAccompanimentViewModel) getViewModel()).getOrderedSongs().observe(this, new FunctionObserver(5, new OrderedAccompanimentObserver(this, 0)));
        ((OrderedAccompanimentViewModel) getViewModel()).getRecommendSongs().observe(this, new FunctionObserver(5, new OrderedAccompanimentObserver(this, 1)));
        ((OrderedAccompanimentViewModel) getViewModel()).getCurrentTab().observe(this, new FunctionObserver(5, new OrderedAccompanimentObserver(this, 2)));
        ((OrderedAccompanimentViewModel) getViewModel()).loadOrderedSongs();
    }

    @Override
    public final void onResume() {
        // The base class's onResume runs first, then the ordered songs are requested again.
        super.onResume();
        ((OrderedAccompanimentViewModel) getViewModel()).loadOrderedSongs();
    }
}
