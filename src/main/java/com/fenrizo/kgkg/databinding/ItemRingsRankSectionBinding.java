/*
 * Declares the binding for a rings-rank section card. It exposes two view references, a cover
 * image and tvSeeAll, and four bindable values: a RingsRankSection item and three strings named
 * first, second and third. Each setter is abstract, so the concrete binding can record the change
 * as well as store it, while the getters simply return the stored fields. The static inflate and
 * bind overloads create or wrap the item_rings_rank_section layout, using DataBindingUtil's
 * default component when none is given.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeImageView;
import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.data.RingsRankSection;

public abstract class ItemRingsRankSectionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView ivCover;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Each bindable field holds the last value given to its setter. Until the next binding pass
   * runs, it may not match what the views show.
   */
  @Bindable
  protected String mFirst;

  @Bindable
  protected RingsRankSection mItem;

  @Bindable
  protected String mSecond;

  @Bindable
  protected String mThird;

  /**
   * Only ivCover and tvSeeAll are public here; the other views in the layout are kept private in
   * the subclass.
   */
  public ItemRingsRankSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivCover, TextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvSeeAll = tvSeeAll;
  }

  public abstract void setFirst(@Nullable String first);

  @Nullable
  public String getFirst() {
    return mFirst;
  }

  /**
   * Null is allowed; the cover and title image then receive resource id 0 on the next pass.
   */
  public abstract void setItem(@Nullable RingsRankSection item);

  @Nullable
  public RingsRankSection getItem() {
    return mItem;
  }

  public abstract void setSecond(@Nullable String second);

  @Nullable
  public String getSecond() {
    return mSecond;
  }

  public abstract void setThird(@Nullable String third);

  @Nullable
  public String getThird() {
    return mThird;
  }

  @NonNull
  public static ItemRingsRankSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root supplies only the layout params and the card is not added to
   * it.
   */
  @NonNull
  @Deprecated
  public static ItemRingsRankSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingsRankSectionBinding>inflateInternal(inflater, R.layout.item_rings_rank_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingsRankSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingsRankSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingsRankSectionBinding>inflateInternal(inflater, R.layout.item_rings_rank_section, null, false, component);
  }

  /**
   * Wraps an already inflated item_rings_rank_section view instead of inflating a new one, using
   * the default component.
   */
  public static ItemRingsRankSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingsRankSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingsRankSectionBinding)bind(component, view, R.layout.item_rings_rank_section);
  }
}
