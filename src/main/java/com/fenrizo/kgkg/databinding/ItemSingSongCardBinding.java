/*
 * Binding for the sing-song card that exposes the cover image, title text and play image as public
 * fields, so callers fill them directly. The views are assigned once in the constructor from the
 * subclass's mapped array and never change afterwards. Two inflate overloads and bind all go
 * through the default binding component with R.layout.item_sing_song_card.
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

public abstract class ItemSingSongCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.ImageView ivPlay;

    public ItemSingSongCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.TextView tvTitle, android.widget.ImageView ivPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.ivPlay = ivPlay;
    }

    @NonNull
    public static ItemSingSongCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSingSongCardBinding>inflateInternal(inflater, R.layout.item_sing_song_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingSongCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false. The returned root is therefore unattached,
        // and its layout parameters are not resolved against any container until the caller adds
        // it somewhere.
        return ViewDataBinding.<ItemSingSongCardBinding>inflateInternal(inflater, R.layout.item_sing_song_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSingSongCardBinding bind(@NonNull View view) {
        // Casts the binding that the library finds for item_sing_song_card; a view from another
        // layout fails the cast.
        return (ItemSingSongCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sing_song_card);
    }
}
