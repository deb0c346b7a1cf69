/*
 * Declares the binding for the rankings screen. It holds a top LinearLayout and two
 * RankingSectionView lists as final fields, plus two bindable variables: the activity (page) and
 * its view model. The subclass implements the setters, and getters return whatever was last set,
 * which may be null. The only inflate overload creates the root without a parent.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.fenrizo.kgkg.module.activity.home.RankingsSongsActivity;
import com.fenrizo.kgkg.module.activity.home.RankingsSongsViewModel;
import com.fenrizo.kgkg.module.activity.home.view.RankingSectionView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class ActivityRankingsSongsBinding extends ViewDataBinding {
    @NonNull
    public final RankingSectionView rvHot;

    @NonNull
    public final RankingSectionView rvRising;

    @NonNull
    public final LinearLayout topView;

    /**
     * Bindable so that setting it can notify property-change listeners registered on this binding.
     */
    @Bindable
    protected RankingsSongsActivity mPage;

    @Bindable
    protected RankingsSongsViewModel mViewModel;

    /**
     * Stores the three views; the bindable variables start as null until setPage and setViewModel
     * are called.
     */
    public ActivityRankingsSongsBinding(Object _bindingComponent, View _root, int _localFieldCount, RankingSectionView rvHot, RankingSectionView rvRising, LinearLayout topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHot = rvHot;
        this.rvRising = rvRising;
        this.topView = topView;
    }

    /**
     * Implementations store the page and are expected to request a rebind.
     */
    public abstract void setPage(@Nullable RankingsSongsActivity page);

    @Nullable
    public RankingsSongsActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable RankingsSongsViewModel viewModel);

    @Nullable
    public RankingsSongsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRankingsSongsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates activity_rankings_songs detached from any parent.
        return ViewDataBinding.<ActivityRankingsSongsBinding>inflateInternal(inflater, R.layout.activity_rankings_songs, null, false, DataBindingUtil.getDefaultComponent());
    }
}
