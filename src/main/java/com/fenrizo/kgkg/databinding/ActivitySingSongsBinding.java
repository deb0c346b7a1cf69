/*
 * Declares the binding for the sing-songs screen. It exposes one SingSongsSectionView as a final
 * field, plus two bindable variables for the sing-songs activity and its view model. A subclass
 * supplies the view through the constructor and implements the setters. The getters hand back the
 * stored variables, which are null until set. Static factories inflate activity_sing_songs or bind
 * an existing view of it using the default component.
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

public abstract class ActivitySingSongsBinding extends ViewDataBinding {
    /**
     * The only view this binding exposes; it is taken from the tree by the subclass.
     */
    @NonNull
    public final com.fenrizo.kgkg.module.activity.rings.view.SingSongsSectionView singSongsView;

    /**
     * Null until setPage runs; callers of getPage must handle null.
     */
    @Bindable
    protected com.fenrizo.kgkg.module.activity.rings.SingSongsActivity mPage;

    @Bindable
    protected com.fenrizo.kgkg.module.activity.rings.SingSongsViewModel mViewModel;

    /**
     * Stores the single section view; _localFieldCount goes to the superclass unchanged.
     */
    public ActivitySingSongsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenrizo.kgkg.module.activity.rings.view.SingSongsSectionView singSongsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singSongsView = singSongsView;
    }

    /**
     * The subclass chooses whether storing a page triggers a rebind.
     */
    public abstract void setPage(@Nullable com.fenrizo.kgkg.module.activity.rings.SingSongsActivity page);

    @Nullable
    public com.fenrizo.kgkg.module.activity.rings.SingSongsActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable com.fenrizo.kgkg.module.activity.rings.SingSongsViewModel viewModel);

    @Nullable
    public com.fenrizo.kgkg.module.activity.rings.SingSongsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySingSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new root is added to the given parent; otherwise the
        // parent only shapes its layout parameters.
        return ViewDataBinding.<ActivitySingSongsBinding>inflateInternal(inflater, R.layout.activity_sing_songs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySingSongsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the root with no parent, so the caller attaches it.
        return ViewDataBinding.<ActivitySingSongsBinding>inflateInternal(inflater, R.layout.activity_sing_songs, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySingSongsBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_sing_songs; anything else fails the cast.
        return (ActivitySingSongsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sing_songs);
    }
}
