/*
 * Declares the binding for the ranking-song list row. It exposes five view references, which the
 * subclass constructor fills in, and two bindable values: a rank string and a SongList. The
 * setters are abstract, so the concrete binding can both store a value and mark the row for
 * re-rendering. The static inflate overloads build the item_ranking_song layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that has already been
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ItemRankingSongBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once, from the array of views that the subclass
   * locates inside the inflated row.
   */
  @NonNull
  public final ShapeImageView ivCover;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final ImageView tvGoSing;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSongName;

  /**
   * Holds the last value passed to setRank. Until the next binding pass runs, this value can
   * differ from what tvRank shows.
   */
  @Bindable
  protected String mRank;

  @Bindable
  protected SongList mSong;

  public ItemRankingSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivCover, TextView tvArtist, ImageView tvGoSing, TextView tvRank,
      TextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvArtist = tvArtist;
    this.tvGoSing = tvGoSing;
    this.tvRank = tvRank;
    this.tvSongName = tvSongName;
  }

  /**
   * The subclass stores the value and flags it for the next binding pass. Null is accepted and is
   * shown as empty text.
   */
  public abstract void setRank(@Nullable String rank);

  @Nullable
  public String getRank() {
    return mRank;
  }

  public abstract void setSong(@Nullable SongList song);

  @Nullable
  public SongList getSong() {
    return mSong;
  }

  /**
   * When attachToRoot is false, the inflater uses root only for its layout params and does not add
   * the row to it, so the caller decides when to attach the view.
   */
  @NonNull
  public static ItemRankingSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankingSongBinding>inflateInternal(inflater, R.layout.item_ranking_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankingSongBinding>inflateInternal(inflater, R.layout.item_ranking_song, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_ranking_song instead of inflating a new one, using the
   * default binding component.
   */
  public static ItemRankingSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankingSongBinding)bind(component, view, R.layout.item_ranking_song);
  }
}
