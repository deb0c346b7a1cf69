/*
 * Concrete binding for the ranking-song row: it finds the row's views, stores the rank and song
 * values, and copies them into the views when the framework runs executeBindings. Each setter
 * stores its value, sets one bit in mDirtyFlags under the instance lock, notifies property
 * listeners and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. A third bit, set only by invalidateAll, covers the one-time
 * corner radius. setVariable routes id-based assignment to the same setters.
 */
package com.fenrizo.kgkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ImageBindingAdapter;

import com.fenrizo.kgkg.R;

public class ItemRankingSongBindingImpl extends ItemRankingSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvGoSing has no binding expression, so mapBindings finds it by its id and puts it in slot 5
     * rather than finding it by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGoSing, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root and fills a six-slot array. Slots 0 to 4 come from views that
     * carry binding tags, and slot 5 comes from the id table.
     */
    public ItemRankingSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRankingSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed so mapBindings could find these views. Clearing them frees
        // each view's tag after mapping.
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtist.setTag(null);
        this.tvRank.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the radius and the initial empty texts are applied
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the all-ones initial value. The
                // single bit 0x4 still matches every mask in executeBindings (0x4, 0x5 and 0x6),
                // so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two shown returns false, telling the caller this layout does not
        // declare that variable.
        if (8 == variableId) {
            setSong((com.fenrizo.kgkg.data.SongList) variable);
        }
        else if (6 == variableId) {
            setRank((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSong(@Nullable com.fenrizo.kgkg.data.SongList Song) {
        this.mSong = Song;
        synchronized(this) {
            // The bit is set before requestRebind, so the pass that requestRebind schedules sees
            // this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable java.lang.String Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs during this pass
        // therefore sets bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songTitle = null;
        int songPic = 0;
        java.lang.String songArtist = null;
        com.fenrizo.kgkg.data.SongList song = mSong;
        java.lang.String rank = mRank;

        // Mask 0x5 means the song changed or a full refresh is pending. If the song is null,
        // title, pic and artist keep their defaults of null, 0 and null, and these are still
        // pushed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (song != null) {
                    // read song.title
                    songTitle = song.getTitle();
                    // read song.pic
                    songPic = song.getPic();
                    // read song.artist
                    songArtist = song.getArtist();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ImageBindingAdapter.setRadius(this.ivCover, 7f);
        }
        // Example: after only setSong, dirtyFlags is 0x1. That matches 0x5 but not 0x4 or 0x6, so
        // the cover, artist and title update while the radius and rank are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapter.setImage(this.ivCover, songPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, songArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, songTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, rank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): song
        flag 1 (0x2L): rank
        flag 2 (0x4L): null
    flag mapping end*/
}
