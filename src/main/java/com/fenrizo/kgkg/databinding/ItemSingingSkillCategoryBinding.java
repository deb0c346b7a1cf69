/*
 * Base binding for a singing-skill category item. It holds a bindable SingingSkillCategory that
 * the subclass stores in setItem and reads back when it rebinds the cover and title.
 */
package com.fenrizo.kgkg.databinding;

import android.view.View;
import com.fenrizo.kgkg.data.SingingSkillCategory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSingingSkillCategoryBinding extends ViewDataBinding {
    @Bindable
    protected SingingSkillCategory mItem;

    public ItemSingingSkillCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SingingSkillCategory item);

    @Nullable
    public SingingSkillCategory getItem() {
        // Returns the last value passed to setItem, which is null until one is set.
        return mItem;
    }
}
