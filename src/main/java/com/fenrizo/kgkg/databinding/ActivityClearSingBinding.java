/*
 * Exposes the six views of the activity_clear_sing layout as final typed fields, set once by the
 * constructor that ActivityClearSingBindingImpl calls. Instances come from inflate, which builds a
 * new view tree, or from bind, which wraps a tree already built from the same layout.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class ActivityClearSingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComplete;
  @NonNull
  public final TextView btnRestart;
  @NonNull
  public final TextView ivBack;
  @NonNull
  public final ImageView ivRecord;
  @NonNull
  public final LinearLayout llRoot;
  @NonNull
  public final TextView tvRecord;

  /**
   * The view parameters arrive in field order, and the subclass passes them in exactly this order.
   */
  public ActivityClearSingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComplete, TextView btnRestart, TextView ivBack, ImageView ivRecord,
      LinearLayout llRoot, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnRestart = btnRestart;
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.llRoot = llRoot;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static ActivityClearSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the new tree
    // stays detached.
    return ViewDataBinding.<ActivityClearSingBinding>inflateInternal(inflater, R.layout.activity_clear_sing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClearSingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an existing activity_clear_sing tree; the cast expects the lookup to return this type.
   */
  public static ActivityClearSingBinding bind(@NonNull View view) {
    return (ActivityClearSingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_clear_sing);
  }
}
