/*
 * Declares the binding for the ring-rank detail screen. It holds a header LinearLayout, a title
 * TextView and a song RecyclerView as final fields, plus two bindable variables for the detail
 * activity and its view model. The fields are set once in the constructor. The variables are null
 * until the subclass setters run, and the getters return the last stored value. Two inflate
 * overloads create the view tree with or without a parent. bind wraps an existing view from
 * activity_rings_rank_detail.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class ActivityRingsRankDetailBinding extends ViewDataBinding {
    /**
     * Final references into the inflated tree, assigned once by the constructor and never
     * replaced.
     */
    @NonNull
    public final android.widget.LinearLayout headerView;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSongs;

    /**
     * Bindable, so a setter may report changes to it through notifyPropertyChanged.
     */
    @Bindable
    protected com.fenrizo.kgkg.module.activity.rings.RingsRankDetailActivity mPage;

    @Bindable
    protected com.fenrizo.kgkg.module.activity.rings.RingsRankDetailViewModel mViewModel;

    /**
     * Only assigns the three views; their order must match the array slots the subclass passes in.
     */
    public ActivityRingsRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout headerView, android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView rvSongs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.tvTitle = tvTitle;
        this.rvSongs = rvSongs;
    }

    /**
     * Implemented by the subclass; the value is stored for getPage.
     */
    public abstract void setPage(@Nullable com.fenrizo.kgkg.module.activity.rings.RingsRankDetailActivity page);

    @Nullable
    public com.fenrizo.kgkg.module.activity.rings.RingsRankDetailActivity getPage() {
        return mPage;
    }

    /**
     * Implemented by the subclass; the value is stored for getViewModel.
     */
    public abstract void setViewModel(@Nullable com.fenrizo.kgkg.module.activity.rings.RingsRankDetailViewModel viewModel);

    @Nullable
    public com.fenrizo.kgkg.module.activity.rings.RingsRankDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRingsRankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new root to the parent; false uses the parent only for layout
        // parameters.
        return ViewDataBinding.<ActivityRingsRankDetailBinding>inflateInternal(inflater, R.layout.activity_rings_rank_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRingsRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached.
        return ViewDataBinding.<ActivityRingsRankDetailBinding>inflateInternal(inflater, R.layout.activity_rings_rank_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRingsRankDetailBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_rings_rank_detail for the cast to
        // succeed.
        return (ActivityRingsRankDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rings_rank_detail);
    }
}
