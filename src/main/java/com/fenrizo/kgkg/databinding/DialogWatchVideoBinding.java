/*
 * Typed binding for the watch-video dialog, which exposes no named views. It offers a
 * three-argument inflate and a bind for an existing view.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class DialogWatchVideoBinding extends ViewDataBinding {
    public DialogWatchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_watch_video; root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<DialogWatchVideoBinding>inflateInternal(inflater, R.layout.dialog_watch_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWatchVideoBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_watch_video.
        return (DialogWatchVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_watch_video);
    }
}
