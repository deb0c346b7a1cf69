/*
 * Binds the activity_lrc_full layout. The constructor maps 24 ids plus the root into an array,
 * hands them to the parent and requests a first pass. Setters for the view model and page store
 * the value, set a dirty bit under the object lock, notify listeners and request a rebind. Each
 * pass snapshots and clears the bits, and copies the current song title into tvTitle only when the
 * view-model or full-rebind bit is set.
 */
package com.fenrizo.kgkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity;
import com.fenrizo.kgkg.module.activity.rings.LrcFullViewModel;

/**
 * Dirty bits: 0x1 viewModel, 0x2 page, 0x4 full rebind. tvTitle shows viewModel.songTitle.
 */
public class ActivityLrcFullBindingImpl extends ActivityLrcFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 24 in the same order as the parent's parameters; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnComplete, 1);
        sViewsWithIds.put(R.id.btnRecord, 2);
        sViewsWithIds.put(R.id.btnSing, 3);
        sViewsWithIds.put(R.id.completeBottomTime, 4);
        sViewsWithIds.put(R.id.completeBtnComplete, 5);
        sViewsWithIds.put(R.id.completeCurrentTime, 6);
        sViewsWithIds.put(R.id.completePlay, 7);
        sViewsWithIds.put(R.id.completeRecord, 8);
        sViewsWithIds.put(R.id.completeSeekBar, 9);
        sViewsWithIds.put(R.id.completeTotalTime, 10);
        sViewsWithIds.put(R.id.completeView, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.ivPlay, 13);
        sViewsWithIds.put(R.id.llCountdown, 14);
        sViewsWithIds.put(R.id.lyricContainer, 15);
        sViewsWithIds.put(R.id.recordPlay, 16);
        sViewsWithIds.put(R.id.recordView, 17);
        sViewsWithIds.put(R.id.recordVolume, 18);
        sViewsWithIds.put(R.id.tuningMask, 19);
        sViewsWithIds.put(R.id.tuningPanel, 20);
        sViewsWithIds.put(R.id.tuningSeekBar, 21);
        sViewsWithIds.put(R.id.tvCountdown, 22);
        sViewsWithIds.put(R.id.tvPlay, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLrcFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots: the root plus 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLrcFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // The root FrameLayout has no public field, so it is held here only to clear its tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which the 0x5 mask in
                // executeBindings still catches.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 10 routes to setViewModel and 5 to setPage; any other id leaves variableSet false. A
        // value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((LrcFullViewModel) variable);
        }
        else if (5 == variableId) {
            setPage((LrcFullActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LrcFullViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under id 10, the same id setVariable accepts for the view model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable LrcFullActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Setting the page flags 0x2, which no check in executeBindings reads, so it triggers
            // a pass that binds nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        LrcFullViewModel viewModel = mViewModel;
        // The mask 0x5 covers the view-model bit 0x1 and the full-rebind bit 0x4. After only
        // setPage, the flags are 0x2 and 0x2 & 0x5 is 0, so the title is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // The LiveData value is read once per pass and not observed, so a later title change
            // shows only after setViewModel or invalidateAll. A null view model gives a null
            // title.
            java.lang.String title = viewModel != null ? viewModel.getSongTitle().getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
