/*
 * Carries the activity_k_song_rising_rank layout's RecyclerView and two bindable variables, the
 * page activity and its view model. Setters are left to the subclass; the getters return the last
 * stored value, which is null before any set.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrizo.kgkg.module.activity.home.KSongRisingRankActivity;
import com.fenrizo.kgkg.module.activity.home.KSongRisingRankViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class ActivityKSongRisingRankBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSongs;

    /**
     * Stored by setPage, which the subclass reaches through variable id 5.
     */
    @Bindable
    protected KSongRisingRankActivity mPage;

    @Bindable
    protected KSongRisingRankViewModel mViewModel;

    public ActivityKSongRisingRankBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSongs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSongs = rvSongs;
    }

    /**
     * Null is accepted; the subclass still flags the change and requests a rebind.
     */
    public abstract void setPage(@Nullable KSongRisingRankActivity page);

    @Nullable
    public KSongRisingRankActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable KSongRisingRankViewModel viewModel);

    @Nullable
    public KSongRisingRankViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching to one.
     */
    @NonNull
    public static ActivityKSongRisingRankBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityKSongRisingRankBinding>inflateInternal(inflater, R.layout.activity_k_song_rising_rank, null, false, DataBindingUtil.getDefaultComponent());
    }
}
