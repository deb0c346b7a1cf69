/*
 * Gives typed access to the layout_empty_state layout, which exposes no views and no variables,
 * through static inflate and bind methods. The overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated overloads. Those pass the layout id
 * to ViewDataBinding and cast the result.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class LayoutEmptyStateBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the layout has no view referenced by id or expression;
     * ViewDataBinding keeps only the root.
     */
    public LayoutEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutEmptyStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_state, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutEmptyStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_state, null, false, bindingComponent);
    }
    @Deprecated
    public static LayoutEmptyStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for the view; the view is assumed to come from
        // layout_empty_state.
        return (LayoutEmptyStateBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_empty_state);
    }
}
