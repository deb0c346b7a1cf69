/*
 * Gives typed access to the views of the fragment_mine layout, which are mostly ShapeLinearLayout
 * rows plus an avatar ShapeImageView and two text views, and holds two bound variables, a
 * MineFragment page and a MineViewModel. Instances come from the inflate overloads, which route to
 * ViewDataBinding.inflateInternal with R.layout.fragment_mine, or from bind on an existing view.
 * The setters are abstract. FragmentMineBindingImpl implements them by storing the values into
 * mPage and mViewModel, which the getters return.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.module.fragment.mine.MineFragment;
import com.fenrizo.kgkg.module.fragment.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ShapeLinearLayout llAccount;

  @NonNull
  public final ShapeLinearLayout llContact;

  @NonNull
  public final ShapeLinearLayout llFeedback;

  @NonNull
  public final ShapeLinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ShapeLinearLayout llUserAgreement;

  @NonNull
  public final ShapeLinearLayout llVersion;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Null until setPage runs. FragmentMineBindingImpl only stores the value, so changing it does
   * not by itself rebind any view.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The order of the view parameters must match what FragmentMineBindingImpl passes from its
   * bindings array; for example, ivAvatar comes from slot 1 and llAccount from slot 10. Swapping
   * two ShapeLinearLayout parameters would still compile but would wire the wrong rows.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivAvatar, ShapeLinearLayout llAccount, ShapeLinearLayout llContact,
      ShapeLinearLayout llFeedback, ShapeLinearLayout llPrivacyPolicy, LinearLayout llRoot,
      ShapeLinearLayout llUserAgreement, ShapeLinearLayout llVersion, TextView tvUserName,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llAccount = llAccount;
    this.llContact = llContact;
    this.llFeedback = llFeedback;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRoot = llRoot;
    this.llUserAgreement = llUserAgreement;
    this.llVersion = llVersion;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  /**
   * Accepts null, which getViewModel then returns as is.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates detached, with no parent and the default binding component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Casts the base bind result, so the view must come from fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
