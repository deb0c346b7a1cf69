/*
 * Builds the ordered-accompaniment binding from an inflated tree. The root LinearLayout takes slot
 * 0 and seven id-mapped children take slots 1 to 7. The constructor reorders those slots to fit
 * the superclass argument list, clears the root's inflation tag and schedules a first rebind. No
 * variables are bound, so each later rebind only snapshots and clears the dirty flags under the
 * object lock.
 */
package com.fenrizo.kgkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public class ActivityOrderedAccompanimentBindingImpl extends ActivityOrderedAccompanimentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot index; for example, emptyView goes to slot 5 and rvRecommend
        // to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvAll, 2);
        sViewsWithIds.put(R.id.tvPending, 3);
        sViewsWithIds.put(R.id.rvOrdered, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.tvRefresh, 6);
        sViewsWithIds.put(R.id.rvRecommend, 7);
    }


    public ActivityOrderedAccompanimentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven ids; null is passed because the layout includes no
        // other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityOrderedAccompanimentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters. The first argument,
        // emptyView, comes from slot 5, the second, ivBack, from slot 1, and llRoot from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The root is reached through the public llRoot field here because no separate root field
        // is kept.
        this.llRoot.setTag(null);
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
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset inside the lock so that a concurrent invalidateAll
            // cannot be lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Java replaces this all-ones value with 0x1 when the constructor body calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
