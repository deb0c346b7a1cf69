/*
 * Binds a song card layout (a LinearLayout holding an ImageView and a TextView) to one SongList
 * value. setViewModel stores the value, marks it dirty and calls requestRebind, which schedules
 * executeBindings; executeBindings then copies the picture and title into the two child views.
 * mDirtyFlags is the state these methods share, and every read or write of it holds the instance
 * lock, so a setter on one thread and a rebind pass on another see the same bitmask.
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

public class ItemSongCardBindingImpl extends ItemSongCardBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings locates all three views through tags set on the views
        // themselves rather than by view id.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSongCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree into a three-slot array indexed 0 to 2, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSongCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the reference is held, the tag that located the view is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass write the views even if setViewModel is never
        // called; they then show picture 0 and a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and bit 0x1 means the view model changed. Assigning
            // here, rather than OR-ing, replaces the all-ones start value.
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
        // Variable id 10 is the only id accepted. Any other id returns false so the caller can
        // tell the layout has no such variable, and a value for id 10 that is not a SongList
        // throws ClassCastException.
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
            // OR keeps any pending 0x2, so a full rebind is never narrowed to a view-model rebind.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setViewModel that arrives during this
            // pass re-marks the binding for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.fenrizo.kgkg.data.SongList viewModel = mViewModel;
        // Either bit triggers the writes. For example, setViewModel(null) leaves flags 0x1, and
        // 0x1 & 0x3 = 0x1, so the image gets 0 and the title gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImage(this.mboundView1, viewModel != null ? viewModel.getPic() : 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.getTitle() : null);
        }
    }

    /**
     * The constructor's invalidateAll overwrites these all-ones bits with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
