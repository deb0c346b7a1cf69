/*
 * Declares the binding for a rings-rank song row. It exposes five view references (a cover, a play
 * icon, two tag texts and a title) and a single bindable SongList. setSong is abstract, so the
 * concrete binding can schedule a refresh, and getSong returns the stored value. The static
 * inflate and bind overloads create or wrap the item_rings_rank_song layout, using
 * DataBindingUtil's default component when none is passed.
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

import com.hjq.shape.view.ShapeImageView;
import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.data.SongList;

public abstract class ItemRingsRankSongBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTagPrimary;

  @NonNull
  public final TextView tvTagSecondary;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is null until setSong is called. getSong returns what was set, which may not yet be
   * what the views show.
   */
  @Bindable
  protected SongList mSong;

  /**
   * The subclass passes in the views it found in the inflated row. The fields are assigned once
   * and never reassigned.
   */
  public ItemRingsRankSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivCover, ImageView ivPlay, TextView tvTagPrimary, TextView tvTagSecondary,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvTagPrimary = tvTagPrimary;
    this.tvTagSecondary = tvTagSecondary;
    this.tvTitle = tvTitle;
  }

  public abstract void setSong(@Nullable SongList song);

  @Nullable
  public SongList getSong() {
    return mSong;
  }

  @NonNull
  public static ItemRingsRankSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root contributes only its layout params and the row is returned
   * unattached.
   */
  @NonNull
  @Deprecated
  public static ItemRingsRankSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingsRankSongBinding>inflateInternal(inflater, R.layout.item_rings_rank_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingsRankSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingsRankSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingsRankSongBinding>inflateInternal(inflater, R.layout.item_rings_rank_song, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_rings_rank_song using the default component, with no
   * new inflation.
   */
  public static ItemRingsRankSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingsRankSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingsRankSongBinding)bind(component, view, R.layout.item_rings_rank_song);
  }
}
