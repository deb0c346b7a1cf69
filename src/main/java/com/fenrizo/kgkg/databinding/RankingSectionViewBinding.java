/*
 * Declares the ranking section binding, which exposes an icon, a subtitle, a "see all" TextView
 * and a RecyclerView for songs. The single inflate method creates ranking_section_view through
 * DataBindingUtil's default component and returns this binding. The four final fields are filled
 * once by the constructor and used directly by callers, for example to attach an adapter to
 * rvSongs.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class RankingSectionViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView rvSongs;

    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * The argument order (icon, list, see-all, subtitle) differs from the slot order of the id
     * table, so the subclass reorders its slots to match.
     */
    public RankingSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, RecyclerView rvSongs, TextView tvSeeAll, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rvSongs = rvSongs;
        this.tvSeeAll = tvSeeAll;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    public static RankingSectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters, and the view joins root only if attachToRoot is true.
        return ViewDataBinding.<RankingSectionViewBinding>inflateInternal(inflater, R.layout.ranking_section_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
