/*
 * Data-binding base for the sing_songs_section_view layout. It exposes the layout's RecyclerView
 * as rvSongs and offers static factories that inflate or bind that layout through ViewDataBinding
 * with the default binding component. The concrete subclass supplies the binding behaviour, and
 * callers only use these factories and the field.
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

public abstract class SingSongsSectionViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSongs;

    /**
     * _localFieldCount is passed up unchanged, and rvSongs is assigned once after super and never
     * reassigned.
     */
    public SingSongsSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSongs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSongs = rvSongs;
    }

    @NonNull
    public static SingSongsSectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SingSongsSectionViewBinding>inflateInternal(inflater, R.layout.sing_songs_section_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingSongsSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the caller
        // adds the returned root itself.
        return ViewDataBinding.<SingSongsSectionViewBinding>inflateInternal(inflater, R.layout.sing_songs_section_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SingSongsSectionViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the cast relies on the layout id mapping
        // to this binding type.
        return (SingSongsSectionViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sing_songs_section_view);
    }
}
