/*
 * Declares the binding for the ring-rank list screen. It exposes one RecyclerView and two bindable
 * variables: the activity as page and its view model. The constructor only stores the list view,
 * and the variables stay null until the abstract setters are called. Callers use the static
 * inflate overloads to create the tree and binding together. They use bind to attach a binding to
 * a view already inflated from activity_rings_rank.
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

public abstract class ActivityRingsRankBinding extends ViewDataBinding {
    /**
     * Public and final, so callers set its adapter and layout manager directly on this reference.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRanks;

    /**
     * Left null until setPage is called; getPage can return null before that.
     */
    @Bindable
    protected com.fenrizo.kgkg.module.activity.rings.RingsRankActivity mPage;

    @Bindable
    protected com.fenrizo.kgkg.module.activity.rings.RingsRankViewModel mViewModel;

    /**
     * _localFieldCount is passed on unchanged so the superclass can size its table of watched
     * fields.
     */
    public ActivityRingsRankBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvRanks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRanks = rvRanks;
    }

    /**
     * Each subclass decides whether a new page also marks the binding dirty.
     */
    public abstract void setPage(@Nullable com.fenrizo.kgkg.module.activity.rings.RingsRankActivity page);

    @Nullable
    public com.fenrizo.kgkg.module.activity.rings.RingsRankActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.fenrizo.kgkg.module.activity.rings.RingsRankViewModel viewModel);

    @Nullable
    public com.fenrizo.kgkg.module.activity.rings.RingsRankViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRingsRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent lends layout parameters to the root, and attachToRoot decides whether the
        // root is also added to it.
        return ViewDataBinding.<ActivityRingsRankBinding>inflateInternal(inflater, R.layout.activity_rings_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRingsRankBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityRingsRankBinding>inflateInternal(inflater, R.layout.activity_rings_rank, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view's layout is activity_rings_rank.
     */
    public static ActivityRingsRankBinding bind(@NonNull View view) {
        return (ActivityRingsRankBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rings_rank);
    }
}
