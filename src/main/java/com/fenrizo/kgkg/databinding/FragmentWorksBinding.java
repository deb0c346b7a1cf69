/*
 * Holds typed references to the views of the fragment_works layout and two bound variables, a
 * WorksFragment page and a WorksViewModel. The fields cover two top bars, a tab container with two
 * tab text views, a RecyclerView, and a bottom bar with a select-all control and a delete button;
 * which bar is visible is not decided here. Instances come from the inflate overloads, all ending
 * in ViewDataBinding.inflateInternal with R.layout.fragment_works, or from bind on an existing
 * view. The setters are abstract and left to the concrete binding, and getPage and getViewModel
 * return mPage and mViewModel.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.module.fragment.works.WorksFragment;
import com.fenrizo.kgkg.module.fragment.works.WorksViewModel;

public abstract class FragmentWorksBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the references last for the life
   * of the binding and cannot be swapped for other views.
   */
  @NonNull
  public final LinearLayout bottomSelectAll;

  @NonNull
  public final LinearLayout bottomSelectBar;

  @NonNull
  public final ShapeButton btnDelete;

  @NonNull
  public final ImageView cbSelectAll;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ConstraintLayout normalTopBar;

  @NonNull
  public final RecyclerView rvWorksList;

  @NonNull
  public final FrameLayout selectTopBar;

  @NonNull
  public final ShapeLinearLayout tabContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ShapeTextView tvClearTab;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final ShapeTextView tvSongTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopSelectAll;

  /**
   * Stays null until setPage is called on the concrete binding.
   */
  @Bindable
  protected WorksFragment mPage;

  @Bindable
  protected WorksViewModel mViewModel;

  /**
   * Sixteen views arrive by position, and several share a type: four TextView, three LinearLayout,
   * two ShapeTextView and two ImageView parameters. Swapping two of the same type in a call still
   * compiles but binds the wrong view.
   */
  public FragmentWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSelectAll, LinearLayout bottomSelectBar, ShapeButton btnDelete,
      ImageView cbSelectAll, ImageView ivMenu, LinearLayout llRoot, ConstraintLayout normalTopBar,
      RecyclerView rvWorksList, FrameLayout selectTopBar, ShapeLinearLayout tabContainer,
      TextView tvCancel, ShapeTextView tvClearTab, TextView tvSelectedCount,
      ShapeTextView tvSongTab, TextView tvTitle, TextView tvTopSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSelectAll = bottomSelectAll;
    this.bottomSelectBar = bottomSelectBar;
    this.btnDelete = btnDelete;
    this.cbSelectAll = cbSelectAll;
    this.ivMenu = ivMenu;
    this.llRoot = llRoot;
    this.normalTopBar = normalTopBar;
    this.rvWorksList = rvWorksList;
    this.selectTopBar = selectTopBar;
    this.tabContainer = tabContainer;
    this.tvCancel = tvCancel;
    this.tvClearTab = tvClearTab;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSongTab = tvSongTab;
    this.tvTitle = tvTitle;
    this.tvTopSelectAll = tvTopSelectAll;
  }

  public abstract void setPage(@Nullable WorksFragment page);

  @Nullable
  public WorksFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WorksViewModel viewModel);

  @Nullable
  public WorksViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates detached with the default component, so the root is not added to any parent.
   */
  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout parameters for the root, and the root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorksBinding>inflateInternal(inflater, R.layout.fragment_works, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorksBinding>inflateInternal(inflater, R.layout.fragment_works, null, false, component);
  }

  /**
   * Casts the base bind result, so the view must come from fragment_works.
   */
  public static FragmentWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorksBinding)bind(component, view, R.layout.fragment_works);
  }
}
