/*
 * Entry points for the item_music_card layout. inflate builds the view tree together with its
 * binding using the default binding component. bind attaches a binding to a view already inflated
 * from that layout. The class holds no bindable fields or view references, only these two
 * factories.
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

public abstract class ItemMusicCardBinding extends ViewDataBinding {
    public ItemMusicCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMusicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemMusicCardBinding>inflateInternal(inflater, R.layout.item_music_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicCardBinding bind(@NonNull View view) {
        // The layout id lets the library pick the binding type for that layout; the cast fails if
        // the view came from another layout.
        return (ItemMusicCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_music_card);
    }
}
