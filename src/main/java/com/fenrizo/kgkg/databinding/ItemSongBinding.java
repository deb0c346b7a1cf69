/*
 * Binding for a ranked song row that exposes the cover image and the rank, title, artist and tag
 * text views as public fields. The fields are set once in the constructor from views mapped by the
 * subclass, and callers fill them directly. inflate creates the row through the default binding
 * component, optionally attaching it to the given parent.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class ItemSongBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvArtist;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in alphabetical field order, not layout order; the subclass passes each
     * mapped slot into its matching position.
     */
    public ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvArtist, TextView tvRank, TextView tvTag, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvArtist = tvArtist;
        this.tvRank = tvRank;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and R.layout.item_song; attachToRoot decides whether the row
        // is added to the parent straight away.
        return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
