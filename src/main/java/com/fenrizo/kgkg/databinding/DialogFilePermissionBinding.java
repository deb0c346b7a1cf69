/*
 * Typed binding for the file-permission dialog. It exposes the title and content text, a file-name
 * input, two buttons and the outer layout. The dialog can be inflated fresh, with or without a
 * parent, or bound from an existing view.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class DialogFilePermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final TextView btnConfirm;
  @NonNull
  public final EditText etFileName;
  /**
   * The implementation fills this field from slot 0, so llBgImg is the dialog's root layout.
   */
  @NonNull
  public final LinearLayout llBgImg;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order (cancel, confirm, file name, root layout, content, title) must match the casts
   * in the implementation, which read slots 4, 5, 3, 0, 2 and 1.
   */
  public DialogFilePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, EditText etFileName, LinearLayout llBgImg,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etFileName = etFileName;
    this.llBgImg = llBgImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFilePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates dialog_file_permission with the default component; attachToRoot decides whether the
    // tree joins root.
    return ViewDataBinding.<DialogFilePermissionBinding>inflateInternal(inflater, R.layout.dialog_file_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFilePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static DialogFilePermissionBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_file_permission.
    return (DialogFilePermissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_file_permission);
  }
}
