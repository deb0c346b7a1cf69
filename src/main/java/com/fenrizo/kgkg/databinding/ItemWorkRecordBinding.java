/*
 * Exposes the views of a recorded-work row and holds the MusicRecordEntity shown in it. Static
 * methods inflate the item_work_record layout or bind a view already inflated from it. The plain
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding. All view fields are final and set
 * once by the constructor, so a subclass must supply every view when it is built.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeImageView;
import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.room.MusicRecordEntity;

public abstract class ItemWorkRecordBinding extends ViewDataBinding {

    /**
     * The implementation fills itemRoot from slot 0, which is the binding's root, so itemRoot is
     * the whole row.
     */
    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ShapeImageView ivCover;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvTitle;

    /**
     * Changed only through setViewModel in the subclass, and null until that is called.
     */
    @Bindable
    protected MusicRecordEntity mViewModel;

    /**
     * The seven views arrive already found; the constructor only stores them and passes the local
     * field count to ViewDataBinding.
     */
    public ItemWorkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemRoot, ImageView ivCheck, ShapeImageView ivCover
        , ImageView ivPlay, TextView tvDate, TextView tvDuration, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.ivCheck = ivCheck;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable MusicRecordEntity viewModel);

    @Nullable
    public MusicRecordEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWorkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWorkRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWorkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemWorkRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_record, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemWorkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemWorkRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_record, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemWorkRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for the view, which presumes the view was inflated from
        // item_work_record.
        return (ItemWorkRecordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_work_record);
    }
}
