/*
 * Entry points for the item_rings_tone_list layout. inflate builds the views and binding through
 * the default component and attaches them to the parent when attachToRoot is true. bind attaches a
 * binding to an existing view from that layout. No variables or view fields are exposed, so
 * callers work with the root view.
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

public abstract class ItemRingsToneListBinding extends ViewDataBinding {
    public ItemRingsToneListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRingsToneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRingsToneListBinding>inflateInternal(inflater, R.layout.item_rings_tone_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRingsToneListBinding bind(@NonNull View view) {
        // The cast relies on the view having been inflated from item_rings_tone_list; the layout
        // id is what selects the binding.
        return (ItemRingsToneListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rings_tone_list);
    }
}
