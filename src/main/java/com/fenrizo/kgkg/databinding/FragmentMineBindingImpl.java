/*
 * Concrete binding for fragment_mine. It maps the layout's views into an 11-slot array, passes
 * them to FragmentMineBinding, and has a single binding step that applies a radius of 21 to the
 * avatar. invalidateAll sets dirty bit 0x4 and requests a rebind. executeBindings takes and clears
 * the flags under the object lock and calls setRadius only when that bit was set. setPage and
 * setViewModel only store their values and mark nothing dirty.
 */
package com.fenrizo.kgkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.ImageBindingAdapter;

import com.fenrizo.kgkg.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to bindings-array slots. Slot 0 (the root FrameLayout) and slot 1 (ivAvatar)
    // are not listed here; they are found through their layout tags, which the constructor clears
    // after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_root, 2);
    sViewsWithIds.put(R.id.tv_user_name, 3);
    sViewsWithIds.put(R.id.ll_user_agreement, 4);
    sViewsWithIds.put(R.id.ll_privacy_policy, 5);
    sViewsWithIds.put(R.id.ll_contact, 6);
    sViewsWithIds.put(R.id.ll_feedback, 7);
    sViewsWithIds.put(R.id.ll_version, 8);
    sViewsWithIds.put(R.id.tv_version, 9);
    sViewsWithIds.put(R.id.ll_account, 10);
  }
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeImageView) bindings[1]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        );
    this.ivAvatar.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x4 so that the first executeBindings applies the avatar radius.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
      setPage((com.fenrizo.kgkg.module.fragment.mine.MineFragment) variable);
    }
    else if (10 == variableId) {
      setViewModel((com.fenrizo.kgkg.module.fragment.mine.MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.fenrizo.kgkg.module.fragment.mine.MineFragment Page) {
    this.mPage = Page;
  }
  @Override
  public void setViewModel(@Nullable com.fenrizo.kgkg.module.fragment.mine.MineViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags inside the lock means an invalidateAll that lands during a
    // pass is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // rounded corners on the avatar
        ImageBindingAdapter.setRadius(this.ivAvatar, 21.0F);
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll runs after this initializer and
   * narrows the value to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
