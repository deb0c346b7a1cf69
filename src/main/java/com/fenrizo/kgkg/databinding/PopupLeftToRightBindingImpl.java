/*
 * Builds the left-to-right popup binding. Eight view ids map to slots 1 to 8, and those slots go
 * to the parent constructor in the same order; slot 0 holds the root. The popup has no variables,
 * so invalidateAll only sets the 0x1 pending bit and schedules a pass, and executeBindings only
 * clears it. Views are changed directly through the parent's fields, not through this rebind
 * cycle.
 */
package com.fenrizo.kgkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public class PopupLeftToRightBindingImpl extends PopupLeftToRightBinding {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parent constructor's argument order, from tvClose (1) to
        // tvDownload (8). A new id needs both a new slot and a matching argument.
        sViewsWithIds.put(R.id.tvClose, 1);
        sViewsWithIds.put(R.id.ivAlbumArt, 2);
        sViewsWithIds.put(R.id.tvSongTitle, 3);
        sViewsWithIds.put(R.id.tvCurrentTime, 4);
        sViewsWithIds.put(R.id.tvTotalTime, 5);
        sViewsWithIds.put(R.id.ivPlayPause, 6);
        sViewsWithIds.put(R.id.tvSetRings, 7);
        sViewsWithIds.put(R.id.tvDownload, 8);
    }

    public PopupLeftToRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PopupLeftToRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit; it replaces the all-ones start value.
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
        // Stores nothing for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions, so the pass only resets the pending flag.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
