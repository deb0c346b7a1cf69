/*
 * Binds the activity_k_song_rising_rank layout with three flag bits in one long: 0x1 after
 * setPage, 0x2 after setViewModel and 0x4 after invalidateAll. Setters store the value, set the
 * bit under the object lock, notify with the variable id and request a rebind. Each pass takes and
 * clears the bits without binding any view from them.
 */
package com.fenrizo.kgkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public class ActivityKSongRisingRankBindingImpl extends ActivityKSongRisingRankBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSongs, 1);
    }

    /**
     * Root LinearLayout, held privately because the parent declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKSongRisingRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root, 1 for rvSongs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityKSongRisingRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: any pending 0x1 or 0x2 is replaced by 0x4.
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Id 5 reaches setPage and 10 reaches setViewModel; other ids return false. A value of the
        // wrong type makes the cast throw.
        if (5 == variableId) {
            setPage((com.fenrizo.kgkg.module.activity.home.KSongRisingRankActivity) variable);
            return true;
        }
        if (10 == variableId) {
            setViewModel((com.fenrizo.kgkg.module.activity.home.KSongRisingRankViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable com.fenrizo.kgkg.module.activity.home.KSongRisingRankActivity page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable accepts for the page.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.fenrizo.kgkg.module.activity.home.KSongRisingRankViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // Snapshot and reset share the lock, so a setter running after the reset starts a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
