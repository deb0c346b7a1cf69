/*
 * Builds the ring-rank binding from a two-slot array: the root in slot 0 and the RecyclerView in
 * slot 1. The constructor clears the tag on the root view itself rather than on a stored field,
 * then tags it with this binding and schedules a first rebind. setVariable forwards ids 5 and 10
 * to the two setters. The setters here only assign their field.
 */
package com.fenrizo.kgkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public class ActivityRingsRankBindingImpl extends ActivityRingsRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The single mapped id takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.rvRanks, 1);
    }

    public ActivityRingsRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityRingsRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // No field keeps the root, so its tag is cleared through the root parameter.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returns true only after one of the two ids has been handled; every other id takes the
        // false branch.
        if (5 == variableId) {
            setPage((com.fenrizo.kgkg.module.activity.rings.RingsRankActivity) variable);
        } else if (10 == variableId) {
            setViewModel((com.fenrizo.kgkg.module.activity.rings.RingsRankViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.fenrizo.kgkg.module.activity.rings.RingsRankActivity page) {
        // Assigns only, with no dirty bit, notification or rebind, so getPage reflects the change
        // at once but no binding pass is scheduled by this call.
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable com.fenrizo.kgkg.module.activity.rings.RingsRankViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to zero so hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Java sets this field before the constructor body runs, so invalidateAll in the constructor
     * replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
