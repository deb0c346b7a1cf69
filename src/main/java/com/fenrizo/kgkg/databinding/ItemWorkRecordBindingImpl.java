/*
 * Shows a MusicRecordEntity in a recorded-work row by joining its title and artist into one string
 * for tvTitle. The other views are only found by id and are left for other code to fill. Model
 * changes and full invalidation set bits in mDirtyFlags and schedule a rebind. executeBindings
 * takes the bits under the lock and rewrites tvTitle when either bit is set. Unlike the song rows,
 * this binding keeps no separate root field and sets no image or radius.
 */
package com.fenrizo.kgkg.databinding;

import text.TextConcat;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.view.ShapeImageView;
import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.room.MusicRecordEntity;

public class ItemWorkRecordBindingImpl extends ItemWorkRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views carry no expression, so mapBindings finds them by id and stores them at
        // slots 2 to 6. Slot 0 is the root and slot 1 is the tagged title.
        sViewsWithIds.put(R.id.iv_check, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
    }

    public ItemWorkRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWorkRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes itemRoot, so itemRoot and the binding's root are the same
        // view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ShapeImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Only the two tagged views need their tags cleared here; views found by id are not
        // cleared.
        this.itemRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind writes 0x2 alone, which still matches the 0x3 test, so the title
                // line is rebuilt.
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
        // Only id 10 is taken. Other ids return false without changing the model, and a
        // non-MusicRecordEntity value makes the cast throw.
        if (10 == variableId) {
            setViewModel((MusicRecordEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicRecordEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicRecordEntity viewModel = mViewModel;
        String viewModelTitle = null;
        String viewModelArtist = null;
        String viewModelTitleArtist = null;

        // The joined text is built whenever either flag is set. With a null model,
        // TextConcat.format still runs and is passed null for title and artist.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelArtist = viewModel.getArtist();
                }

                // "title  |  artist"
                viewModelTitleArtist = TextConcat.format(TextConcat.format(viewModelTitle, "  |  "), viewModelArtist);
        }
        // Example: setViewModel on a new record sets 0x1; since 0x1 & 0x3 is 1, tvTitle receives
        // the joined text on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleArtist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
