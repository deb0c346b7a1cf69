/*
 * Shows one SingingSkillImage as a single ImageView, which is also the layout's root. setItem
 * stores the item, sets bit 0x1, notifies listeners of id 2 and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings clears the flags under the object lock and passes the item's image
 * resource to ImageBindingAdapter.setImage whenever either bit was set.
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

public class ItemSingingSkillDetailBindingImpl extends ItemSingingSkillDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemSingingSkillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root view itself, which is the ImageView that gets bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemSingingSkillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root, so the cast fails if the layout's root is not an ImageView.
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass call setImage even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is handled; other ids return false and change nothing.
        if (2 == variableId) {
            setItem((com.fenrizo.kgkg.data.SingingSkillImage) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.fenrizo.kgkg.data.SingingSkillImage item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrizo.kgkg.data.SingingSkillImage item = mItem;
        // Either bit in mask 0x3 triggers the update. For example, flags of 0x1 after setItem give
        // a nonzero result, and the image is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes resource 0 to setImage instead of dereferencing the null item.
            ImageBindingAdapter.setImage(this.mboundView0, item != null ? item.getImageRes() : 0);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
