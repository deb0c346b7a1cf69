/*
 * Base binding for a card that displays one SongList. The song is kept in a bindable field that
 * the concrete subclass writes in setSong and reads back whenever it rebinds the card's views.
 */
package com.fenrizo.kgkg.databinding;

import android.view.View;
import com.fenrizo.kgkg.data.SongList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotSongCardBinding extends ViewDataBinding {
    @Bindable
    protected SongList mSong;

    public ItemHotSongCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSong(@Nullable SongList song);

    @Nullable
    public SongList getSong() {
        // Returns whatever setSong last stored, which may be null. Reading it never triggers a
        // rebind.
        return mSong;
    }
}
