/*
 * Declares the binding for a "today" song row built from a ShapeImageView cover, title and artist
 * TextViews, and a ShapeTextView for tvGoSing. The views arrive through the constructor, and the
 * SongList view model is stored by a subclass's setViewModel and read back by getViewModel, which
 * may return null.
 */
package com.fenrizo.kgkg.databinding;

import android.view.View;
import android.widget.TextView;
import com.fenrizo.kgkg.data.SongList;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTodaySingListBinding extends ViewDataBinding {
    @NonNull
    public final ShapeImageView ivCover;

    @NonNull
    public final TextView tvArtist;

    @NonNull
    public final ShapeTextView tvGoSing;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected SongList mViewModel;

    public ItemTodaySingListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeImageView ivCover, TextView tvArtist, ShapeTextView tvGoSing, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvArtist = tvArtist;
        this.tvGoSing = tvGoSing;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable SongList viewModel);

    @Nullable
    public SongList getViewModel() {
        return mViewModel;
    }
}
