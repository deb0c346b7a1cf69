/*
 * Binds a SongList's picture and title into the item_hot_sing_rings row. It also rounds the cover
 * once, on a full refresh. setViewModel marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings reads and clears the flags under a lock, reloads the picture and title when
 * either bit is set, and applies the corner radius only for bit 0x2. The two tag labels and the
 * play icon are mapped but get no values here.
 */
package com.fenrizo.kgkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.data.SongList;

public class ItemHotSingRingsBindingImpl extends ItemHotSingRingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no expressions, so they get fixed slots 3 to 5.
        // Tag-located bound views fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTagPrimary, 3);
        sViewsWithIds.put(R.id.tvTagSecondary, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public ItemHotSingRingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, cover the root, the cover, the title and the three views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHotSingRingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the cover and slot 2 is the title. These are the two views that
        // executeBindings writes to.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are cleared once mapBindings has used them to find the views.
        this.ivCover.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
            this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, which the cover radius step below depends on.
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
        // 10 is the view model variable. Other ids return false and change nothing.
        if (10 == variableId) {
            setViewModel((SongList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SongList ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reloads the picture and title on the next pass but leaves the radius alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so nothing is watched
        // for changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: a picture of 0 and a null title are
        // sent to the adapters.
        int ViewModelPic = 0;
        SongList viewModel = mViewModel;
        java.lang.String ViewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPic()
                    ViewModelPic = viewModel.getPic();
                    // read viewModel.getTitle()
                    ViewModelTitle = viewModel.getTitle();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture is an int from getPic. For example, a SongList whose getPic returns some
            // resource int has that int passed unchanged to setImage.
            adapter.ImageBindingAdapter.setImage(this.ivCover, ViewModelPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelTitle);
        }
        // The 7.0 radius is set only on a full refresh, so after construction it is not reapplied
        // when only the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            adapter.ImageBindingAdapter.setRadius(this.ivCover, 7.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
