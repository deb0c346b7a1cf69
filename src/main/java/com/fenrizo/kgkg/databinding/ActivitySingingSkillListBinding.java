/*
 * Typed binding for the singing-skill list layout. It exposes the skills RecyclerView and holds
 * the page and view-model references, which a subclass assigns through the abstract setters.
 * inflate goes through inflateInternal with the default component.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrizo.kgkg.module.activity.home.SingingSkillListActivity;
import com.fenrizo.kgkg.module.activity.home.SingingSkillListViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class ActivitySingingSkillListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSkills;

    /**
     * Protected so the subclass setters can assign it. The getter returns the last value set, or
     * null before any set.
     */
    @Bindable
    protected SingingSkillListActivity mPage;

    @Bindable
    protected SingingSkillListViewModel mViewModel;

    public ActivitySingingSkillListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSkills) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSkills = rvSkills;
    }

    public abstract void setPage(@Nullable SingingSkillListActivity page);

    @Nullable
    public SingingSkillListActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable SingingSkillListViewModel viewModel);

    @Nullable
    public SingingSkillListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySingingSkillListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller must attach the returned root itself, for
        // example as an activity's content view.
        return ViewDataBinding.<ActivitySingingSkillListBinding>inflateInternal(inflater, R.layout.activity_singing_skill_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
