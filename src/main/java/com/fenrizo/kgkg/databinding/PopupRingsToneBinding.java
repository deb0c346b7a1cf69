/*
 * Declares the ringtone popup binding, which exposes title, lyric and set-rings TextViews. The
 * static inflate methods create popup_rings_tone, either attached to a parent or detached, and
 * bind attaches a binding to an already-inflated view. All of them use DataBindingUtil's default
 * component. The three fields are final and are assigned once in the constructor from views the
 * subclass has located by id.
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

public abstract class PopupRingsToneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvLyric;

    @NonNull
    public final android.widget.TextView tvSetRings;

    /**
     * The view arguments come in slot order 1 to 3 from the subclass's bindings array.
     */
    public PopupRingsToneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvLyric, android.widget.TextView tvSetRings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvLyric = tvLyric;
        this.tvSetRings = tvSetRings;
    }

    @NonNull
    public static PopupRingsToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only shapes the layout parameters.
        return ViewDataBinding.<PopupRingsToneBinding>inflateInternal(inflater, R.layout.popup_rings_tone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupRingsToneBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent until the caller adds it.
        return ViewDataBinding.<PopupRingsToneBinding>inflateInternal(inflater, R.layout.popup_rings_tone, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PopupRingsToneBinding bind(@NonNull View view) {
        // The cast requires a view inflated from popup_rings_tone.
        return (PopupRingsToneBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_rings_tone);
    }
}
