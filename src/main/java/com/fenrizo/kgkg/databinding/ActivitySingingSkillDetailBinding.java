/*
 * Declares the binding for the singing-skill detail screen. It holds a RecyclerView of details and
 * a title TextView as final fields, plus two bindable variables for the detail activity and its
 * view model. The variables start null and are changed only through the abstract setters that a
 * subclass implements. The single inflate overload creates the layout with no parent.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrizo.kgkg.module.activity.home.SingingSkillDetailActivity;
import com.fenrizo.kgkg.module.activity.home.SingingSkillDetailViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class ActivitySingingSkillDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDetails;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bindable, so a subclass setter can announce changes through notifyPropertyChanged.
     */
    @Bindable
    protected SingingSkillDetailActivity mPage;

    @Bindable
    protected SingingSkillDetailViewModel mViewModel;

    /**
     * Stores the two views in the given order; the superclass keeps the root and the count of
     * watched fields.
     */
    public ActivitySingingSkillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDetails, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDetails = rvDetails;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared abstract so the subclass decides how storing a page affects rebinding.
     */
    public abstract void setPage(@Nullable SingingSkillDetailActivity page);

    @Nullable
    public SingingSkillDetailActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable SingingSkillDetailViewModel viewModel);

    @Nullable
    public SingingSkillDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySingingSkillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created detached, and the caller attaches it afterwards.
        return ViewDataBinding.<ActivitySingingSkillDetailBinding>inflateInternal(inflater, R.layout.activity_singing_skill_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
