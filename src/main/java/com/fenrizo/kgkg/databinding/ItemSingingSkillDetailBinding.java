/*
 * Base binding for a singing-skill detail item. It holds a bindable SingingSkillImage that the
 * subclass stores in setItem and uses to set the item's image.
 */
package com.fenrizo.kgkg.databinding;

import android.view.View;
import com.fenrizo.kgkg.data.SingingSkillImage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSingingSkillDetailBinding extends ViewDataBinding {
    @Bindable
    protected SingingSkillImage mItem;

    public ItemSingingSkillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SingingSkillImage item);

    @Nullable
    public SingingSkillImage getItem() {
        // Returns whatever setItem last stored; null before the first call.
        return mItem;
    }
}
