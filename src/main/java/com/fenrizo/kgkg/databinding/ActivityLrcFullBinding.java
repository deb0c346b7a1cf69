/*
 * Exposes the activity_lrc_full layout as 24 final typed view fields plus two bindable variables,
 * a LrcFullViewModel and the LrcFullActivity page. The subclass fills the fields through the
 * constructor and implements the setters. The getters here only return what was last set, which is
 * null at first. The root FrameLayout is not one of the fields.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity;
import com.fenrizo.kgkg.module.activity.rings.LrcFullViewModel;

public abstract class ActivityLrcFullBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComplete;
  @NonNull
  public final TextView btnRecord;
  @NonNull
  public final TextView btnSing;
  @NonNull
  public final TextView completeBottomTime;
  @NonNull
  public final TextView completeBtnComplete;
  @NonNull
  public final TextView completeCurrentTime;
  @NonNull
  public final ImageView completePlay;
  @NonNull
  public final TextView completeRecord;
  @NonNull
  public final SeekBar completeSeekBar;
  @NonNull
  public final TextView completeTotalTime;
  @NonNull
  public final LinearLayout completeView;
  /**
   * Declared as a TextView, so code using it must treat it as one.
   */
  @NonNull
  public final TextView ivBack;
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final FrameLayout llCountdown;
  @NonNull
  public final FrameLayout lyricContainer;
  @NonNull
  public final LinearLayout recordPlay;
  @NonNull
  public final LinearLayout recordView;
  @NonNull
  public final TextView recordVolume;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tuningMask;
  @NonNull
  public final LinearLayout tuningPanel;
  @NonNull
  public final SeekBar tuningSeekBar;
  @NonNull
  public final TextView tvCountdown;
  @NonNull
  public final TextView tvPlay;
  /**
   * Its text is written by the subclass on each pass that carries the view-model or full-rebind
   * flag.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setViewModel; reading it before then returns null.
   */
  @Bindable
  protected LrcFullViewModel mViewModel;

  @Bindable
  protected LrcFullActivity mPage;

  /**
   * All 24 views are passed in field order; the subclass pulls each one from bindings slots 1 to
   * 24.
   */
  public ActivityLrcFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComplete, TextView btnRecord, TextView btnSing, TextView completeBottomTime, TextView completeBtnComplete, TextView completeCurrentTime, ImageView completePlay, TextView completeRecord, SeekBar completeSeekBar, TextView completeTotalTime, LinearLayout completeView, TextView ivBack, ImageView ivPlay, FrameLayout llCountdown, FrameLayout lyricContainer, LinearLayout recordPlay, LinearLayout recordView, TextView recordVolume, View tuningMask, LinearLayout tuningPanel, SeekBar tuningSeekBar, TextView tvCountdown, TextView tvPlay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnRecord = btnRecord;
    this.btnSing = btnSing;
    this.completeBottomTime = completeBottomTime;
    this.completeBtnComplete = completeBtnComplete;
    this.completeCurrentTime = completeCurrentTime;
    this.completePlay = completePlay;
    this.completeRecord = completeRecord;
    this.completeSeekBar = completeSeekBar;
    this.completeTotalTime = completeTotalTime;
    this.completeView = completeView;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.llCountdown = llCountdown;
    this.lyricContainer = lyricContainer;
    this.recordPlay = recordPlay;
    this.recordView = recordView;
    this.recordVolume = recordVolume;
    this.tuningMask = tuningMask;
    this.tuningPanel = tuningPanel;
    this.tuningSeekBar = tuningSeekBar;
    this.tvCountdown = tvCountdown;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable LrcFullViewModel viewModel);

  @Nullable
  public LrcFullViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, under its own flag.
   */
  public abstract void setPage(@Nullable LrcFullActivity page);

  @Nullable
  public LrcFullActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityLrcFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_lrc_full under the default component; with attachToRoot false, a parent
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityLrcFullBinding>inflateInternal(inflater, R.layout.activity_lrc_full, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLrcFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLrcFullBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_lrc_full tree; the cast expects the lookup to yield this
    // type.
    return (ActivityLrcFullBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lrc_full);
  }
}
