/*
 * Fills one row of a collected-playlist song list from a SongList value. setViewModel stores the
 * value and sets bit 0x1. invalidateAll sets bit 0x2. executeBindings writes the cover through
 * ImageBindingAdapter, and the artist and title through TextViewBindingAdapter, whenever either
 * bit is present. A null view model writes 0 and null, so the row is blanked rather than left with
 * old data.
 */
package com.fenrizo.kgkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ImageBindingAdapter;
import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.data.SongList;
import com.hjq.shape.view.ShapeImageView;

public class ItemCollectPlaylistSongBindingImpl extends ItemCollectPlaylistSongBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 4 and 5 are listed. Slots 1 to 3, the views that executeBindings writes, are
        // located by mapBindings without this table; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbSelect, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
    }

    public ItemCollectPlaylistSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemCollectPlaylistSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, which differs from slot order:
        // slot 4 is the first argument and slot 2 is the last.
        super(bindingComponent, root, 0
            , (ShapeImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Tags are cleared on the root and on the three views that executeBindings fills.
        this.ivCover.setTag(null);
        this.tvSinger.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate bit. Together with the view-model bit 0x1 it makes up the 0x3
            // mask checked in executeBindings.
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
        // Only id 10 is accepted; others return false.
        if (10 == variableId) {
            setViewModel((SongList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SongList viewModel) {
        this.mViewModel = viewModel;
        // OR-ed under the lock so a concurrent invalidate bit is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id (10) that setVariable routes here.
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
            mDirtyFlags = 0;
        }
        // The field is read once so all three views see the same value, even if it is replaced
        // during this pass.
        SongList viewModel = mViewModel;
        // The check passes for either bit. Example: right after construction the flags are 0x2,
        // 0x2 & 0x3 = 0x2, so the views are written with a null model.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, 0 goes to setImage and null to both texts, which clears the row
            // when it is reused.
            ImageBindingAdapter.setImage(this.ivCover, viewModel != null ? viewModel.getPic() : 0);
            TextViewBindingAdapter.setText(this.tvSinger, viewModel != null ? viewModel.getArtist() : null);
            TextViewBindingAdapter.setText(this.tvSongName, viewModel != null ? viewModel.getTitle() : null);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
