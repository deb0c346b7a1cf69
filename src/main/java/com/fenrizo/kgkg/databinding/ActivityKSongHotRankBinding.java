/*
 * Holds the activity_k_song_hot_rank layout's RecyclerView plus two bindable variables, the page
 * activity and its view model. The subclass implements the setters; the getters here only return
 * the stored values, which are null until set.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrizo.kgkg.module.activity.home.KSongHotRankActivity;
import com.fenrizo.kgkg.module.activity.home.KSongHotRankViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class ActivityKSongHotRankBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSongs;

    /**
     * Written by setPage, which the subclass reaches through variable id 5.
     */
    @Bindable
    protected KSongHotRankActivity mPage;

    @Bindable
    protected KSongHotRankViewModel mViewModel;

    public ActivityKSongHotRankBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSongs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSongs = rvSongs;
    }

    /**
     * Null is allowed; the subclass still marks the flag and requests a rebind.
     */
    public abstract void setPage(@Nullable KSongHotRankActivity page);

    @Nullable
    public KSongHotRankActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable KSongHotRankViewModel viewModel);

    @Nullable
    public KSongHotRankViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityKSongHotRankBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityKSongHotRankBinding>inflateInternal(inflater, R.layout.activity_k_song_hot_rank, null, false, DataBindingUtil.getDefaultComponent());
    }
}
