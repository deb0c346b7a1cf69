/*
 * Typed binding for the downloading dialog. It exposes the cancel button and the progress bar, and
 * offers two inflate forms plus bind for an existing view.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class DialogDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A subclass must pass btnCancel before progressBar. The implementation takes them from slots 2
   * and 1 in that order.
   */
  public DialogDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogDownloadingBinding>inflateInternal(inflater, R.layout.dialog_downloading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller attaches the root, for example as a dialog's
    // content view.
    return inflate(inflater, null, false);
  }

  public static DialogDownloadingBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_downloading.
    return (DialogDownloadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_downloading);
  }
}
