/*
 * Defines the typed binding for the item_collect_playlist_song layout. It exposes five row views
 * as final fields and holds a SongList as the bound model. The static inflate overloads create and
 * bind the layout, while bind attaches to a view that is already inflated. Every overload without
 * a component argument uses DataBindingUtil's default component, and then delegates to the
 * deprecated overloads that pass the layout id on. Subclasses supply setViewModel, which stores
 * the model that getViewModel returns.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.data.SongList;

public abstract class ItemCollectPlaylistSongBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.shape.view.ShapeImageView cbSelect;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvSinger;
    @NonNull
    public final TextView tvSongName;

    /**
     * Holds the SongList most recently given to the subclass's setViewModel. It is null until one
     * is set.
     */
    @Bindable
    protected SongList mViewModel;


    @NonNull
    public static ItemCollectPlaylistSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup Group, boolean attachToGroup) {
        // The attachToGroup flag is passed straight through, so false lets a list adapter attach
        // the row itself.
        return inflate(inflater, Group, attachToGroup, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCollectPlaylistSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectPlaylistSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, inflateInternal gets null and false, so the row is created detached.
        return (ItemCollectPlaylistSongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_collect_playlist_song, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemCollectPlaylistSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup Group, boolean attachToGroup, @Nullable Object component) {
        return (ItemCollectPlaylistSongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_collect_playlist_song, Group, attachToGroup, component);
    }
    public static ItemCollectPlaylistSongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCollectPlaylistSongBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_collect_playlist_song.
        return (ItemCollectPlaylistSongBinding)bind(component, view, R.layout.item_collect_playlist_song);
    }



    /**
     * _localFieldCount is forwarded to the base class, which sizes its observed-field slots from
     * it. The views are stored as given, with no checks.
     */
    public ItemCollectPlaylistSongBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.view.ShapeImageView cbSelect, ImageView ivCover, ImageView ivPlay, TextView tvSinger, TextView tvSongName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tvSinger = tvSinger;
        this.tvSongName = tvSongName;
    }

    public abstract void setViewModel( @Nullable SongList Model);

    @Nullable
    public SongList getViewModel() {
        return mViewModel;
    }
}
