/*
 * Connects the home fragment layout to its page object. The id table places the hot-songs list,
 * the song list and the rankings text in slots 1 to 3, and the root LinearLayout from slot 0
 * becomes llRoot. setPage stores the page, sets bit 0x1, notifies listeners and requests a rebind.
 * executeBindings takes and clears the bits under the same lock.
 */
package com.fenrizo.kgkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three ids take slots 1 to 3, so mapBindings is given an array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvHotSongs, 1);
        sViewsWithIds.put(R.id.rvSongList, 2);
        sViewsWithIds.put(R.id.tvRankings, 3);
    }


    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No include table is passed, so only the root and these ids are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order root, hot songs, song list, rankings must match the superclass
        // constructor. Here it also happens to follow slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // llRoot is the root from slot 0; its tag is cleared before setRootTag links the root to
        // this binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits just above the page bit 0x1, so the two never overlap. Assigning it
            // replaces any older bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the all-ones starting value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 5, the same id setPage notifies, is accepted; others return false.
        if (5 == variableId) {
            setPage((com.fenrizo.kgkg.module.fragment.home.HomeFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.fenrizo.kgkg.module.fragment.home.HomeFragment page) {
        this.mPage = page;
        // OR-ed under the lock so a bit set concurrently is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Snapshot and reset in one locked step, so bits set after this point remain for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
