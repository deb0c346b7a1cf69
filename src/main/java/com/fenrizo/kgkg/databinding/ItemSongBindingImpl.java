/*
 * Locates the song row's five id-bearing views through an id table and hands them to the base
 * class fields. mapBindings places the views in slots 1 to 5 by id and the root LinearLayout in
 * slot 0. The constructor clears the root's tag and calls invalidateAll. executeBindings takes and
 * clears the dirty flags without writing any view, so the caller populates the fields.
 */
package com.fenrizo.kgkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public class ItemSongBindingImpl extends ItemSongBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: rank 1, cover 2, title 3, artist 4, tag 5. These numbers must
        // match the bindings indexes the private constructor reads.
        sViewsWithIds.put(R.id.tvRank, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvArtist, 4);
        sViewsWithIds.put(R.id.tvTag, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in 0 plus the five views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor (ivCover, tvArtist, tvRank, tvTag, tvTitle),
        // so the slots are read as 2, 4, 1, 5, 3. Reordering either list without the other would
        // hand a view to the wrong field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that hasPendingBindings is true until the first pass runs.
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
        // Returns true for any id and keeps nothing, since the row has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags under the lock is the pass's only effect, which ends the pending
        // state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
