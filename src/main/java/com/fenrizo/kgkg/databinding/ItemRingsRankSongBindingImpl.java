/*
 * Concrete binding for the rings-rank song row. It maps the row's views and pushes the song's
 * title and cover image into them. setSong stores the song, sets bit 0x1 under the instance lock,
 * notifies listeners and requests a rebind. invalidateAll sets bit 0x2, which forces every view
 * update plus the one-time corner radius. executeBindings takes and clears the flags, then reads
 * the song only when one of those two bits is set.
 */
package com.fenrizo.kgkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ImageBindingAdapter;

import com.fenrizo.kgkg.R;

public class ItemRingsRankSongBindingImpl extends ItemRingsRankSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two tag texts and the play icon have no binding expressions, so they are found by id
        // and placed in slots 3, 4 and 5. Only the cover and the title are driven by the song.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTagPrimary, 3);
        sViewsWithIds.put(R.id.tvTagSecondary, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRingsRankSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 come from binding tags and 3 to 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRingsRankSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the tagged views, because the views found by id carried none.
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, which matches both the 0x2 and the
                // 0x3 masks, so the radius and the song views are all set on the first pass.
                mDirtyFlags = 0x2L;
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
        // Only id 8 is accepted, matching the id setSong passes to notifyPropertyChanged. Any
        // other id returns false.
        if (8 == variableId) {
            setSong((com.fenrizo.kgkg.data.SongList) variable);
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
            // The bit is set before requestRebind, so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically, so a concurrent setSong is carried into the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songTitle = null;
        int songPic = 0;
        com.fenrizo.kgkg.data.SongList song = mSong;

        // Mask 0x3 means the song changed or a full refresh is pending. If the song is null, the
        // title stays null and pic stays 0, and both are still written, which blanks the row.
        if ((dirtyFlags & 0x3L) != 0) {



                if (song != null) {
                    // read song.title
                    songTitle = song.getTitle();
                    // read song.pic
                    songPic = song.getPic();
                }
        }
        // The 8f radius is applied only on a full refresh. Example: a later setSong gives
        // dirtyFlags 0x1, which skips this block and runs only the 0x3 block.
        if ((dirtyFlags & 0x2L) != 0) {

            ImageBindingAdapter.setRadius(this.ivCover, 8f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.setImage(this.ivCover, songPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, songTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): song
        flag 1 (0x2L): null
    flag mapping end*/
}
