/*
 * Base binding for a song card whose bindable field holds a SongList under the name mViewModel.
 * Subclasses implement setViewModel to store it and rebind, and getViewModel returns the stored
 * value.
 */
package com.fenrizo.kgkg.databinding;

import android.view.View;
import com.fenrizo.kgkg.data.SongList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSongCardBinding extends ViewDataBinding {
    @Bindable
    protected SongList mViewModel;

    public ItemSongCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SongList viewModel);

    @Nullable
    public SongList getViewModel() {
        // Returns the last value passed to setViewModel, which is null until one is set.
        return mViewModel;
    }
}
