/*
 * Holds typed references to the two views of the fragment_singing layout, a RecyclerView and a
 * LinearLayout, together with a RingsToneFragment page and a RingsToneViewModel as bound
 * variables. The inflate overloads all resolve to ViewDataBinding.inflateInternal with
 * R.layout.fragment_singing, and bind wraps a view already inflated from that layout. Both setters
 * are abstract, so what storing a variable triggers is decided by the concrete binding. The
 * getters just return the protected fields.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.module.fragment.rings.RingsToneFragment;
import com.fenrizo.kgkg.module.fragment.rings.RingsToneViewModel;

public abstract class FragmentSingingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hotSingRecyclerView;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Stays null until setPage is called on the concrete binding.
   */
  @Bindable
  protected RingsToneFragment mPage;

  @Bindable
  protected RingsToneViewModel mViewModel;

  public FragmentSingingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hotSingRecyclerView, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotSingRecyclerView = hotSingRecyclerView;
    this.llRoot = llRoot;
  }

  public abstract void setPage(@Nullable RingsToneFragment page);

  @Nullable
  public RingsToneFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable RingsToneViewModel viewModel);

  @Nullable
  public RingsToneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToParent false, using the default binding component.
   */
  @NonNull
  public static FragmentSingingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing component lets a caller use a binding component other than the default one.
    return ViewDataBinding.<FragmentSingingBinding>inflateInternal(inflater, R.layout.fragment_singing, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingingBinding>inflateInternal(inflater, R.layout.fragment_singing, null, false, component);
  }

  /**
   * The view must be inflated from fragment_singing, since the base result is cast to this type.
   */
  public static FragmentSingingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingingBinding)bind(component, view, R.layout.fragment_singing);
  }
}
