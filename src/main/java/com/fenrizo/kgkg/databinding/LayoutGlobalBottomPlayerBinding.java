/*
 * Declares the global bottom player binding over five views: cover, title, artist, play and
 * set-rings. The static inflate methods inflate layout_global_bottom_player and return its
 * binding, and bind attaches a binding to a view that was already inflated. All three use
 * DataBindingUtil's default component.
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

public abstract class LayoutGlobalBottomPlayerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvArtist;

    @NonNull
    public final android.widget.ImageView ivPlay;

    @NonNull
    public final android.widget.ImageView ivSetRings;

    /**
     * The views come in already located by the subclass, so these fields are set once and never
     * change.
     */
    public LayoutGlobalBottomPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.TextView tvTitle, android.widget.TextView tvArtist, android.widget.ImageView ivPlay, android.widget.ImageView ivSetRings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvArtist = tvArtist;
        this.ivPlay = ivPlay;
        this.ivSetRings = ivSetRings;
    }

    @NonNull
    public static LayoutGlobalBottomPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<LayoutGlobalBottomPlayerBinding>inflateInternal(inflater, R.layout.layout_global_bottom_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGlobalBottomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the returned root
        // is detached.
        return ViewDataBinding.<LayoutGlobalBottomPlayerBinding>inflateInternal(inflater, R.layout.layout_global_bottom_player, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutGlobalBottomPlayerBinding bind(@NonNull View view) {
        // The result is cast to this type, so the view must come from layout_global_bottom_player.
        return (LayoutGlobalBottomPlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_global_bottom_player);
    }
}
