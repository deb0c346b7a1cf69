/*
 * Binds a SongList to one list row, putting its title and artist into two text views and its
 * picture into a cover image that also gets a corner radius. A fourth view, tv_goSing, is only
 * looked up by id. setViewModel and invalidateAll just set bits in mDirtyFlags and schedule a
 * rebind. executeBindings later copies and clears those bits under the object lock, then pushes
 * values to the views. The lock guards only the flag word, so the setters may be called from any
 * thread while all view work happens in executeBindings.
 */
package com.fenrizo.kgkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ImageBindingAdapter;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.data.SongList;

public class ItemTodaySingListBindingImpl extends ItemTodaySingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_goSing has no binding expression, so mapBindings finds it by id and stores it at slot
        // 4, the last of the five slots it is given.
        sViewsWithIds.put(R.id.tv_goSing, 4);
    }
    // views
    @NonNull
    private final ShapeLinearLayout mboundView0;

    public ItemTodaySingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 3 hold the root and the three tagged views. The casts must follow the parameter
     * order of the superclass constructor, so slot 3 (artist) comes before slot 4 and slot 2
     * (title).
     */
    private ItemTodaySingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeImageView) bindings[1]
            , (TextView) bindings[3]
            , (ShapeTextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find each view frees the views' tags, and
        // setRootTag then marks the root as owned by this binding.
        this.ivCover.setTag(null);
        this.mboundView0 = (ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs once at construction so that the first pass applies both the data and the corner
        // radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so it drops any pending 0x1 bit.
                // That is harmless, because 0x2 alone still passes the 0x3 test in executeBindings
                // and the data is rebound as well.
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
        // Only variable id 10 is accepted. Any other id returns false and leaves the model
        // unchanged, and a value that is not a SongList makes the cast throw.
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
        // The model is read once into a local, so a single pass uses one model even if
        // setViewModel runs meanwhile.
        SongList viewModel = mViewModel;
        String viewModelTitle = null;
        String viewModelArtist = null;
        int viewModelPic = 0;

        // Example: after setViewModel alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, the
        // texts and image update; since 0x1 & 0x2 is zero, setRadius is skipped. A null model
        // leaves null texts and picture 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelArtist = viewModel.getArtist();
                    viewModelPic = viewModel.getPic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImage(this.ivCover, viewModelPic);
            TextViewBindingAdapter.setText(this.tvArtist, viewModelArtist);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
        // corner radius is only applied on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            ImageBindingAdapter.setRadius(this.ivCover, 10.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
