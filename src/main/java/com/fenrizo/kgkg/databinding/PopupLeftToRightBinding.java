/*
 * Declares the binding for the left-to-right popup, which exposes eight views: close, album art,
 * song title, current and total time, play/pause, set-rings and download. The inflate methods
 * create the popup_left_to_right layout, and bind wraps an existing view of that layout. Each goes
 * through ViewDataBinding with DataBindingUtil's default component. The fields are final and
 * filled once by the constructor, so the views themselves are updated directly through these
 * references.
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

public abstract class PopupLeftToRightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvClose;

    @NonNull
    public final android.widget.ImageView ivAlbumArt;

    @NonNull
    public final android.widget.TextView tvSongTitle;

    @NonNull
    public final android.widget.TextView tvCurrentTime;

    @NonNull
    public final android.widget.TextView tvTotalTime;

    @NonNull
    public final android.widget.ImageView ivPlayPause;

    @NonNull
    public final android.widget.TextView tvSetRings;

    @NonNull
    public final android.widget.TextView tvDownload;

    /**
     * The argument order must match the slot order the subclass passes from its bindings array.
     */
    public PopupLeftToRightBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvClose, android.widget.ImageView ivAlbumArt, android.widget.TextView tvSongTitle, android.widget.TextView tvCurrentTime, android.widget.TextView tvTotalTime, android.widget.ImageView ivPlayPause, android.widget.TextView tvSetRings, android.widget.TextView tvDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.ivAlbumArt = ivAlbumArt;
        this.tvSongTitle = tvSongTitle;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.ivPlayPause = ivPlayPause;
        this.tvSetRings = tvSetRings;
        this.tvDownload = tvDownload;
    }

    @NonNull
    public static PopupLeftToRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<PopupLeftToRightBinding>inflateInternal(inflater, R.layout.popup_left_to_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupLeftToRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<PopupLeftToRightBinding>inflateInternal(inflater, R.layout.popup_left_to_right, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PopupLeftToRightBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from popup_left_to_right.
        return (PopupLeftToRightBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_left_to_right);
    }
}
