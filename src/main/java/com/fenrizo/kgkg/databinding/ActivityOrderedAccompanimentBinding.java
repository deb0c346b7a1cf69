/*
 * Declares the binding for the ordered-accompaniment screen. It exposes eight views as public
 * final fields: a back control, two filter labels, two RecyclerViews, an empty-state label, a
 * refresh label and the root LinearLayout. A subclass fills them in from the view tree. Only the
 * parent-less inflate is offered, so the root is always created detached and callers attach it
 * themselves, for example through setContentView.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class ActivityOrderedAccompanimentBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView rvOrdered;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvPending;

    @NonNull
    public final TextView tvRefresh;

    /**
     * Stores each view in the field of the same name. The argument order is the order the subclass
     * must follow, which is not the order of the view ids.
     */
    public ActivityOrderedAccompanimentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, TextView ivBack, LinearLayout llRoot, RecyclerView rvOrdered, RecyclerView rvRecommend, TextView tvAll, TextView tvPending, TextView tvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.llRoot = llRoot;
        this.rvOrdered = rvOrdered;
        this.rvRecommend = rvRecommend;
        this.tvAll = tvAll;
        this.tvPending = tvPending;
        this.tvRefresh = tvRefresh;
    }

    @NonNull
    public static ActivityOrderedAccompanimentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates activity_ordered_accompaniment with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityOrderedAccompanimentBinding>inflateInternal(inflater, R.layout.activity_ordered_accompaniment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
