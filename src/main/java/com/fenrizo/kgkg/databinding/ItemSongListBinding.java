/*
 * Declares the song list row binding. It exposes the tvGoSing view and holds a SongList view
 * model, which a subclass stores through setViewModel and getViewModel returns, possibly null.
 */
package com.fenrizo.kgkg.databinding;

import android.view.View;
import android.widget.TextView;
import com.fenrizo.kgkg.data.SongList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSongListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGoSing;

    @Bindable
    protected SongList mViewModel;

    public ItemSongListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGoSing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoSing = tvGoSing;
    }

    public abstract void setViewModel(@Nullable SongList viewModel);

    @Nullable
    public SongList getViewModel() {
        return mViewModel;
    }
}
