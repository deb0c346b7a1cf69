/*
 * Entry points for the item_playlist_song layout. inflate creates the views and the binding with
 * the default component, optionally attaching them to the given parent. bind wraps a view that was
 * already inflated from the same layout. The binding exposes no variables and no view fields, so
 * callers reach the row's children through the root view.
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

public abstract class ItemPlaylistSongBinding extends ViewDataBinding {
    public ItemPlaylistSongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemPlaylistSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPlaylistSongBinding>inflateInternal(inflater, R.layout.item_playlist_song, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlaylistSongBinding bind(@NonNull View view) {
        // Passing R.layout.item_playlist_song lets the library return the binding that belongs to
        // that layout; the cast assumes it matches.
        return (ItemPlaylistSongBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_playlist_song);
    }
}
