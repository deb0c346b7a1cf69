/*
 * Fills a song row's image and two text views from a SongList, and hands tvGoSing to the base
 * class unchanged. setSong stores the song, sets bit 0x1 and schedules a rebind; invalidateAll
 * sets bit 0x2. executeBindings clears the flags under the object lock and, if either bit was set,
 * writes the picture, title and artist. The flags are only read or written under
 * synchronized(this), so no bit set by a setter is lost between passes.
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

public class ItemOrderedAccompanimentSongBindingImpl extends ItemOrderedAccompanimentSongBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvGoSing is found by its view id and placed in slot 4. The other four views are found
        // through binding tags in slots 0 to 3.
        sViewsWithIds.put(R.id.tvGoSing, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemOrderedAccompanimentSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: tagged views in 0 to 3 and tvGoSing in 4. Slot 4 goes to the base
        // constructor, while slots 0 to 3 are kept in this class's private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemOrderedAccompanimentSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only the tagged views have their tag cleared; tvGoSing was found by id, so its tag is
        // left as is.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass fills the views even without a song.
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
        // Accepts only variable id 8; other ids return false and leave the row unchanged.
        if (8 == variableId) {
            setSong((com.fenrizo.kgkg.data.SongList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSong(@Nullable com.fenrizo.kgkg.data.SongList song) {
        this.mSong = song;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 8 before asking for the rebind that updates the views.
        notifyPropertyChanged(8);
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
        com.fenrizo.kgkg.data.SongList song = mSong;
        // Mask 0x3 matches either the song bit 0x1 or the invalidate bit 0x2. With flags 0x1
        // alone, for example after a second setSong, the views are still rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null song clears the row: picture 0 and null title and artist.
            ImageBindingAdapter.setImage(this.mboundView1, song != null ? song.getPic() : 0);
            TextViewBindingAdapter.setText(this.mboundView2, song != null ? song.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView3, song != null ? song.getArtist() : null);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
