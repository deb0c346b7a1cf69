/*
 * Concrete binding for the rings-rank section card. It maps the card's views, stores an item and
 * three strings, and writes them into the views during executeBindings. The four setters each set
 * their own bit in mDirtyFlags under the instance lock, notify listeners and request a rebind. A
 * fifth bit, set by invalidateAll, forces a full refresh and the one-time corner radius. In
 * executeBindings, the item supplies two image resource ids, and each string is passed with a
 * fixed numeric prefix to TextConcat.format before it reaches its own text view.
 */
package com.fenrizo.kgkg.databinding;

import text.TextConcat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ImageBindingAdapter;

import com.fenrizo.kgkg.R;

public class ItemRingsRankSectionBindingImpl extends ItemRingsRankSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvSeeAll has no binding expression, so mapBindings finds it by its id and places it in slot
     * 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSeeAll, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRingsRankSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 come from binding tags and 6 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRingsRankSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The binding tags served only to locate these views during mapBindings, so they are
        // cleared here.
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it (0x10,
                // 0x11, 0x12, 0x14 and 0x18), so an invalidateAll updates every view.
                mDirtyFlags = 0x10L;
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
        // Ids 2, 1, 7 and 9 match the ids that setItem, setFirst, setSecond and setThird pass to
        // notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setItem((com.fenrizo.kgkg.data.RingsRankSection) variable);
        }
        else if (1 == variableId) {
            setFirst((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setSecond((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setThird((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenrizo.kgkg.data.RingsRankSection Item) {
        this.mItem = Item;
        // Each setter ORs in its own bit, so several changes made before one pass accumulate into
        // a single pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFirst(@Nullable java.lang.String First) {
        this.mFirst = First;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSecond(@Nullable java.lang.String Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setThird(@Nullable java.lang.String Third) {
        this.mThird = Third;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so bits set by a setter during this pass
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFirstJavaLangObjectNull = null;
        com.fenrizo.kgkg.data.RingsRankSection item = mItem;
        java.lang.String first = mFirst;
        java.lang.String itemSecondJavaLangObjectNull = null;
        java.lang.String second = mSecond;
        java.lang.String third = mThird;
        java.lang.String itemThirdJavaLangObjectNull = null;
        int itemCoverRes = 0;
        int itemTitleImageRes = 0;

        // Mask 0x11 means the item changed or a full refresh is pending. If the item is null, both
        // resource ids stay 0 and are still passed to setImage below.
        long dirtyFlagsOrItemNotNull = dirtyFlags & 0x11L;
        if (dirtyFlagsOrItemNotNull != 0) {
            if (item != null) {
                // read item.coverRes
                itemCoverRes = item.getCoverRes();
                // read item.titleImageRes
                itemTitleImageRes = item.getTitleImageRes();

            }
        }


        // Each line is rebuilt only when its own string changed or a full refresh is pending.
        // Example: setSecond alone leaves dirtyFlags at 0x4, so only the 0x14 blocks run; they
        // format "2  " with second and set mboundView4, while lines one and three are untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            itemFirstJavaLangObjectNull = TextConcat.format("1  ", first);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            itemSecondJavaLangObjectNull = TextConcat.format("2  ", second);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            itemThirdJavaLangObjectNull = TextConcat.format("3  ", third);
        }
        // The 8f radius is applied only on a full refresh, never when an item or string changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ImageBindingAdapter.setRadius(this.ivCover, 8f);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // coverRes goes to ivCover and titleImageRes goes to mboundView1, both read from the
            // same item in this pass.
            ImageBindingAdapter.setImage(this.ivCover, itemCoverRes);
            ImageBindingAdapter.setImage(this.mboundView1, itemTitleImageRes);
        }
        // These masks repeat the ones used to build the strings, so a text view is only set when
        // its string was recomputed in this same pass.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFirstJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSecondJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemThirdJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): first
        flag 2 (0x4L): second
        flag 3 (0x8L): third
        flag 4 (0x10L): null
    flag mapping end*/
}
