/*
 * Declares the privacy-policy popup binding, which exposes the agree and disagree TextViews.
 * inflate creates the popup_privacy_policy layout, with or without a parent, and bind wraps a view
 * already inflated from it. Both go through DataBindingUtil's default component. The two fields
 * are set once by the constructor from views the subclass has located.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class PopupPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDisagree;

    public PopupPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAgree, TextView tvDisagree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
    }

    @NonNull
    public static PopupPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the new view is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<PopupPrivacyPolicyBinding>inflateInternal(inflater, R.layout.popup_privacy_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add the returned root to a container.
        return ViewDataBinding.<PopupPrivacyPolicyBinding>inflateInternal(inflater, R.layout.popup_privacy_policy, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PopupPrivacyPolicyBinding bind(@NonNull View view) {
        // The cast expects a view from popup_privacy_policy.
        return (PopupPrivacyPolicyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_privacy_policy);
    }
}
