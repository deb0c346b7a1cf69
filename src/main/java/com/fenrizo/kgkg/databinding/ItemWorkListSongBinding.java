/*
 * Declares the three views and the view model slot of a work-list song row. Static entry points
 * inflate the item_work_list_song layout or bind a view already inflated from it. The short
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which hand the layout id to ViewDataBinding and cast the result. The concrete subclass supplies
 * the views and turns setViewModel into view updates.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeImageView;
import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.data.SongList;

public abstract class ItemWorkListSongBinding extends ViewDataBinding {

    @NonNull
    public final ShapeImageView ivSongCover;
    @NonNull
    public final TextView tvArtist;
    @NonNull
    public final TextView tvSongName;

    /**
     * Holds the SongList last passed to setViewModel. getViewModel returns it, and it stays null
     * until a model is set.
     */
    @Bindable
    protected SongList mViewModel;

    /**
     * Receives views the subclass has already found; this constructor only stores them and passes
     * the local field count on to ViewDataBinding.
     */
    public ItemWorkListSongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeImageView ivSongCover, TextView tvArtist, TextView tvSongName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSongCover = ivSongCover;
        this.tvArtist = tvArtist;
        this.tvSongName = tvSongName;
    }

    /**
     * The implementation stores the model and schedules a rebind rather than touching the views at
     * once.
     */
    public abstract void setViewModel(@Nullable SongList viewModel);

    @Nullable
    public SongList getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWorkListSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkListSongBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root is not attached and gets no parent layout params, so
        // the caller must add it itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWorkListSongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWorkListSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemWorkListSongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_list_song, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemWorkListSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemWorkListSongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_list_song, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemWorkListSongBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from item_work_list_song; the cast
        // assumes the view came from that layout.
        return (ItemWorkListSongBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_work_list_song);
    }
}
