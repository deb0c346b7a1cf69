/*
 * Declares the views of the floating player layout (cover, heart, play, artist and title) and
 * static methods that inflate layout_floating_player or bind a view already inflated from it.
 * There is no view model field, so whatever fills these views must set them directly through the
 * public fields. The plain overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding and cast the result.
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

import com.hjq.shape.view.ShapeImageView;
import com.fenrizo.kgkg.R;

public abstract class LayoutFloatingPlayerBinding extends ViewDataBinding {

    @NonNull
    public final ShapeImageView ivCover;
    @NonNull
    public final ImageView ivHeart;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvArtist;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each found view once. The fields are final, so a binding always refers to the views
     * it was built with.
     */
    public LayoutFloatingPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeImageView ivCover, ImageView ivHeart, ImageView ivPlay
        , TextView tvArtist, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivHeart = ivHeart;
        this.ivPlay = ivPlay;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent is only used for layout params, and the caller adds
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFloatingPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutFloatingPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_floating_player, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutFloatingPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_floating_player, null, false, bindingComponent);
    }
    @Deprecated
    public static LayoutFloatingPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding cast to this type; the cast assumes the view came from
        // layout_floating_player.
        return (LayoutFloatingPlayerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_floating_player);
    }
}
