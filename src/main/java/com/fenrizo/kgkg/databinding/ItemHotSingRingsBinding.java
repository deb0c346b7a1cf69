/*
 * Defines the typed binding for the item_hot_sing_rings layout. It exposes five views: a cover, a
 * play icon, two tag labels and a title. It holds a SongList as its model. The static inflate and
 * bind overloads resolve DataBindingUtil's default component when none is given, and pass the
 * layout id on. The subclass implements setViewModel, which fills mViewModel for getViewModel.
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

public abstract class ItemHotSingRingsBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.shape.view.ShapeImageView ivCover;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvTagPrimary;
    @NonNull
    public final TextView tvTagSecondary;
    @NonNull
    public final TextView tvTitle;

    /**
     * The SongList most recently set through the subclass. Its getPic and getTitle values feed the
     * cover and title views.
     */
    @Bindable
    protected SongList mViewModel;


    @NonNull
    public static ItemHotSingRingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup Group, boolean attachToGroup) {
        // Passes the parent and attach flag straight through.
        return inflate(inflater, Group, attachToGroup, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotSingRingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHotSingRingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and false.
        return (ItemHotSingRingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_sing_rings, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemHotSingRingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup Group, boolean attachToGroup, @Nullable Object component) {
        return (ItemHotSingRingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_sing_rings, Group, attachToGroup, component);
    }
    public static ItemHotSingRingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHotSingRingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_hot_sing_rings.
        return (ItemHotSingRingsBinding)bind(component, view, R.layout.item_hot_sing_rings);
    }



    /**
     * The views are stored as final fields exactly as passed. The Impl subclass supplies them from
     * its mapped slot array.
     */
    public ItemHotSingRingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.view.ShapeImageView ivCover, ImageView ivPlay, TextView tvTagPrimary, TextView tvTagSecondary, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tvTagPrimary = tvTagPrimary;
        this.tvTagSecondary = tvTagSecondary;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel( @Nullable SongList Model);

    @Nullable
    public SongList getViewModel() {
        return mViewModel;
    }
}
