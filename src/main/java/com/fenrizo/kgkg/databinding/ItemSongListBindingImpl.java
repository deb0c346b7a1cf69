/*
 * Binds a song list row to one SongList: the picture goes into an ImageView, and the title and
 * artist go into two TextViews. setViewModel records the value and sets bit 0x1, invalidateAll
 * sets bit 0x2, and either one schedules executeBindings, which copies the flags, clears them and
 * writes all three views whenever either bit was set. tvGoSing is captured for the caller but
 * receives no data here.
 */
package com.fenrizo.kgkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ImageBindingAdapter;

import com.fenrizo.kgkg.R;

public class ItemSongListBindingImpl extends ItemSongListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_goSing is found by id. It lands in slot 4, and slots 0 to 3 come from tags on
        // the views, which is why those four get setTag(null) once captured.
        sViewsWithIds.put(R.id.tv_goSing, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSongListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four tagged views plus the id-mapped tvGoSing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemSongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the parent as tvGoSing, while slots 0 to 3 stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with the 0x2 bit set, so the views are written even if no view model
        // ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces the all-ones initial value and any pending 0x1, because a
            // full rebind covers both.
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
        // Id 10 is handled and everything else returns false. The cast throws if a non-SongList is
        // passed for id 10.
        if (10 == variableId) {
            setViewModel((com.fenrizo.kgkg.data.SongList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fenrizo.kgkg.data.SongList viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR preserves a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable accepts.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setViewModel re-mark the binding for a
            // later pass.
            mDirtyFlags = 0;
        }
        com.fenrizo.kgkg.data.SongList viewModel = mViewModel;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so all
        // three views are written. A null model yields picture 0 and null texts.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImage(this.mboundView1, viewModel != null ? viewModel.getPic() : 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? viewModel.getArtist() : null);
        }
    }

    /**
     * Overwritten with 0x2 by invalidateAll during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
