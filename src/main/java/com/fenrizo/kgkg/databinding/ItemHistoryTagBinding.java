/*
 * Defines the typed binding for the item_history_tag layout. Its only bound value is a keyword
 * string, and it exposes no view fields. The static inflate overloads create the layout, and bind
 * wraps an existing view. Each overload without a component uses DataBindingUtil's default
 * component. setKeyword is left to a subclass, which stores the value in mKeyword for getKeyword
 * to return.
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

public abstract class ItemHistoryTagBinding extends ViewDataBinding {

    /**
     * The keyword that the subclass binds into the root text view. It is null until setKeyword
     * runs.
     */
    @Bindable
    protected String mKeyword;


    @NonNull
    public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup Group, boolean attachToGroup) {
        return inflate(inflater, Group, attachToGroup, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, passing null and false through the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHistoryTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_tag, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup Group, boolean attachToGroup, @Nullable Object component) {
        return (ItemHistoryTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_tag, Group, attachToGroup, component);
    }
    public static ItemHistoryTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHistoryTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for views inflated from item_history_tag.
        return (ItemHistoryTagBinding)bind(component, view, R.layout.item_history_tag);
    }



    /**
     * No view references are passed, because the layout has nothing but its bound root.
     */
    public ItemHistoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setKeyword( @Nullable String Keyword);

    @Nullable
    public String getKeyword() {
        return mKeyword;
    }
}
