/*
 * Connects the works screen layout to a WorksFragment page and a WorksViewModel. It shows one of
 * two toolbar sets depending on the view model's mode-select LiveData, and routes seven button
 * clicks to page and view-model actions. The setters record which inputs changed as bits in
 * mDirtyFlags. executeBindings later reads and clears those bits under a lock, re-observes the
 * LiveData, and updates only the affected views. Clicks read mPage at the moment of the click.
 * They take the view model from that page, not from mViewModel.
 */
package com.fenrizo.kgkg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ImageBindingAdapter;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.module.fragment.works.WorksFragment;
import com.fenrizo.kgkg.module.fragment.works.WorksViewModel;

import app.ui2.PermissionNotice;
import app.works.callbacks.WorksFragmentAction;

import callback.ClickHandler;
import callback.ClickListener;

public class FragmentWorksBindingImpl extends FragmentWorksBinding implements ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 12 to 16 in the array
        // that mapBindings fills. Slots 0 to 11 hold the views that carry expressions or click
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_selected_count, 14);
        sViewsWithIds.put(R.id.rv_works_list, 15);
        sViewsWithIds.put(R.id.cb_select_all, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each ClickListener carries a fixed id that comes back through _internalCallbackOnClick, so
     * one switch serves all seven buttons. executeBindings decides which view gets which id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total number of slots, 0 to 16, that the constructor below casts into typed
        // view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that executeBindings uses
        // for the mode-select LiveData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (ShapeButton) bindings[11]
            , (ImageView) bindings[16]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[15]
            , (FrameLayout) bindings[3]
            , (ShapeLinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (ShapeTextView) bindings[8]
            , (TextView) bindings[14]
            , (ShapeTextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate the views leaves them free for other
        // use once binding is set up.
        this.bottomSelectAll.setTag(null);
        this.bottomSelectBar.setTag(null);
        this.btnDelete.setTag(null);
        this.ivMenu.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normalTopBar.setTag(null);
        this.selectTopBar.setTag(null);
        this.tabContainer.setTag(null);
        this.tvCancel.setTag(null);
        this.tvClearTab.setTag(null);
        this.tvSongTab.setTag(null);
        this.tvTopSelectAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // invalidateAll sets flag 0x8, so the first binding pass both attaches the listeners and
        // computes bar visibility.
        invalidateAll();
    }

    // ClickHandler callbacks

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        // Every branch copies mPage into a local once and does nothing if it is null, so a click
        // that arrives before setPage is ignored.
        WorksFragment Page;
        switch(id) {
            // Id 2 comes from tvTopSelectAll and runs the same selectAll and refreshAdapter pair
            // as id 6 from bottomSelectAll.
            case 2: {
                // localize variables for thread safety
                Page = mPage;
                if (Page != null) {
                    ((WorksViewModel) Page.getViewModel()).selectAll();
                    Page.refreshAdapter();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Page = mPage;
                if (Page != null) {
                    ((WorksViewModel) Page.getViewModel()).exitSelectMode();
                    Page.refreshAdapter();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                Page = mPage;
                if (Page != null) {
                    ((WorksViewModel) Page.getViewModel()).selectTab(0);
                    Page.updateTabState();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                Page = mPage;
                if (Page != null) {
                    ((WorksViewModel) Page.getViewModel()).selectTab(1);
                    Page.updateTabState();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                Page = mPage;
                if (Page != null) {
                    ((WorksViewModel) Page.getViewModel()).selectAll();
                    Page.refreshAdapter();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                Page = mPage;
                if (Page != null) {
                    // vm.getSelectedCount().getValue() != null ? vm.getSelectedCount().getValue() : 0
                    java.lang.Integer count = ((WorksViewModel) Page.getViewModel()).getSelectedCount().getValue();
                    // A missing count counts as zero. For example, null or 0 shows a toast asking
                    // the user to pick works to delete, while 3 passes a WorksFragmentAction built
                    // with Page and 2 to deleteSelectedSongs.
                    if ((count != null ? count.intValue() : 0) > 0) {
                        ((WorksViewModel) Page.getViewModel()).deleteSelectedSongs(new WorksFragmentAction(Page, 2));
                    }
                    else {
                        PermissionNotice.showToast(Page, "请选择要删除的作品");
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                Page = mPage;
                if (Page != null) {
                    ((WorksViewModel) Page.getViewModel()).enterSelectMode();
                    Page.refreshAdapter();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrizo.kgkg.module.fragment.works.WorksViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelModeSelect = null;
        java.lang.Boolean viewModelModeSelectGetValue = null;
        boolean notViewModelModeSelectGetValue = false;

        // 0xd is 0x1 (mode value changed), 0x4 (new view model) and 0x8 (full invalidation)
        // together. A page change alone (0x2) does not recompute visibility.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getModeSelect()
                    viewModelModeSelect = viewModel.getModeSelect();
                }
                // Registration runs even when the LiveData is null, so a LiveData watched under
                // slot 0 through an earlier view model is replaced. Changes to the watched
                // LiveData arrive through onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelModeSelect);

                if (viewModelModeSelect != null) {
                    // read viewModel.getModeSelect().getValue()
                    viewModelModeSelectGetValue = viewModelModeSelect.getValue();
                }

                // read !(viewModel.getModeSelect().getValue())
                notViewModelModeSelectGetValue = !ViewDataBinding.safeUnbox(viewModelModeSelectGetValue);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The select-mode bars follow the mode value and the normal top bar and tab container
            // follow its negation, so the two groups are always set in opposite states.
            ImageBindingAdapter.setVisible(this.bottomSelectBar, viewModelModeSelectGetValue);
            ImageBindingAdapter.setVisible(this.normalTopBar, notViewModelModeSelectGetValue);
            ImageBindingAdapter.setVisible(this.selectTopBar, viewModelModeSelectGetValue);
            ImageBindingAdapter.setVisible(this.tabContainer, notViewModelModeSelectGetValue);
        }
        // Only invalidateAll sets 0x8. Because the listener fields are final, attaching them on a
        // full pass is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bottomSelectAll.setOnClickListener(mCallback6);
            this.btnDelete.setOnClickListener(mCallback7);
            this.ivMenu.setOnClickListener(mCallback1);
            this.tvCancel.setOnClickListener(mCallback3);
            this.tvClearTab.setOnClickListener(mCallback5);
            this.tvSongTab.setOnClickListener(mCallback4);
            this.tvTopSelectAll.setOnClickListener(mCallback2);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any other pending bits are replaced by the
                // single full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the page variable and 10 is the view model variable. Any other id leaves this
        // binding unchanged and reports false.
        if (5 == variableId) {
            setPage((com.fenrizo.kgkg.module.fragment.works.WorksFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.fenrizo.kgkg.module.fragment.works.WorksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.fenrizo.kgkg.module.fragment.works.WorksFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, because nothing drawn depends on the page.
            // Click handlers read mPage directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrizo.kgkg.module.fragment.works.WorksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read getModeSelect and move the slot 0 observation to
            // the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModeSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModeSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelModeSelect, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Returning true tells the base class
        // to schedule a rebind, and that pass refreshes the visibility of the four bars.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
